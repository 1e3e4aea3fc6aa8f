/*
 * Shows a Material alert dialog whose text is a string resource formatted with string arguments,
 * both read through fragment argument delegates. onCreateDialog inflates dialog_error through
 * DialogErrorBinding and fills its message. When the delayed-dismiss argument is true, it also
 * posts a dismiss on the main looper, and onDestroy removes that post. The delegate fields and
 * propertyDelegates share indices 0 to 2, so each read must pass the matching entry.
 */
package com.zenrolio.recorder.commons.ui.dialog;

import kotlin.jvm.internal.Reflection;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.ErrorDialogCompanion;
import app.result.FragmentArgumentDelegate;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.databinding.DialogErrorBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import android.os.Looper;

public final class ErrorDialog extends Hilt_ErrorDialog {
    /**
     * Property metadata handed to the delegates: index 0 is messageResId, 1 is messageTextArgs and
     * 2 is isDelayedDismiss. Each delegate field and each getValue call must use the same index.
     */
    public static final KProperty<?>[] propertyDelegates = {
            new PropertyReference1Impl(ErrorDialog.class, "messageResId", "getMessageResId()I", 0),
            Reflection.property1(new PropertyReference1Impl(ErrorDialog.class, "messageTextArgs", "getMessageTextArgs()Ljava/util/List;", 0)),
            Reflection.property1(new PropertyReference1Impl(ErrorDialog.class, "isDelayedDismiss", "isDelayedDismiss()Z", 0))};
    public static final ErrorDialogCompanion Companion = new ErrorDialogCompanion(null);
    public final ReadWriteProperty messageResIdDelegate = (ReadWriteProperty) FragmentArgumentDelegate.fragmentArgument((Object) this, null).provideDelegate((Object) this, propertyDelegates[0]);
    public final ReadWriteProperty messageTextArgsDelegate = (ReadWriteProperty) FragmentArgumentDelegate.requiredFragmentArgument((Object) this).provideDelegate((Object) this, propertyDelegates[1]);
    public final ReadWriteProperty isDelayedDismissDelegate = (ReadWriteProperty) FragmentArgumentDelegate.fragmentArgument((Object) this, null).provideDelegate((Object) this, propertyDelegates[2]);
    /**
     * Tied to the main looper, so the posted dismiss runs on the UI thread.
     */
    private final Handler dismissHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so that removeCallbacks in onDestroy gets the same Runnable instance that
     * postDelayed queued; a new method reference would not match it.
     */
    private final Runnable dismissRunnable = this::dismissAllowingStateLoss;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        LayoutInflater from = LayoutInflater.from(requireContext);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        DialogErrorBinding bind = DialogErrorBinding.bind(from.inflate(R.layout.dialog_error, null, false));
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        AlertDialog create = new MaterialAlertDialogBuilder(requireContext2).setView(bind.getRoot()).create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        int intValue = ((Number) this.messageResIdDelegate.getValue((Object) this, propertyDelegates[0])).intValue();
        // A missing list is treated as empty, so the resource is formatted with no arguments.
        Collection collection = (List) this.messageTextArgsDelegate.getValue((Object) this, propertyDelegates[1]);
        if (collection == null) {
            collection = kotlin.collections.CollectionsKt.emptyList();
        }
        String[] strArr = (String[]) collection.toArray(new String[0]);
        // getString fills the resource's format placeholders with the arguments in order. For
        // example, the arguments "3" and "mp3" turn a "%1$s of %2$s" pattern into "3 of mp3".
        String string = getString(intValue, Arrays.copyOf(strArr, strArr.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        bind.message.setText(string);
        // Schedule the delayed dismiss task when requested.
        if (((Boolean) this.isDelayedDismissDelegate.getValue((Object) this, propertyDelegates[2])).booleanValue()) {
            // After 1500 ms the dialog closes through dismissAllowingStateLoss, which does not
            // throw if the fragment's state was already saved.
            dismissHandler.postDelayed(dismissRunnable, 1500);
        }
        return create;
    }

    @Override
    public void onDestroy() {
        // Drops any pending dismiss so it cannot run after the fragment is destroyed.
        dismissHandler.removeCallbacks(dismissRunnable);
        super.onDestroy();
    }
}
