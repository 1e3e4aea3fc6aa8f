/*
 * Shows a Material alert dialog with a progress indicator and an optional message. It is
 * configured from four fragment arguments read through delegates: message resource, cancellable,
 * cancelable on touch outside, and a cancel request key. onCreateDialog builds the dialog from
 * dialog_progress and applies the message and the cancel settings. onCancel reports cancellation
 * as an empty fragment result under the key.
 */
package com.zenrolio.recorder.commons.ui.dialog;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dialogs.ProgressDialogCompanion;
import app.result.FragmentArgumentDelegate;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.BaseDialogFragment;
import com.zenrolio.recorder.commons.ui.databinding.DialogProgressBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.delegates.ArgumentDelegate;


public final class ProgressDialog extends BaseDialogFragment {
    /**
     * Index 0 is messageResId, 1 cancellable, 2 cancelableOnTouchOutside and 3 cancelRequestKey.
     * The constructor and every getValue call depend on this order.
     */
    public static final KProperty<?>[] propertyDelegates = {
            new PropertyReference1Impl(ProgressDialog.class, "messageResId", "getMessageResId()Ljava/lang/Integer;", 0),
            Reflection.property1(new PropertyReference1Impl(ProgressDialog.class, "cancellable", "getCancellable()Z", 0)),
            Reflection.property1(new PropertyReference1Impl(ProgressDialog.class, "cancelableOnTouchOutside", "getCancelableOnTouchOutside()Z", 0)),
            Reflection.property1(new PropertyReference1Impl(ProgressDialog.class, "cancelRequestKey", "getCancelRequestKey()Ljava/lang/String;", 0))};
    public static final ProgressDialogCompanion Companion = new ProgressDialogCompanion(null);
    public final ReadWriteProperty cancelRequestKeyDelegate;
    public final ReadWriteProperty cancellableDelegate;
    public final ReadWriteProperty cancelableOnTouchOutsideDelegate;
    public final ReadWriteProperty messageResIdDelegate;

    public ProgressDialog() {
        // messageResId and cancelRequestKey come from requiredFragmentArgument, while the two
        // booleans come from fragmentArgument with a null default argument.
        ArgumentDelegate requiredFragmentArgument = FragmentArgumentDelegate.requiredFragmentArgument((Object) this);
        KProperty<?>[] kPropertyArr = propertyDelegates;
        this.messageResIdDelegate = (ReadWriteProperty) requiredFragmentArgument.provideDelegate((Object) this, kPropertyArr[0]);
        this.cancellableDelegate = (ReadWriteProperty) FragmentArgumentDelegate.fragmentArgument((Object) this, null).provideDelegate((Object) this, kPropertyArr[1]);
        this.cancelableOnTouchOutsideDelegate = (ReadWriteProperty) FragmentArgumentDelegate.fragmentArgument((Object) this, null).provideDelegate((Object) this, kPropertyArr[2]);
        this.cancelRequestKeyDelegate = (ReadWriteProperty) FragmentArgumentDelegate.requiredFragmentArgument((Object) this).provideDelegate((Object) this, kPropertyArr[3]);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        String str = (String) this.cancelRequestKeyDelegate.getValue((Object) this, propertyDelegates[3]);
        // With no key nothing is published. Otherwise a listener registered for that key through
        // the fragment result API receives Bundle.EMPTY as the signal.
        if (str != null) {
            Bundle bundle = Bundle.EMPTY;
            Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
            androidx.fragment.app.FragmentKt.setFragmentResult(this, str, bundle);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        LayoutInflater from = LayoutInflater.from(requireContext);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        DialogProgressBinding bind = DialogProgressBinding.bind(from.inflate(R.layout.dialog_progress, null, false));
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        Dialog create = new MaterialAlertDialogBuilder(requireContext2).setView(bind.getRoot()).create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        // Cancel on touch outside is set on the Dialog itself, while cancellable below is set on
        // the fragment; they come from two separate arguments.
        create.setCanceledOnTouchOutside(((Boolean) this.cancelableOnTouchOutsideDelegate.getValue((Object) this, propertyDelegates[2])).booleanValue());
        Integer num = (Integer) this.messageResIdDelegate.getValue((Object) this, propertyDelegates[0]);
        // A null resource ID leaves the message text as the layout defines it.
        if (num != null) {
            bind.message.setText(num.intValue());
        }
        // When false, back presses and outside taps no longer cancel the dialog, so onCancel and
        // its fragment result do not fire.
        setCancelable(((Boolean) this.cancellableDelegate.getValue((Object) this, propertyDelegates[1])).booleanValue());
        return create;
    }
}
