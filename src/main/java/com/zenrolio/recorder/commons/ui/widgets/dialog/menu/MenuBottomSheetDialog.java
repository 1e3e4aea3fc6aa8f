package com.zenrolio.recorder.commons.ui.widgets.dialog.menu;

import helpers.FlowHelper;

import kotlinjvm.BindingPropertyReference;
import kotlinjvm.Intrinsics;
import kotlinjvm.ReflectionFactory;
import kotlinjvm.ReflectionFactoryImpl;

import viewbinding.ViewBinding;

import properties.PropertyDelegate;
import properties.VolumeAudioConfigDelegate;

import reflect.KProperty;

import insets.InsetsController;

import themes.FileUtils;

import text.StringsKt;

import bindings.ReadOnlyViewBindingProperty;

import bindingdelegates.ViewBindingDelegate;
import bindingdelegates.ViewBindingSpec;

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

import kotlincore.LazyFactory;
import kotlincore.LazyMode;
import kotlincore.LazyValue;

/**
 * Bottom sheet that lists menu options in a RecyclerView under an optional title. The menuOptions,
 * requestKey and title arguments are optional with a null default; only bundle is read through the
 * required delegate.
 */
public final class MenuBottomSheetDialog extends BottomSheetDialogFragment {
    public final ViewBindingDelegate binding$delegate;
    public static final KProperty[] delegatedProperties;
    public final VolumeAudioConfigDelegate bundle$delegate;
    public final Object menuAdapter$delegate;
    public final VolumeAudioConfigDelegate menuOptions$delegate;
    public final VolumeAudioConfigDelegate requestKey$delegate;
    public final VolumeAudioConfigDelegate title$delegate;

    // Property references for binding, menuOptions, requestKey, title and bundle, in that order
    static {
        BindingPropertyReference bindingReference = new BindingPropertyReference(MenuBottomSheetDialog.class, "binding",
                "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/FragmentMenuBottomSheetBinding;",
                0);
        ReflectionFactoryImpl factory = ReflectionFactory.factory;
        delegatedProperties = new KProperty[]{bindingReference,
                FlowHelper.propertyReference(factory, MenuBottomSheetDialog.class, "menuOptions", "getMenuOptions()Ljava/util/List;", 0),
                FlowHelper.propertyReferenceOf(MenuBottomSheetDialog.class, "requestKey", "getRequestKey()Ljava/lang/String;", 0, factory),
                FlowHelper.propertyReferenceOf(MenuBottomSheetDialog.class, "title", "getTitle()Ljava/lang/String;", 0, factory),
                FlowHelper.propertyReferenceOf(MenuBottomSheetDialog.class, "bundle", "getBundle()Landroid/os/Bundle;", 0, factory)};
        new MenuBottomSheetDialogCompanion(null);
    }

    public MenuBottomSheetDialog() {
        this.binding$delegate = new ViewBindingDelegate(new MenuBindingFunction(new ViewBindingSpec((Class<ViewBinding>) (Class) FragmentMenuBottomSheetBinding.class, R.id.menu_bottom_sheet_root)));
        // Indices 1 to 4 must follow the order of delegatedProperties built in the static block.
        // Reordering that array silently binds each delegate to the wrong property.
        this.menuOptions$delegate = (VolumeAudioConfigDelegate) FragmentArgumentDelegate.optional(this, null).getValue(this, delegatedProperties[1]);
        this.requestKey$delegate = (VolumeAudioConfigDelegate) FragmentArgumentDelegate.optional(this, null).getValue(this, delegatedProperties[2]);
        this.title$delegate = (VolumeAudioConfigDelegate) FragmentArgumentDelegate.optional(this, null).getValue(this, delegatedProperties[3]);
        this.bundle$delegate = (VolumeAudioConfigDelegate) FragmentArgumentDelegate.required(this).getValue(this, delegatedProperties[4]);
        // The adapter is built on first use in onViewCreated, not here. LazyMode.NONE takes no
        // lock, so the first access must stay on one thread.
        this.menuAdapter$delegate = LazyFactory.lazy(LazyMode.NONE, new DeferredValueProvider(this, 19));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself; attaching
        // it here as well would add it twice.
        View inflate = inflater.inflate(R.layout.fragment_menu_bottom_sheet, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Dialog and window can both be null here; system bar styling is then skipped, but the
        // rest of setup still runs.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                InsetsController windowInsetsAnimationControllerCompat = new InsetsController(window, window.getDecorView());
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Light bar appearance is used only outside night mode, so the bar icons stay
                // readable against the sheet.
                windowInsetsAnimationControllerCompat.setLightAppearance(!FileUtils.isNightMode(requireContext));
            }
        }
        KProperty[] kPropertyArr = delegatedProperties;
        ReadOnlyViewBindingProperty bindingProperty = this.binding$delegate;
        // Index 0 of delegatedProperties is the binding; the title delegate below uses index 3.
        FragmentMenuBottomSheetBinding binding = (FragmentMenuBottomSheetBinding) bindingProperty.getValue(this, kPropertyArr[0]);
        View title = binding.title;
        PropertyDelegate titleDelegate = this.title$delegate;
        // A blank title, including one of only whitespace, hides the view (8 is GONE); any other
        // text shows it (0 is VISIBLE).
        title.setVisibility(!StringsKt.isBlank((String) titleDelegate.getValue(this, kPropertyArr[3])) ? 0 : 8);
        binding.title.setText((String) titleDelegate.getValue(this, kPropertyArr[3]));
        RecyclerView recyclerView = ((FragmentMenuBottomSheetBinding) bindingProperty.getValue(this, kPropertyArr[0])).recyclerView;
        recyclerView.setAdapter((MenuAdapter) ((LazyValue) this.menuAdapter$delegate).getValue());
        // Fixed size tells RecyclerView that adapter changes never resize it, so it skips relayout
        // of the parent.
        recyclerView.setHasFixedSize(true);
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        // A new decoration is added for each created view; every view has its own RecyclerView, so
        // decorations do not pile up.
        recyclerView.addItemDecoration(new MenuSeparatorDecoration(requireContext2));
        // Expanding comes last, after the title and list are filled in.
        FragmentViewCompatKt.expandBottomSheet(this);
    }
}
