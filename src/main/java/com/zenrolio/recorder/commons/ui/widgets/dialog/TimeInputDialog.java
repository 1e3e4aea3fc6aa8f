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

import extensions.FragmentExtensions;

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

import app.speed.ClickHandler;

import app.ui.compat.FragmentViewCompatKt;

import app.ui.drawer.ConfirmClickListener;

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

/**
 * Edits a duration as hours, minutes, seconds and centiseconds fields. The result is posted under
 * requestKey only when it differs from the timeInMillis argument.
 */
public final class TimeInputDialog extends Hilt_TimeInputDialog {

    /**
     * Indices: 0 titleResId, 1 requestKey, 2 timeInMillis, 3 maxTimeInMillis, 4 timeSelectionType.
     * Getters and the constructor index by position, so this order must match the static block.
     */
    public static final KProperty[] PROPERTIES;
    public static final TimeInputDialogLauncher Companion;

    public TimeComponentsConverter timeComponentsProvider;

    public final ReadWriteProperty titleResId;

    public final ReadWriteProperty requestKey;

    public final ReadWriteProperty timeInMillis;

    public final ReadWriteProperty maxTimeInMillis;

    public final ReadWriteProperty timeSelectionType;

    public final Object bindingLazy;

    public final InputFilter[] inputFilters;

