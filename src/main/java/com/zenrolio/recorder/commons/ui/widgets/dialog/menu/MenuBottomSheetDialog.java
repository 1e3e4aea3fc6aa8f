/*
 * Shows a bottom sheet listing menu options in a RecyclerView, with an optional title above the
 * list. The options, request key, title and a required bundle come from fragment arguments through
 * property delegates. Each delegate is read with the KProperty at its own slot in
 * delegatedProperties, so the array order and the indices used in the constructor and in
 * onViewCreated must stay in step. onViewCreated sets the status bar icon style, fills the title,
 * attaches the lazily built adapter and then expands the sheet.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.menu;


import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import androidx.core.view.WindowInsetsControllerCompat;


import kotlin.text.StringsKt;

import app.viewbinding.ViewBindingPropertyBase;

import app.ui.fragment.FragmentViewLifecycleDelegate;
import app.viewbinding.DialogViewBinder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.databinding.FragmentMenuBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.feedback2.DeferredValueProvider;

import app.result.FragmentArgumentDelegate;

import app.ui.compat.FragmentViewCompatKt;

import app.menu.MenuAdapter;
import app.menu.MenuBindingFunction;
import menus.MenuBottomSheetDialogCompanion;
import app.menu.MenuSeparatorDecoration;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class MenuBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Binds FragmentMenuBottomSheetBinding to the view whose id is menu_bottom_sheet_root, and is
     * read with delegatedProperties[0].
     */
    public final FragmentViewLifecycleDelegate binding$delegate;
    public static final KProperty[] delegatedProperties;
    public final ReadWriteProperty bundle$delegate;
    /**
     * Holds a kotlin Lazy of MenuAdapter but is typed Object, so readers cast it to Lazy before
     * calling getValue.
     */
    public final Object menuAdapter$delegate;
    public final ReadWriteProperty menuOptions$delegate;
    public final ReadWriteProperty requestKey$delegate;
    public final ReadWriteProperty title$delegate;

    // Property references for binding, menuOptions, requestKey, title and bundle, in that order
    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(MenuBottomSheetDialog.class, "binding",
                "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/FragmentMenuBottomSheetBinding;",
                0);
        delegatedProperties = new KProperty[]{bindingReference,
                Reflection.property1(new PropertyReference1Impl(MenuBottomSheetDialog.class, "menuOptions", "getMenuOptions()Ljava/util/List;", 0)),
                Reflection.property1(new PropertyReference1Impl(MenuBottomSheetDialog.class, "requestKey", "getRequestKey()Ljava/lang/String;", 0)),
                Reflection.property1(new PropertyReference1Impl(MenuBottomSheetDialog.class, "title", "getTitle()Ljava/lang/String;", 0)),
                Reflection.property1(new PropertyReference1Impl(MenuBottomSheetDialog.class, "bundle", "getBundle()Landroid/os/Bundle;", 0))};
        new MenuBottomSheetDialogCompanion(null);
    }

    public MenuBottomSheetDialog() {
        this.binding$delegate = new FragmentViewLifecycleDelegate(new MenuBindingFunction(new DialogViewBinder((Class<ViewBinding>) (Class) FragmentMenuBottomSheetBinding.class, R.id.menu_bottom_sheet_root)));
        // menuOptions, requestKey and title use optional argument delegates with a null default,
        // and each gets the KProperty at its own index (1, 2 and 3).
        this.menuOptions$delegate = (ReadWriteProperty) FragmentArgumentDelegate.optional(this, null).provideDelegate(this, delegatedProperties[1]);
        this.requestKey$delegate = (ReadWriteProperty) FragmentArgumentDelegate.optional(this, null).provideDelegate(this, delegatedProperties[2]);
        this.title$delegate = (ReadWriteProperty) FragmentArgumentDelegate.optional(this, null).provideDelegate(this, delegatedProperties[3]);
        // bundle uses the required delegate, unlike the three optional arguments above, so the
        // dialog must be created with that argument set.
        this.bundle$delegate = (ReadWriteProperty) FragmentArgumentDelegate.required(this).provideDelegate(this, delegatedProperties[4]);
        // DeferredValueProvider builds the adapter on the first getValue;
        // LazyThreadSafetyMode.NONE takes no lock, so that first access must come from a single
        // thread, here the main thread in onViewCreated.
        this.menuAdapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredValueProvider(this, 19));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_menu_bottom_sheet, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowInsetsControllerCompat windowInsetsAnimationControllerCompat = new WindowInsetsControllerCompat(window, window.getDecorView());
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Dark status bar icons are used unless the night bits of uiMode equal
                // UI_MODE_NIGHT_YES; in night mode this passes false, which keeps light icons over
                // a dark sheet.
                windowInsetsAnimationControllerCompat.setAppearanceLightStatusBars((requireContext.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) != android.content.res.Configuration.UI_MODE_NIGHT_YES);
            }
        }
        KProperty[] kPropertyArr = delegatedProperties;
        ViewBindingPropertyBase bindingProperty = this.binding$delegate;
        FragmentMenuBottomSheetBinding binding = (FragmentMenuBottomSheetBinding) bindingProperty.getValue(this, kPropertyArr[0]);
        View title = binding.title;
        ReadWriteProperty titleDelegate = this.title$delegate;
        String titleText = (String) titleDelegate.getValue(this, kPropertyArr[3]);
        // The title is VISIBLE (0) only when the argument is non-null and has a non-whitespace
        // character, so both a missing title and a title of "   " give GONE (8).
        title.setVisibility(titleText != null && !StringsKt.isBlank(titleText) ? 0 : 8);
        // setText runs even when the title is hidden, so a null title also clears any text the
        // layout held.
        binding.title.setText((String) titleDelegate.getValue(this, kPropertyArr[3]));
        RecyclerView recyclerView = ((FragmentMenuBottomSheetBinding) bindingProperty.getValue(this, kPropertyArr[0])).recyclerView;
        recyclerView.setAdapter((MenuAdapter) ((Lazy) this.menuAdapter$delegate).getValue());
        // setHasFixedSize lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        // A decoration is added each time a view is created, but onCreateView inflates a new
        // RecyclerView every time, so decorations do not pile up.
        recyclerView.addItemDecoration(new MenuSeparatorDecoration(requireContext2));
        FragmentViewCompatKt.expandBottomSheet(this);
    }
}
