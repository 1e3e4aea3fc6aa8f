/*
 * Builds a Material alert dialog whose title, message, up to three buttons, theme and cancel
 * behaviour all come from fragment arguments held in property delegates. The static properties
 * array and the per-argument delegates are paired by index, and every read goes through getValue
 * with the matching array entry. onCreateDialog reads those arguments to assemble the dialog and
 * hands each button a DialogButtonListener carrying this fragment and a button index. On cancel, a
 * fragment result is posted under the cancel request key, built by buildArgs from the unique id
 * plus any extra bundle.
 */
package com.zenrolio.recorder.commons.ui.dialog.action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.BaseDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dialog.action.ActionDialogLauncher;
import dialog.action.DialogButtonListener;

import app.result.FragmentArgumentDelegate;



import app.delegates.ArgumentDelegate;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ActionDialog extends BaseDialogFragment {
    /**
     * Slot order is fixed: 0 title, 1 message, 2 message args, 3–4 positive, 5–6 neutral, 7–8
     * negative, 9 cancel key, 10 extra bundle, 11 cancelable, 12 outside-touch, 13 theme, 14
     * unique id; every getValue call below relies on these indices.
     */
    public static final KProperty[] properties;
    public static final ActionDialogLauncher companion = new ActionDialogLauncher(null);
    /**
     * Each delegate stores one dialog argument and must be read with its own properties entry;
     * passing a different slot's KProperty would read or write the wrong argument.
     */
    public final ReadWriteProperty bundle$delegate;
    public final ReadWriteProperty cancelRequestKey$delegate;
    public final ReadWriteProperty cancelable$delegate;
    public final ReadWriteProperty cancelableOnTouchOutside$delegate;
    public final ReadWriteProperty customThemeResId$delegate;
    public final ReadWriteProperty messageTextArgs$delegate;
    public final ReadWriteProperty messageTextRes$delegate;
    public final ReadWriteProperty negativeRequestKey$delegate;
    public final ReadWriteProperty negativeTextRes$delegate;
    public final ReadWriteProperty neutralRequestKey$delegate;
    public final ReadWriteProperty neutralTextRes$delegate;
    public final ReadWriteProperty positiveRequestKey$delegate;
    public final ReadWriteProperty positiveTextRes$delegate;
    public final ReadWriteProperty titleTextRes$delegate;
    public final ReadWriteProperty uniqueId$delegate;

    static {
        MutablePropertyReference1Impl titleProperty = new MutablePropertyReference1Impl(ActionDialog.class, "titleTextRes", "getTitleTextRes()Ljava/lang/Integer;", 0);
        // Reordering this array shifts every index used by the constructor, buildArgs, onCancel
        // and onCreateDialog, so any change here must be matched there.
        properties = new KProperty[]{titleProperty, Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "messageTextRes", "getMessageTextRes()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "messageTextArgs", "getMessageTextArgs()Ljava/util/List;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "positiveTextRes", "getPositiveTextRes()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "positiveRequestKey", "getPositiveRequestKey()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "neutralTextRes", "getNeutralTextRes()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "neutralRequestKey", "getNeutralRequestKey()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "negativeTextRes", "getNegativeTextRes()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "negativeRequestKey", "getNegativeRequestKey()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "cancelRequestKey", "getCancelRequestKey()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "bundle", "getBundle()Landroid/os/Bundle;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "cancelable", "getCancelable()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "cancelableOnTouchOutside", "getCancelableOnTouchOutside()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "customThemeResId", "getCustomThemeResId()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionDialog.class, "uniqueId", "getUniqueId()Ljava/lang/String;", 0))};
    }

    /**
     * All fifteen delegates are created here, before any lifecycle method reads them; only the
     * theme id uses createWithDefault, and onCreateDialog unboxes it as an int with -1 meaning no
     * custom theme.
     */
    public ActionDialog() {
        ArgumentDelegate titleProvider = FragmentArgumentDelegate.argument(this, null);
        KProperty[] props = properties;
        this.titleTextRes$delegate = (ReadWriteProperty) titleProvider.provideDelegate(this, props[0]);
        this.messageTextRes$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[1]);
        this.messageTextArgs$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[2]);
        this.positiveTextRes$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[3]);
        this.positiveRequestKey$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[4]);
        this.neutralTextRes$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[5]);
        this.neutralRequestKey$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[6]);
        this.negativeTextRes$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[7]);
        this.negativeRequestKey$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[8]);
        this.cancelRequestKey$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[9]);
        this.bundle$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[10]);
        this.cancelable$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[11]);
        this.cancelableOnTouchOutside$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[12]);
        this.customThemeResId$delegate = (ReadWriteProperty) FragmentArgumentDelegate.createWithDefault(this, null).provideDelegate(this, props[13]);
        this.uniqueId$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, props[14]);
    }

    /**
     * Produces the payload sent with a fragment result: the unique id under "UNIQUE_ID", then
     * every entry of the optional extra bundle.
     */
    public final Bundle buildArgs() {
        Bundle bundle = new Bundle();
        KProperty p = ActionDialog.properties[14];
        bundle.putString("UNIQUE_ID", (String) this.uniqueId$delegate.getValue(this, p));
        KProperty[] props = ActionDialog.properties;
        KProperty bundleProperty = props[10];
        Bundle extras = (Bundle) bundle$delegate.getValue(this, bundleProperty);
        if (extras != null) {
            // Copying after the id means an extra bundle that also holds "UNIQUE_ID" overwrites
            // the id; a null extra bundle leaves only the id, which may itself be null.
            bundle.putAll(extras);
        }

        return bundle;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        KProperty cancelProperty = properties[9];
        String cancelKey = (String) cancelRequestKey$delegate.getValue(this, cancelProperty);
        // With no cancel key set, cancelling posts nothing, so listeners only hear about a cancel
        // when a key was supplied.
        if (cancelKey != null) {
            Bundle args = this.buildArgs();
            androidx.fragment.app.FragmentKt.setFragmentResult(this, cancelKey, args);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        KProperty[] props = properties;
        KProperty p = props[13];
        int customTheme = ((Number) customThemeResId$delegate.getValue(this, p)).intValue();
        int themeId;
        // Theme priority: an explicit theme id other than -1 wins; otherwise the theme attribute
        // is chosen by whether a title was given, e.g. title set and theme -1 resolves
        // materialAlertDialogActionWithTitleTheme.
        if (customTheme != -1) {
            themeId = ((Number) customThemeResId$delegate.getValue(this, props[13])).intValue();
        } else if ((Integer) titleTextRes$delegate.getValue(this, props[0]) != null) {
            TypedValue typedValue = new TypedValue();
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // resolveAttribute with resolveRefs true follows references so resourceId holds the
            // final style id for the builder.
            context.getTheme().resolveAttribute(R.attr.materialAlertDialogActionWithTitleTheme, typedValue, true);
            themeId = typedValue.resourceId;
        } else {
            TypedValue typedValue = new TypedValue();
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            context.getTheme().resolveAttribute(R.attr.materialAlertDialogActionTheme, typedValue, true);
            themeId = typedValue.resourceId;
        }

        MaterialAlertDialogBuilder materialBuilder = new MaterialAlertDialogBuilder(this.requireContext(), themeId);
        Integer titleTextRes = (Integer) titleTextRes$delegate.getValue(this, props[0]);

        if (titleTextRes != null) {
            materialBuilder.setTitle(this.getString(titleTextRes));
        }


        Integer messageTextRes = (Integer) messageTextRes$delegate.getValue(this, props[1]);
        if (messageTextRes != null) {
            KProperty argsProperty = props[2];
            Collection messageArgs = (List) messageTextArgs$delegate.getValue(this, argsProperty);
            // Missing format arguments fall back to an empty list
            String[] formatArgs = (String[]) (messageArgs == null ? kotlin.collections.CollectionsKt.emptyList() : messageArgs).toArray(new String[0]);
            // Arguments are passed as varargs, e.g. args ["a.mp3"] fill the first placeholder of
            // the message string.
            materialBuilder.setMessage(this.getString(messageTextRes, Arrays.copyOf(formatArgs, formatArgs.length)));
        }

        Integer positiveTextRes = (Integer) positiveTextRes$delegate.getValue(this, props[3]);
        if (positiveTextRes != null) {
            // Index 0 marks the positive button for the shared listener class; neutral uses 1 and
            // negative 2.
            materialBuilder.setPositiveButton((int) positiveTextRes, new DialogButtonListener(this, 0));
        }

        Integer neutralTextRes = (Integer) neutralTextRes$delegate.getValue(this, props[5]);
        if (neutralTextRes != null) {
            materialBuilder.setNeutralButton((int) neutralTextRes, new DialogButtonListener(this, 1));
        }


        Integer negativeTextRes = (Integer) negativeTextRes$delegate.getValue(this, props[7]);
        if (negativeTextRes != null) {
            materialBuilder.setNegativeButton((int) negativeTextRes, new DialogButtonListener(this, 2));
        }

        Dialog dialog = materialBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");

        Boolean cancelable = (Boolean) cancelable$delegate.getValue(this, props[11]);
        if (cancelable != null) {
            // Cancelable is applied to the fragment rather than the dialog, and a null argument
            // keeps the fragment's current setting.
            this.setCancelable(cancelable);
        }

        Boolean canceledOnTouchOutside = (Boolean) cancelableOnTouchOutside$delegate.getValue(this, props[12]);
        if (canceledOnTouchOutside != null) {
            // Outside-touch cancelling is set on the created dialog; null leaves the dialog's own
            // default.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }

        return dialog;
    }
}