    /**
     * Each delegate is built against properties[i] in the same order as PROPERTIES. Reordering
     * either side binds an argument to the wrong property.
     */
    public TimeInputDialog() {
        ArgumentDelegate titleResIdProvider = FragmentArgumentDelegate.create(this, null);
        KProperty[] properties = PROPERTIES;
        titleResId = (ReadWriteProperty) titleResIdProvider.provideDelegate(this, properties[0]);
        requestKey = (ReadWriteProperty) FragmentArgumentDelegate.create(this, null).provideDelegate(this, properties[1]);
        timeInMillis = (ReadWriteProperty) FragmentArgumentDelegate.create(this, null).provideDelegate(this, properties[2]);
        maxTimeInMillis = (ReadWriteProperty) FragmentArgumentDelegate.create(this, null).provideDelegate(this, properties[3]);
        timeSelectionType = (ReadWriteProperty) FragmentArgumentDelegate.create(this, null).provideDelegate(this, properties[4]);
        DeferredValueProvider bindingInitializer = new DeferredValueProvider(this, 11);
        // Lazy without synchronization. The first getBinding call inflates the layout, and every
        // later call returns that same root, including after the view is destroyed.
        bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, bindingInitializer);
        DigitsOnlyInputFilter onlyInputFilter = new DigitsOnlyInputFilter();
        // One array is shared by all four fields. Each field holds at most two characters, so
        // hours above 99 cannot be typed.
        inputFilters = new InputFilter[]{new InputFilter.LengthFilter(2), onlyInputFilter};
    }

    public final DialogTimeInputBinding getBinding() {
        return (DialogTimeInputBinding) ((Lazy) bindingLazy).getValue();
    }

    /**
     * Adds up the hours, minutes and seconds fields, then the centis field. For example, a centis
     * value of 45 contributes 450 ms.
     */
    public final long getTimeInMillis2() {
        DialogTimeInputBinding binding = getBinding();
        Y9.a_2 durationCompanion = Y9.b_2.b;
        long wholePart = Y9.b_2.i(Y9.b_2.i(
                FragmentExtensions.toDuration(binding.hoursEditText.getIntValue(), DurationUnit.HOURS),
                FragmentExtensions.toDuration(binding.minutesEditText.getIntValue(), DurationUnit.MINUTES)),
                FragmentExtensions.toDuration(binding.secondsEditText.getIntValue(), DurationUnit.SECONDS));
        long fraction = FragmentExtensions.toDuration(binding.centisEditText.getIntValue(), DurationUnit.MILLISECONDS);
        // Scales the centiseconds field (read as milliseconds) by 10, saturating to an infinite duration on overflow
        if (!Y9.b_2.h(fraction)) {
            // The low bit selects the unit. When it is clear, rawValue counts nanoseconds; when it
            // is set, rawValue counts milliseconds.
            long rawValue = fraction >> 1;
            long scale = 10;
            long scaled = rawValue * scale;
            int storedInNanos = ((int) fraction & 1) != 0 ? 0 : 1;
            fraction = Y9.b_2.d;
            long positiveInfinity = Y9.b_2.c;
            if (storedInNanos != 0) {
                // Fast path. With |rawValue| under 2^31, multiplying by 10 cannot overflow a long.
                if (-2147483647L <= rawValue && rawValue < 2147483648L) {
                    fraction = FragmentExtensions.nanosToDuration(scaled);
                } else if (scaled / scale == rawValue) {
                    // Values still within the nanosecond range stay in nanoseconds. Larger ones
                    // are converted to whole milliseconds by dividing by 1,000,000.
                    if (-4611686018426999999L <= scaled && scaled < 4611686018427000000L) {
                        fraction = FragmentExtensions.nanosToDuration(scaled);
                    } else {
                        fraction = FragmentExtensions.millisToDuration(scaled / 1000000);
                    }
                } else {
                    // The product overflowed, so whole milliseconds and leftover nanoseconds are
                    // scaled separately. The sign test below catches overflow in the final add.
                    long nanosPerMilli = 1000000;
                    long millis = rawValue / nanosPerMilli;
                    long scaledMillis = millis * scale;
                    long totalMillis = (rawValue - millis * nanosPerMilli) * scale / nanosPerMilli + scaledMillis;
                    if (scaledMillis / scale == millis && (totalMillis ^ scaledMillis) >= 0L) {
                        // Clamped to ±(2^62 − 1) ms, the largest millisecond magnitude this code
                        // keeps.
                        fraction = FragmentExtensions.millisToDuration(RangesKt.coerceIn(totalMillis,
                                new LongRange(-4611686018427387903L, 4611686018427387903L)));
                    } else {
                        // Only a positive overflow becomes positive infinity. A negative one keeps
                        // the value assigned to fraction before the branches.
                        int signum = Long.signum(rawValue);
                        if (Integer.signum(10) * signum > 0) {
                            fraction = positiveInfinity;
                        }
                    }
                }
            } else if (scaled / scale == rawValue) {
                // Milliseconds that survive the multiplication are clamped to the same ±(2^62 − 1)
                // range.
                fraction = FragmentExtensions.millisToDuration(RangesKt.coerceIn(scaled,
                        new LongRange(-4611686018427387903L, 4611686018427387903L)));
            } else {
                int signum = Long.signum(rawValue);
                if (Integer.signum(10) * signum > 0) {
                    fraction = positiveInfinity;
                }
            }
        }
        return Y9.b_2.i(wholePart, fraction);
    }

    /**
     * An unchanged time posts nothing, so a listener for requestKey fires only on a real change.
     */
    public final void setTimeInMillis(long duration) {
        long millis = Y9.b_2.d(duration);
        KProperty[] properties = PROPERTIES;
        long value = ((Number) timeInMillis.getValue(this, properties[2])).longValue();
        if (millis != value) {
            String key = (String) requestKey.getValue(this, properties[1]);
            Pair[] pairs = new Pair[2];
            // The time is narrowed to int before it goes into the bundle, so receivers read it as
            // an Integer.
            Integer time = (int) Y9.b_2.d(duration);
            pairs[0] = new Pair("KEY_ARG_TIME", time);
            SelectionType selectionType = (SelectionType) timeSelectionType.getValue(this, properties[4]);
            // The selection type passes back unchanged, so the caller can tell which time the
            // result belongs to.
            pairs[1] = new Pair("KEY_ARG_TIME_SELECTION_TYPE", selectionType);
            androidx.fragment.app.FragmentKt.setFragmentResult(this, key, androidx.core.os.BundleKt.bundleOf(pairs));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // A null negative listener means Cancel only dismisses and posts no result.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setView(getBinding().root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, 2)).create();
        KProperty[] properties = PROPERTIES;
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
        // Collected in the fragment's lifecycle scope, so collection stops when that lifecycle is
        // destroyed.
        Flow centisChanges = FragmentExtensions.retry(
                FragmentExtensions.asFlow(new TextInputFlow(centisEditText, mapper, null)), -1);
        DismissDialogCoroutine dismissDialogCoroutine = new DismissDialogCoroutine(this, alertDialog, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(centisChanges, dismissDialogCoroutine),
                LifecycleOwnerKt.getLifecycleScope(this));

        TimeComponentsConverter provider = timeComponentsProvider;
        long initialTime = ((Number) timeInMillis.getValue(this, properties[2])).longValue();
        TimeComponents components = provider.toComponents(initialTime, DurationUnit.MILLISECONDS);
        long hours = components.hours;
        // With an initial time under one hour, the hours field, its label and the first colon are
        // GONE (8). Otherwise they are VISIBLE (0).
        boolean showHours = hours > 0L;

        getBinding().hoursEditText.setVisibility(showHours ? 0 : 8);
        getBinding().hoursShortLabel.setVisibility(showHours ? 0 : 8);
        getBinding().colon1.setVisibility(!showHours ? 8 : visible);

        // Filters and watchers are attached above, so these initial values already pass through
        // them.
        getBinding().hoursEditText.setIntValue((int) hours);
        getBinding().minutesEditText.setIntValue((int) components.minutes);
        getBinding().secondsEditText.setIntValue((int) components.seconds);
        getBinding().centisEditText.setIntValue((int) components.centis);

        DialogTimeInputBinding binding = getBinding();
        (binding.hoursEditText.getVisibility() == 0 ? binding.hoursEditText : binding.minutesEditText).requestFocus();

        getBinding().resetButton.setOnClickListener(new ClickHandler(this, 22));

        return alertDialog;
    }

    @Override
    public final void onDestroyView() {
        // The lazy binding outlives the view. Its root is detached here so a recreated dialog can
        // add it again, because Android rejects adding a view that still has a parent.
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
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which shows the keyboard at once. It is
                // set in onStart because the dialog's window exists by then.
                window.setSoftInputMode(5);
            }
        }
    }

    static {
        // Entry order here fixes the PROPERTIES indices used by the constructor and the getters.
        MutablePropertyReference1Impl titleResIdProperty = new MutablePropertyReference1Impl(TimeInputDialog.class, "titleResId", "getTitleResId()I", 0);
        PROPERTIES = new KProperty[]{titleResIdProperty,
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(TimeInputDialog.class, "requestKey", "getRequestKey()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(TimeInputDialog.class, "timeInMillis", "getTimeInMillis()J", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(TimeInputDialog.class, "maxTimeInMillis", "getMaxTimeInMillis()J", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(TimeInputDialog.class, "timeSelectionType", "getTimeSelectionType()Lcom/zenrolio/recorder/commons/ui/widgets/dialog/TimeInputDialog$TimeSelectionType;", 0))};
        Companion = new TimeInputDialogLauncher(null);
    }
}
