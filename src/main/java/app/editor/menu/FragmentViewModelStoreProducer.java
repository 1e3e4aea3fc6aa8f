/*
 * Returns the ViewModelStore of the fragment's host activity, so view models obtained through it
 * live in the activity's store, not the fragment's own.
 */
package app.editor.menu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProducer extends Lambda implements Function0 {
   public final Fragment $this_viewModelStore;

   public FragmentViewModelStoreProducer(Fragment fragment) {
      super(0);
      this.$this_viewModelStore = fragment;
   }

   @Override
   public final Object invoke() {
      // Fails through requireActivity when the fragment has no activity.
      ViewModelStore viewModelStore = this.$this_viewModelStore.requireActivity().getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
      return viewModelStore;
   }
}
