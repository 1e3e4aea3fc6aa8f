package app.ui.fragment;

import N9.l_2;

import O9.m_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentViewLifecycleDelegate extends I1.a_2 {
    public FragmentViewLifecycleDelegate(l_2 viewBinder) {
        super(viewBinder);
        m_2.f(viewBinder, "viewBinder");
    }

    /**
     * Returns the fragment's view lifecycle, so the binding follows the view, not the fragment.
     */
    @Override // I1.a_2
    public final LifecycleOwner a(Object obj) {
        Fragment fragment = (Fragment) obj;
        m_2.f(fragment, "thisRef");
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        m_2.e(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        return viewLifecycleOwner;
    }
}
