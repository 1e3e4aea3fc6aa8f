/*
 * View-binding property for fragments that gives ViewBindingPropertyBase the fragment's view
 * lifecycle owner instead of the fragment. That owner's lifecycle ends at onDestroyView, while the
 * fragment may live on. getViewLifecycleOwner throws when the fragment has no view.
 */
package app.ui.fragment;

import app.viewbinding.ViewBindingPropertyBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentViewLifecycleDelegate extends ViewBindingPropertyBase {
    public FragmentViewLifecycleDelegate(Function1 viewBinder) {
        super(viewBinder);
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
    }

    @Override
    public final LifecycleOwner getLifecycleOwner(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        return viewLifecycleOwner;
    }
}
