/*
 * Shows a bottom sheet with a title and a RecyclerView of options. Its inputs (a title string
 * resource, the options, a request key and a bundle) are property delegates built in the
 * constructor, each keyed by its slot in $$delegatedProperties. The view binding sits behind its
 * own delegate, and the adapter is created lazily. onCreateView inflates the layout, then
 * onViewCreated sets the status bar appearance, binds the title, attaches the adapter and expands
 * the sheet; those reads need the inflated view, so they belong in onViewCreated and not earlier.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.selectable;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import androidx.core.view.WindowInsetsControllerCompat;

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

import app.viewbinding.DialogViewBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import app.feedback2.DeferredValueProvider;


import app.menu.MenuBindingFunction;
import app.dialog.selection.SelectableOptionAdapter;
import app.dialog.selection.DefaultsMarker;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SelectableOptionBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Slot order is fixed: 0 binding, 1 titleTextRes, 2 options, 3 requestKey, 4 bundle; every
     * getValue and provideDelegate call indexes into it, so reordering the array breaks them.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final DefaultsMarker Companion;
    /** The same array as $$delegatedProperties, under the name the callers read. */
    public static final KProperty[] delegatedProperties;
    /**
     * Typed as Object but holds a kotlin Lazy, which is cast back where it is read.
     */
    public final Object adapter$delegate;
    public final FragmentViewLifecycleDelegate binding$delegate;
    public final ReadWriteProperty bundle$delegate;
    public final ReadWriteProperty options$delegate;
    public final ReadWriteProperty requestKey$delegate;
    public final ReadWriteProperty titleTextRes$delegate;

    static {
        PropertyReference1Impl bindingPropertyReference = new PropertyReference1Impl(SelectableOptionBottomSheetDialog.class, "binding", "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/FragmentSelectableOptionBottomSheetBinding;", 0);
        $$delegatedProperties = new KProperty[]{
                bindingPropertyReference,
                Reflection.property1(new PropertyReference1Impl(SelectableOptionBottomSheetDialog.class, "titleTextRes", "getTitleTextRes()I", 0)),
                Reflection.property1(new PropertyReference1Impl(SelectableOptionBottomSheetDialog.class, "options", "getOptions()Ljava/util/List;", 0)),
                Reflection.property1(new PropertyReference1Impl(SelectableOptionBottomSheetDialog.class, "requestKey", "getRequestKey()Ljava/lang/String;", 0)),
                Reflection.property1(new PropertyReference1Impl(SelectableOptionBottomSheetDialog.class, "bundle", "getBundle()Landroid/os/Bundle;", 0))};
        Companion = new DefaultsMarker(null);
        delegatedProperties = $$delegatedProperties;
    }

    public SelectableOptionBottomSheetDialog() {
        // The binding factory is made from the binding class and the R.id.options_root view id,
        // then handed to binding$delegate, which onViewCreated reads through getValue.
        MenuBindingFunction viewBindingFactory = new MenuBindingFunction(
                new DialogViewBinder((Class<ViewBinding>) (Class) FragmentSelectableOptionBottomSheetBinding.class, R.id.options_root));
        this.binding$delegate = new FragmentViewLifecycleDelegate(viewBindingFactory);
        // Each delegate is bound to the KProperty in the matching slot; these indexes must agree
        // with the order built in the static block.
        this.titleTextRes$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, $$delegatedProperties[1]);
        this.options$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, $$delegatedProperties[2]);
        this.requestKey$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, $$delegatedProperties[3]);
        this.bundle$delegate = (ReadWriteProperty) FragmentArgumentDelegate.bundleArgument(this).provideDelegate(this, $$delegatedProperties[4]);
        // LazyThreadSafetyMode.NONE adds no locking, so the adapter must be first read from a
        // single thread; the factory runs on that first read.
        DeferredValueProvider adapterFactory = new DeferredValueProvider(this, 24);
        this.adapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, adapterFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_selectable_option_bottom_sheet, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getDialog can be null, and a dialog may lack a window, so the status bar is styled only
        // when both exist.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, window.getDecorView());
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Light status bar appearance unless night mode is active.
                windowInsetsControllerCompat.setAppearanceLightStatusBars((requireContext.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) != android.content.res.Configuration.UI_MODE_NIGHT_YES);
            }
        }
        // Read after super.onViewCreated, once the inflated view exists.
        FragmentSelectableOptionBottomSheetBinding fragmentSelectableOptionBottomSheetBinding = (FragmentSelectableOptionBottomSheetBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
        // The title is stored as a boxed string resource id, so it is unboxed via Number before
        // setText(int).
        fragmentSelectableOptionBottomSheetBinding.optionsTitle.setText(((Number) this.titleTextRes$delegate.getValue(this, $$delegatedProperties[1])).intValue());
        // First access here runs the adapter factory; later reads return the same instance.
        SelectableOptionAdapter selectableOptionAdapter = (SelectableOptionAdapter) ((Lazy) this.adapter$delegate).getValue();
        fragmentSelectableOptionBottomSheetBinding.recyclerView.setAdapter(selectableOptionAdapter);
        // Expanding comes last, after the list has its adapter.
        FragmentViewCompatKt.expandBottomSheet(this);
    }
}
