/*
 * Shows a material alert dialog where the user edits an audio file's name, and reports the outcome
 * through the fragment result API. The parameters arrive as one RenameAudioDialogParams argument.
 * The text field lives in a lazily built DialogRenameBinding that is kept across view recreation,
 * which is why onDestroyView detaches its root. validateName starts UpdateRingtoneAction in the
 * view model scope, and the view model's ready flag decides whether saveRename sends a result. A
 * lifecycle observer registered in onCreateDialog seeds or rechecks the name and wires up the text
 * listeners, while each user step logs a named event.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.rename;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;


import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.flow.SharedFlow;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.databinding.DialogRenameBinding;
import com.zenrolio.recorder.commons.ui.widgets.databinding.ViewTextInputLayoutBinding;
import com.zenrolio.recorder.commons.ui.widgets.input.TextInputLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;

import app.feedback2.DeferredValueProvider;

import app.result.FragmentArgumentDelegate;


import recorder.ui.bindings.DispatchingListener;

import app.ringtone.update.DismissWhenValidContinuation;


import app.ringtone.update.DefaultCreationExtrasLambda;
import app.ringtone.update.DefaultViewModelFactoryLambda;
import app.ringtone.update.FragmentLambda;
import app.ringtone.update.LazyOwnerViewModelStoreLambda;
import app.ringtone.update.RenameAudioDialogLauncher;
import app.ringtone.update.RenameAudioDialogViewModel;
import app.ringtone.update.RenameDialogClickListener;
import app.ringtone.update.RenameDialogShowListener;
import app.ringtone.update.RenameValidationContinuation;
import app.ringtone.update.UpdateRingtoneAction;
import app.ringtone.update.ViewModelStoreOwnerLambda;

import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.properties.ReadWriteProperty;

public final class RenameAudioDialog extends Hilt_RenameAudioDialog {

    public static final RenameAudioDialogLauncher Companion;

    /**
     * A Lazy of DialogRenameBinding, typed Object and cast in getBinding; it lives as long as the
     * fragment, not as long as its view.
     */
    public final Object binding$delegate;

    public static final KProperty[] delegatedProperties;

    /**
     * inject sets this during onAttach; logEvent throws if it is called before then.
     */
    public Logger2 logger;

    public final ReadWriteProperty params$delegate;

    public final ViewModelLazy viewModel$delegate;

    static {
        PropertyReference1Impl paramsReference = new PropertyReference1Impl(RenameAudioDialog.class, "params",
                "getParams()Lcom/zenrolio/recorder/commons/ui/widgets/dialog/rename/RenameAudioDialogParams;", 0);
        delegatedProperties = new KProperty[]{paramsReference};
        Companion = new RenameAudioDialogLauncher(null);
    }

    public RenameAudioDialog() {
        Object lazy;
        Lazy lazy2;
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredValueProvider(this, 22));
        this.binding$delegate = lazy;
        // lazy2 resolves the ViewModelStoreOwner once, starting from FragmentLambda(this); the
        // store, creation-extras and factory lambdas below all share this lazy, so they agree on
        // one owner.
        lazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerLambda(new FragmentLambda(this)));
        LazyOwnerViewModelStoreLambda viewModelStoreOwnerLambda2 = new LazyOwnerViewModelStoreLambda(lazy2);
        DefaultCreationExtrasLambda aDefaultCreationExtrasLambda = new DefaultCreationExtrasLambda(null, lazy2);
        this.viewModel$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RenameAudioDialogViewModel.class), viewModelStoreOwnerLambda2, aDefaultCreationExtrasLambda, new DefaultViewModelFactoryLambda(this, lazy2));
        // The methods below read fields of getParams() directly, so the dialog needs this argument
        // to be set.
        this.params$delegate = (ReadWriteProperty) FragmentArgumentDelegate.optional(this, null).provideDelegate(this, delegatedProperties[0]);
    }

    public final DialogRenameBinding getBinding() {
        Object binding = this.binding$delegate;
        return (DialogRenameBinding) ((Lazy) binding).getValue();
    }

    public final RenameAudioDialogParams getParams() {
        ReadWriteProperty propertyDelegate = this.params$delegate;
        return (RenameAudioDialogParams) propertyDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void logEvent(String eventName) {
        Logger2 logger = this.logger;
        if (logger != null) {
            DispatchingListener function1 = new DispatchingListener(this, 9);
            ((AndroidLogger) logger).log(eventName, function1);
        } else {
            // A null logger means inject has not run yet, so Kotlin's uninitialized-property
            // exception is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    public final boolean saveRename() {
        logEvent("RenameDialogSaveClick");
        RenameAudioDialogViewModel value = (RenameAudioDialogViewModel) viewModel$delegate.getValue();
        // ready stays false while the view model does not accept the name, for example a blank
        // initial name; in that case no result is sent and false is returned.
        boolean tmp = value.ready;
        if (tmp) {
            Pair[] kotlinPairArr = new Pair[3];
            // The name is trimmed, so "  Take 2 " is sent as "Take 2".
            String obj = StringsKt.trim(String.valueOf(getBinding().textInput.getEditText().getText())).toString();
            RenameAudioDialogParams audioDialogParams1 = getParams();
            String str2 = audioDialogParams1.positiveRequestKey;
            kotlinPairArr[0] = new Pair("RECORD_NAME", obj);
            kotlinPairArr[1] = new Pair("RECORD_ORIGINAL_NAME", getParams().audioName);
            kotlinPairArr[2] = new Pair("RECORD_EXTENSION", getParams().audioExtension);
            Bundle bundle1 = androidx.core.os.BundleKt.bundleOf(kotlinPairArr);
            Bundle bundle2 = getParams().bundle;
            if (bundle2 != null) {
                // The caller's extra bundle is copied in after the three keys, so any of its
                // entries named RECORD_NAME, RECORD_ORIGINAL_NAME or RECORD_EXTENSION replace the
                // values set here.
                bundle1.putAll(bundle2);
            }
            // The result goes out under positiveRequestKey and reaches whatever listener is
            // registered for that key.
            androidx.fragment.app.FragmentKt.setFragmentResult(this, str2, bundle1);
        }
        return tmp;
    }

    public final void validateName() {
        // Each check first resets the field to its normal look: the box background gets its
        // default stroke colors again and the error text is hidden (8 is View.GONE).
        TextInputLayout textInput = getBinding().textInput;
        KProperty[] propertyArr = TextInputLayout.$$delegatedProperties;
        KProperty property = propertyArr[0];
        ViewTextInputLayoutBinding inputBinding = (ViewTextInputLayoutBinding) textInput.binding.getValue(textInput, property);
        View view2 = inputBinding.inputText;
        MaterialShapeDrawable boxBackground = textInput.boxBackground;
        boxBackground.setStrokeColor(textInput.strokeColors);
        view2.setBackground(boxBackground);
        inputBinding.errorText.setVisibility(8);
        String obj = StringsKt.trim(String.valueOf(getBinding().textInput.getEditText().getText())).toString();
        RenameAudioDialogViewModel value = (RenameAudioDialogViewModel) viewModel$delegate.getValue();
        String str2 = getParams().audioExtension;
        String str3 = getParams().audioName;
        String str4 = getParams().folderPath;
        value.getClass();
        // Only these three values are checked for null; folderPath may be null and is passed to
        // UpdateRingtoneAction as it is.
        Intrinsics.checkNotNullParameter(obj, "fileName");
        Intrinsics.checkNotNullParameter(str2, "fileExtension");
        Intrinsics.checkNotNullParameter(str3, "originalAudioName");
        // The check runs in viewModelScope, so it lives as long as the view model rather than the
        // view, and this method returns before the check finishes.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateRingtoneAction(str2, value, str3, obj, str4).execute((kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        logEvent("RenameDialogDismissClick");
        // A result is sent only when the caller gave a cancelRequestKey, and it carries an empty
        // Bundle.
        String str = getParams().cancelRequestKey;
        if (str != null) {
            Bundle empty = Bundle.EMPTY;
            Intrinsics.checkNotNullExpressionValue(empty, "EMPTY");
            androidx.fragment.app.FragmentKt.setFragmentResult(this, str, empty);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already run at this point, so logger is set.
        logEvent("RenameDialogShow");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The binding root becomes the dialog's content view; both buttons share
        // RenameDialogClickListener and are told apart by its second argument.
        MaterialAlertDialogBuilder alertDialogBuilderOnPreBind = new MaterialAlertDialogBuilder(requireContext).setView(getBinding().root).setTitle(getParams().titleRes).setPositiveButton(R.string.save, new RenameDialogClickListener(this, 0)).setNegativeButton(android.R.string.cancel, new RenameDialogClickListener(this, 1));
        AlertDialog alertDialogCreate = alertDialogBuilderOnPreBind.create();
        Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "create(...)");
        alertDialogCreate.setOnShowListener(new RenameDialogShowListener(alertDialogCreate, this));
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        kotlin.jvm.functions.Function1<androidx.lifecycle.LifecycleOwner, Object> restoreName = owner -> restoreName(savedInstanceState);
        // onCreateDialog runs after onCreate, when the lifecycle is already CREATED, so
        // LifecycleRegistry delivers onCreate to this new observer at once; restoreName therefore
        // runs during dialog creation with the savedInstanceState captured here.
        lifecycle.addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
                restoreName.invoke(owner);
            }
        });
        kotlinx.coroutines.flow.Flow filenameEvents = ((RenameAudioDialogViewModel) viewModel$delegate.getValue()).filenameEvents;
        RenameValidationContinuation continuation = new RenameValidationContinuation(this, null);
        // RenameValidationContinuation handles each filename event inside lifecycleScope, and
        // collection stops when the fragment is destroyed.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(filenameEvents, continuation), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
        return alertDialogCreate;
    }

    /**
     * Runs when the dialog's lifecycle is created. A fresh dialog (null Bundle) gets the initial
     * name and a seeded name status; a restored one checks its name. Then the field is focused and
     * selected, the rename watcher is added (after setText, so the initial fill does not reach it)
     * and the text flow dismisses the dialog once the name is valid.
     */
    private Object restoreName(Bundle savedInstanceState) {
        com.zenrolio.recorder.commons.ui.widgets.input.TextInputEditText text = getBinding().textInput.getEditText();
        if (savedInstanceState == null) {
            String initialName = getParams().audioName;
            text.setText(initialName);
            RenameAudioDialogViewModel viewModel = (RenameAudioDialogViewModel) viewModel$delegate.getValue();
            // A blank name such as "" or "  " sets both the status and ready to false, so
            // saveRename sends nothing while that holds.
            viewModel.filenameStatus.setValue(Boolean.valueOf(!StringsKt.isBlank(initialName)));
            viewModel.ready = !StringsKt.isBlank(initialName);
        } else {
            validateName();
        }
        text.requestFocus();
        text.selectAll();
        text.addTextChangedListener(new app.ringtone.update.RenameTextWatcher(this));
        // A capacity of -1 is Channel.CONFLATED, so when the collector is slow only the newest
        // text is kept.
        kotlinx.coroutines.flow.Flow buffered = kotlinx.coroutines.flow.FlowKt.buffer(kotlinx.coroutines.flow.FlowKt.callbackFlow(new events.TextInputFlow(text, new app.feedback2.TextAndFilterMapper(5), null)), -1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(buffered, new DismissWhenValidContinuation(this, null)), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        ViewGroup parent;
        // The binding outlives the view, and onCreateDialog puts the same root into a new dialog;
        // because a View can have only one parent, adding it again without removing it here would
        // throw IllegalStateException.
        View root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewParent parent2 = root.getParent();
        if (parent2 instanceof ViewGroup) {
            parent = (ViewGroup) parent2;
        } else {
            parent = null;
        }
        if (parent != null) {
            parent.removeView(root);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens with the dialog and
                // matches the focus requested in restoreName.
                window.setSoftInputMode(5);
            }
        }
    }
}
