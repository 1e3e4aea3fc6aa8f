/*
 * Supplies CreationExtras for a view model request made from a fragment. An explicitly given
 * producer wins when it yields a value; otherwise the fragment's host activity provides its
 * default extras.
 */
package app.editor.menu;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentCreationExtrasProducer extends Lambda implements Function0 {
   /**
    * May be null, and then the activity's extras are always used.
    */
   public final Function0 $extrasProducer;
   public final Fragment $this_viewModelCreationExtras;

   public FragmentCreationExtrasProducer(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$this_viewModelCreationExtras = fragment;
   }

   @Override
   public final Object invoke() {
      Function0 extrasProducer = this.$extrasProducer;
      CreationExtras extras;
      if (extrasProducer != null) {
         extras = (CreationExtras)extrasProducer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Reached when no producer was given or it returned null; requireActivity throws if the
      // fragment is not attached to an activity.
      extras = this.$this_viewModelCreationExtras.requireActivity().getDefaultViewModelCreationExtras();
      return extras;
   }
}
