/*
 * Supplies the ViewModelStore of the activity hosting the fragment, so view models created from it
 * are scoped to that activity rather than to the fragment. requireActivity throws
 * IllegalStateException when the fragment is not attached, so this must be invoked only while it
 * is attached.
 */
package app.recording.edit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplitViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SplitViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        // Throws NullPointerException with this message if the store is null, so callers never
        // receive null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
