/*
 * Zero-argument function that returns the fragment it was built with, unchanged, each time it is
 * invoked.
 */
package app.editor.menu;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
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
