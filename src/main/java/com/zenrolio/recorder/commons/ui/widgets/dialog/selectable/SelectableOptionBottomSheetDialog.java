package com.zenrolio.recorder.commons.ui.widgets.dialog.selectable;

import O9.F_2;
import O9.G_2;
import O9.m_2;
import O9.x_2;

import Q0.a_2;

import R9.c_2;

import V9.l_2;

import X.b1_2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.result.FragmentArgumentDelegate;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.databinding.FragmentSelectableOptionBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.compat.FragmentViewCompatKt;

import fragmentbinding.BindingViewFinder;
import fragmentbinding.FragmentBindingDelegate;

import lambdas.IndexedLambda;

import properties.FlowHelper;

import app.dialog.selection.BindingFunction;
import app.dialog.selection.SelectableOptionAdapter;
import selection.SelectableOptionDialogCompanion;

import utils.FileUtils;

import z9.i_2;
import z9.j_2;
import z9.k_2;

/**
 * Bottom sheet that shows a title and a list of options. Its title resource, options, request key
 * and bundle come from fragment arguments through delegates.
 */
public final class SelectableOptionBottomSheetDialog extends BottomSheetDialogFragment {
    public static final l_2[] $$delegatedProperties;
    public static final SelectableOptionDialogCompanion Companion;
    public final Object adapter$delegate;
    public final FragmentBindingDelegate binding$delegate;
    public final c_2 bundle$delegate;
    public final c_2 options$delegate;
    public final c_2 requestKey$delegate;
    public final c_2 titleTextRes$delegate;

    static {
        x_2 bindingPropertyReference = new x_2(SelectableOptionBottomSheetDialog.class, "binding", "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/FragmentSelectableOptionBottomSheetBinding;", 0);
        G_2 reflectionFactory = F_2.a;
        // Delegates look up their property by index: 0 binding, 1 titleTextRes, 2 options, 3
        // requestKey, 4 bundle. Reordering this array pairs a delegate with the wrong property.
        $$delegatedProperties = new l_2[]{
                bindingPropertyReference,
                FlowHelper.createIntProperty(reflectionFactory, SelectableOptionBottomSheetDialog.class, "titleTextRes", "getTitleTextRes()I", 0),
                FlowHelper.createProperty(SelectableOptionBottomSheetDialog.class, "options", "getOptions()Ljava/util/List;", 0, reflectionFactory),
                FlowHelper.createProperty(SelectableOptionBottomSheetDialog.class, "requestKey", "getRequestKey()Ljava/lang/String;", 0, reflectionFactory),
                FlowHelper.createProperty(SelectableOptionBottomSheetDialog.class, "bundle", "getBundle()Landroid/os/Bundle;", 0, reflectionFactory)};
        Companion = new SelectableOptionDialogCompanion(null);
    }

    public SelectableOptionBottomSheetDialog() {
        BindingFunction viewBindingFactory = new BindingFunction(
                new BindingViewFinder((Class<a_2>) (Class) FragmentSelectableOptionBottomSheetBinding.class, R.id.options_root));
        this.binding$delegate = new FragmentBindingDelegate(viewBindingFactory);
        // Each argument delegate gets the property at the matching index of $$delegatedProperties.
        this.titleTextRes$delegate = (c_2) FragmentArgumentDelegate.argument(this, (Object) null).provideDelegate(this, $$delegatedProperties[1]);
        this.options$delegate = (c_2) FragmentArgumentDelegate.argument(this, (Object) null).provideDelegate(this, $$delegatedProperties[2]);
        this.requestKey$delegate = (c_2) FragmentArgumentDelegate.argument(this, (Object) null).provideDelegate(this, $$delegatedProperties[3]);
        this.bundle$delegate = (c_2) FragmentArgumentDelegate.bundleArgument(this).provideDelegate(this, $$delegatedProperties[4]);
        // The adapter factory holds this fragment; the adapter is read through its delegate in
        // onViewCreated.
        IndexedLambda adapterFactory = new IndexedLambda(this, 24);
        this.adapter$delegate = j_2.a(k_2.NONE, adapterFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        m_2.f(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view itself;
        // attaching here would add it twice.
        View inflate = layoutInflater.inflate(R.layout.fragment_selectable_option_bottom_sheet, viewGroup, false);
        m_2.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        m_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both the dialog and its window can be null; window styling is then skipped and the rest
        // of setup still runs.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                b1_2 windowInsetsControllerCompat = new b1_2(window, window.getDecorView());
                Context requireContext = requireContext();
                m_2.e(requireContext, "requireContext(...)");
                // Light status bar appearance unless night mode is active.
                windowInsetsControllerCompat.b(!FileUtils.isNightMode(requireContext));
            }
        }
        FragmentSelectableOptionBottomSheetBinding fragmentSelectableOptionBottomSheetBinding = (FragmentSelectableOptionBottomSheetBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
        // titleTextRes is a string resource id, so it goes through setText(int).
        fragmentSelectableOptionBottomSheetBinding.optionsTitle.setText(((Number) this.titleTextRes$delegate.getValue(this, $$delegatedProperties[1])).intValue());
        SelectableOptionAdapter selectableOptionAdapter = (SelectableOptionAdapter) ((i_2) this.adapter$delegate).getValue();
        fragmentSelectableOptionBottomSheetBinding.recyclerView.setAdapter(selectableOptionAdapter);
        // Called last, after the title and adapter are in place.
        FragmentViewCompatKt.expandBottomSheet(this);
    }
}
