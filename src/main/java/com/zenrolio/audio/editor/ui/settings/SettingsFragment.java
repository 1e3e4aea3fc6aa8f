/*
 * Shows the settings screen layout through FragmentSettingsBinding and makes the toolbar's left
 * button act as a back press by forwarding to the activity's OnBackPressedDispatcher. The binding
 * is read through a view-lifecycle delegate keyed by a property reference built once in the static
 * block. The component wiring and context handling come from the parent.
 */
package com.zenrolio.audio.editor.ui.settings;

import kotlin.Unit;
import app.audio.handlers.SettingsFragmentFactory;
import app.audio.handlers.ViewBindingFunction;

import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zenrolio.audio.editor.databinding.FragmentSettingsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class SettingsFragment extends Hilt_SettingsFragment {
    /**
     * The delegate is given a binder for FragmentSettingsBinding and is read in onViewCreated with
     * bindingDelegates[0] as its key.
     */
    public final FragmentViewLifecycleDelegate binding = new FragmentViewLifecycleDelegate(new ViewBindingFunction(new FragmentBinder((Class<ViewBinding>) (Class) FragmentSettingsBinding.class)));
    public static final KProperty[] bindingDelegates;
    public static final SettingsFragmentFactory Companion = new SettingsFragmentFactory(null);

    static {
        // The reference names binding and its getter signature; it sits at index 0 of
        // bindingDelegates and is passed to getValue as the property key.
        PropertyReference1Impl bindingPropertyReference = new PropertyReference1Impl(SettingsFragment.class, "binding", "getBinding()Lcom/zenrolio/audio/editor/databinding/FragmentSettingsBinding;", 0);
        bindingDelegates = new KProperty[]{bindingPropertyReference};
    }

    public SettingsFragment() {
        // The 0 is ignored by the parent constructor, which always passes fragment_settings.
        super(0);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KProperty[] properties = bindingDelegates;
        // The left button goes through the back dispatcher, so any enabled back callbacks run
        // before the default back handling.
        KProperty property = properties[0];
        ((FragmentSettingsBinding) this.binding.getValue(this, property)).toolbar.setLeftClickListener((kotlin.jvm.functions.Function1) clicked -> { requireActivity().getOnBackPressedDispatcher().onBackPressed(); return Unit.INSTANCE; });
    }
}
