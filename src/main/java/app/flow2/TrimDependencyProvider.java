/*
 * Supplies the trim fragment's dependencies on demand, chosen by id. Id 0 builds a
 * TrimDialogController wired to three more providers of this class, id 1 returns the fragment's
 * activity, id 2 its child FragmentManager, and any other id its view LifecycleOwner. Each call
 * fetches the value from the fragment again, so requireActivity and getViewLifecycleOwner throw if
 * the fragment is detached or has no view.
 */
package app.flow2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.recorder.feature.trim.TrimFragment2;

public final class TrimDependencyProvider implements kotlin.jvm.functions.Function0 {
    // Selects which dependency this provider returns.
    public final int id;
    public final TrimFragment2 fragment;

    public TrimDependencyProvider(TrimFragment2 fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                TrimFragment2 trimFragment2 = this.fragment;
                // The controller receives providers instead of values, so it resolves the
                // activity, manager and owner only when it uses them, rather than at construction.
                return new TrimDialogController(new TrimDependencyProvider(trimFragment2, 1), new TrimDependencyProvider(trimFragment2, 2), new TrimDependencyProvider(trimFragment2, 3));
            case 1:
                FragmentActivity fragmentActivityRequireActivity = this.fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                return fragmentActivityRequireActivity;
            case 2:
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                return childFragmentManager;
            default:
                LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                return viewLifecycleOwner;
        }
    }
}
