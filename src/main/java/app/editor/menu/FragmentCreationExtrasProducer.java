package app.editor.menu;

import androidx.fragment.app.Fragment;

import functions.BackAction;

import runtime.Lambda;

import viewmodel.CreationExtras;

public final class FragmentCreationExtrasProducer extends Lambda implements BackAction {
   public final BackAction $extrasProducer;
   public final Fragment $this_viewModelCreationExtras;

   public FragmentCreationExtrasProducer(BackAction extrasProducer, Fragment fragment) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$this_viewModelCreationExtras = fragment;
   }

   @Override
   public final Object invoke() {
      BackAction extrasProducer = this.$extrasProducer;
      CreationExtras extras;
      // Non-null extras from a supplied producer take priority. Otherwise the activity's default
      // extras are used, which requires the fragment to be attached.
      if (extrasProducer != null) {
         extras = (CreationExtras)extrasProducer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.$this_viewModelCreationExtras.requireActivity().getDefaultViewModelCreationExtras();
      return extras;
   }
}
