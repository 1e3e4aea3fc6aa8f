/*
 * Zero-argument function giving the default ViewModelProvider.Factory of the fragment's host
 * activity rather than of the fragment itself.
 */
package app.editor.menu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProducer extends Lambda implements Function0 {
   public final Fragment $this_defaultViewModelFactory;

   public FragmentViewModelFactoryProducer(Fragment fragment) {
      super(0);
      this.$this_defaultViewModelFactory = fragment;
   }

   @Override
   public final Object invoke() {
      // Looked up again on each invoke; requireActivity fails if the fragment is detached, and a
      // null factory is rejected on the next line.
      ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_defaultViewModelFactory.requireActivity().getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
