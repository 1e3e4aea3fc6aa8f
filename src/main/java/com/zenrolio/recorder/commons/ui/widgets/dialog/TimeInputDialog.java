/*
 * Lets the user edit a duration in hours, minutes, seconds and hundredths of a second, read from
 * fragment arguments and reported through a fragment result. Five argument-backed properties
 * (title, request key, initial time, maximum time, selection type) are read through delegates
 * indexed by the static PROPERTIES array. onCreateDialog builds the alert dialog around a lazily
 * created binding and fills the four two-digit fields from the initial time using the injected
 * converter. It hides the hours field when the converter gives zero hours. The reset button
 * refills the fields according to the selection type, and setTimeInMillis posts the chosen time
 * under the request key only when it differs from the initial value.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog;


import app.audio.TimeComponents;
import app.audio.TimeComponentsConverter;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import kotlin.time.DurationUnit;

import java.util.concurrent.TimeUnit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;


import kotlinx.coroutines.flow.Flow;

import com.zenrolio.recorder.commons.ui.widgets.databinding.DialogTimeInputBinding;
import com.zenrolio.recorder.commons.ui.widgets.input.TimeInputEditText;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.feedback2.DeferredValueProvider;
import app.feedback2.TextAndFilterMapper;

import kotlin.NoWhenBranchMatchedException;

import app.ui.compat.FragmentViewCompatKt;

import app.ui.drawer.DialogConfirmListener;

import events.TextInputFlow;

import app.result.FragmentArgumentDelegate;

import app.delegates.ArgumentDelegate;

import app.ui.timeinput.DigitsOnlyInputFilter;
import app.ui.timeinput.DismissDialogCoroutine;
import app.ui.timeinput.FieldAdvanceWatcher;
import app.ui.timeinput.FirstFieldWatcher;
import app.ui.timeinput.SecondFieldWatcher;
import app.ui.timeinput.SelectionType;
import app.ui.timeinput.SelectionWatcher;
import app.ui.timeinput.TimeInputDialogLauncher;

public final class TimeInputDialog extends Hilt_TimeInputDialog {

    /**
     * Index order matters: 0 title resource, 1 request key, 2 initial time, 3 maximum time, 4
     * selection type; the constructor and every getValue call rely on these indices.
     */
    public static final KProperty[] PROPERTIES;
    public static final TimeInputDialogLauncher Companion;

    /**
     * Filled by inject during onAttach, so it is set before onCreateDialog runs; onResetClick
     * still checks it for null.
     */
    public TimeComponentsConverter timeComponentsProvider;

    public final ReadWriteProperty titleResId;

    public final ReadWriteProperty requestKey;

    public final ReadWriteProperty timeInMillis;

    public final ReadWriteProperty maxTimeInMillis;

    public final ReadWriteProperty timeSelectionType;

    /**
     * Holds a kotlin Lazy; with LazyThreadSafetyMode.NONE the binding is created on the first
     * getBinding call without locking, so it must be reached from one thread only.
     */
    public final Object bindingLazy;

    /**
     * One array is shared by all four fields: at most two characters, plus the digits-only filter.
     */
    public final InputFilter[] inputFilters;

    public TimeInputDialog() {
        // PROPERTIES is filled by the static initializer, which runs before any instance is built,
        // so the indices are ready here.
        ArgumentDelegate titleResIdProvider = FragmentArgumentDelegate.create(this, null);
        KProperty[] properties = PROPERTIES;
        titleResId = (ReadWriteProperty) titleResIdProvider.provideDelegate(this, properties[0]);
        requestKey = (ReadWriteProperty) FragmentArgumentDelegate.create(this, null).provideDelegate(this, properties[1]);
        timeInMillis = (ReadWriteProperty) FragmentArgumentDelegate.create(this, null).provideDelegate(this, properties[2]);
        maxTimeInMillis = (ReadWriteProperty) FragmentArgumentDelegate.create(this, null).provideDelegate(this, properties[3]);
        timeSelectionType = (ReadWriteProperty) FragmentArgumentDelegate.create(this, null).provideDelegate(this, properties[4]);
        DeferredValueProvider bindingInitializer = new DeferredValueProvider(this, 11);
        bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, bindingInitializer);
        DigitsOnlyInputFilter onlyInputFilter = new DigitsOnlyInputFilter();
        inputFilters = new InputFilter[]{new InputFilter.LengthFilter(2), onlyInputFilter};
    }

    public final DialogTimeInputBinding getBinding() {
        // The first call creates the binding; every later call returns the same instance.
        return (DialogTimeInputBinding) ((Lazy) bindingLazy).getValue();
    }

    public final long getTimeInMillis2() {
        DialogTimeInputBinding binding = getBinding();
        // kotlin.time.Duration's arithmetic is not callable from Java, so the sum is made in
        // milliseconds: hours, minutes and seconds, then the centis field scaled by 10.
        long wholePart = TimeUnit.HOURS.toMillis(binding.hoursEditText.getIntValue())
                + TimeUnit.MINUTES.toMillis(binding.minutesEditText.getIntValue())
                + TimeUnit.SECONDS.toMillis(binding.secondsEditText.getIntValue());
        // Example: fields 1, 2, 3 and 45 give 3600000 + 120000 + 3000 + 450 = 3723450 ms.
        long fraction = binding.centisEditText.getIntValue() * 10L;
        return wholePart + fraction;
    }

    /**
     * Nothing is posted when the value equals the timeInMillis argument, so confirming an
     * unchanged time sends no result.
     */
    public final void setTimeInMillis(long duration) {
        long millis = duration;
        KProperty[] properties = PROPERTIES;
        long value = ((Number) timeInMillis.getValue(this, properties[2])).longValue();
        if (millis != value) {
            String key = (String) requestKey.getValue(this, properties[1]);
            Pair[] pairs = new Pair[2];
            // Narrowed to int with a plain cast, so the bundle entry is an Integer, not a Long.
            Integer time = (int) duration;
            pairs[0] = new Pair("KEY_ARG_TIME", time);
            SelectionType selectionType = (SelectionType) timeSelectionType.getValue(this, properties[4]);
            pairs[1] = new Pair("KEY_ARG_TIME_SELECTION_TYPE", selectionType);
            // The result bundle holds the new time and the selection type the dialog was opened
            // with, delivered to whatever listens on the request key.
            androidx.fragment.app.FragmentKt.setFragmentResult(this, key, androidx.core.os.BundleKt.bundleOf(pairs));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // The negative button has no listener and only dismisses the dialog; the positive button's
        // listener is constructed with this fragment.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setView(getBinding().root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogConfirmListener(this, 2)).create();
        KProperty[] properties = PROPERTIES;
        // 0 is View.VISIBLE; the 8 used below is View.GONE.
        int visible = 0;
        int titleRes = ((Number) titleResId.getValue(this, properties[0])).intValue();
        getBinding().title.setText(getString(titleRes));
        TextView hoursEditText = getBinding().hoursEditText;
        InputFilter[] filters = inputFilters;
        hoursEditText.setFilters(filters);
        getBinding().hoursEditText.addTextChangedListener(new FieldAdvanceWatcher(this));
        getBinding().minutesEditText.setFilters(filters);
        getBinding().minutesEditText.addTextChangedListener(new FirstFieldWatcher(this));
        getBinding().secondsEditText.setFilters(filters);
        getBinding().secondsEditText.addTextChangedListener(new SecondFieldWatcher(this));
        getBinding().centisEditText.setFilters(filters);
        getBinding().centisEditText.addTextChangedListener(new SelectionWatcher(this));
        TimeInputEditText centisEditText = getBinding().centisEditText;
        TextAndFilterMapper mapper = new TextAndFilterMapper(2);
        // callbackFlow turns the centis field's text changes into a flow; a buffer capacity of -1
        // is Channel.CONFLATED, so a slow collector only sees the newest value.
        Flow centisChanges = kotlinx.coroutines.flow.FlowKt.buffer(
                kotlinx.coroutines.flow.FlowKt.callbackFlow(new TextInputFlow(centisEditText, mapper, null)), -1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        DismissDialogCoroutine dismissDialogCoroutine = new DismissDialogCoroutine(this, alertDialog, null);
        // Collected in the fragment's lifecycle scope, so collection stops when the fragment is
        // destroyed; each value goes to DismissDialogCoroutine, which also holds the alert dialog.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(centisChanges, dismissDialogCoroutine),
                LifecycleOwnerKt.getLifecycleScope(this));

        TimeComponentsConverter provider = timeComponentsProvider;
        // The initial time argument is split by the converter into the four field values.
        long initialTime = ((Number) timeInMillis.getValue(this, properties[2])).longValue();
        TimeComponents components = provider.toComponents(initialTime, DurationUnit.MILLISECONDS);
        long hours = components.hours;
        // Example: when the converter gives 0 hours, the hours field, its short label and the
        // first colon are all GONE, and focus goes to minutes.
        boolean showHours = hours > 0L;

        getBinding().hoursEditText.setVisibility(showHours ? 0 : 8);
        getBinding().hoursShortLabel.setVisibility(showHours ? 0 : 8);
        getBinding().colon1.setVisibility(!showHours ? 8 : visible);

        // The hidden hours field is still set, and every field gets its value after its filters
        // and watcher are attached.
        getBinding().hoursEditText.setIntValue((int) hours);
        getBinding().minutesEditText.setIntValue((int) components.minutes);
        getBinding().secondsEditText.setIntValue((int) components.seconds);
        getBinding().centisEditText.setIntValue((int) components.centis);

        // Focus goes to the first visible field: hours if shown, otherwise minutes.
        DialogTimeInputBinding binding = getBinding();
        (binding.hoursEditText.getVisibility() == 0 ? binding.hoursEditText : binding.minutesEditText).requestFocus();

        getBinding().resetButton.setOnClickListener(v -> onResetClick());

        return alertDialog;
    }

    /**
     * The reset button. SelectionType ordinal 0 clears all fields, 1 fills them with half the
     * maximum time (long division) and 2 with the full maximum; any other ordinal throws. Then the
     * first visible field gets the focus.
     */
    private void onResetClick() {
        KProperty[] properties = PROPERTIES;
        int ordinal = ((SelectionType) timeSelectionType.getValue(this, properties[4])).ordinal();
        if (ordinal != 0) {
            long maxTime = ((Number) maxTimeInMillis.getValue(this, properties[3])).longValue();
            if (ordinal == 1) {
                // Example: a maximum of 125001 ms becomes 62500 ms, with the remainder dropped.
                maxTime = maxTime / 2;
            } else if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            TimeComponentsConverter converter = timeComponentsProvider;
            // timeComponentsProvider must be set before any click.
            if (converter == null) {
                // The helper throws, so throw null is never reached; it only ends the branch for
                // the compiler.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("timeComponentsProvider");
                throw null;
            }
            TimeComponents components = converter.toComponents(maxTime, DurationUnit.MILLISECONDS);
            // The reset values go in as padded text through setText, while the zero case below
            // uses setIntValue.
            getBinding().hoursEditText.setText(app.util.PlatformUtils.toPaddedString(Long.valueOf(components.hours)));
            getBinding().minutesEditText.setText(app.util.PlatformUtils.toPaddedString(Long.valueOf(components.minutes)));
            getBinding().secondsEditText.setText(app.util.PlatformUtils.toPaddedString(Long.valueOf(components.seconds)));
            getBinding().centisEditText.setText(app.util.PlatformUtils.toPaddedString(Long.valueOf(components.centis)));
        } else {
            getBinding().hoursEditText.setIntValue(0);
            getBinding().minutesEditText.setIntValue(0);
            getBinding().secondsEditText.setIntValue(0);
            getBinding().centisEditText.setIntValue(0);
        }
        DialogTimeInputBinding binding = getBinding();
        (binding.hoursEditText.getVisibility() == 0 ? binding.hoursEditText : binding.minutesEditText).requestFocus();
    }

    @Override
    public final void onDestroyView() {
        // The lazy binding keeps one root for the fragment's whole life, so the root is detached
        // from its old parent here; a view that still has a parent cannot be passed to setView
        // again in a later onCreateDialog.
        View root = getBinding().root;
        ViewParent parent = root.getParent();
        ViewGroup viewGroup;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.removeView(root);
        }
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is shown whenever the
                // dialog window gets focus.
                window.setSoftInputMode(5);
            }
        }
    }

    static {
        // Builds the five property references once, in the index order the constructor depends on;
        // each reference names its property and its JVM getter signature.
        MutablePropertyReference1Impl titleResIdProperty = new MutablePropertyReference1Impl(TimeInputDialog.class, "titleResId", "getTitleResId()I", 0);
        PROPERTIES = new KProperty[]{titleResIdProperty,
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(TimeInputDialog.class, "requestKey", "getRequestKey()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(TimeInputDialog.class, "timeInMillis", "getTimeInMillis()J", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(TimeInputDialog.class, "maxTimeInMillis", "getMaxTimeInMillis()J", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(TimeInputDialog.class, "timeSelectionType", "getTimeSelectionType()Lcom/zenrolio/recorder/commons/ui/widgets/dialog/TimeInputDialog$TimeSelectionType;", 0))};
        Companion = new TimeInputDialogLauncher(null);
    }
}
