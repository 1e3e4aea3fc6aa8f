package app.editor.menu;

import androidx.fragment.app.Fragment;

import functions.BackAction;

import runtime.Lambda;

/**
 * Returns the same fragment on every call.
 */
public final class FragmentProducer extends Lambda implements BackAction {
   public final Fragment fragment;

   public FragmentProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
