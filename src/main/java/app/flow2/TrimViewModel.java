/*
 * Trim screen state kept in a SavedStateHandle so it survives process recreation. Each persisted
 * value sits behind a SavedStateProperty bound to its own key, and typed accessors read and write
 * it by passing the matching entry of $$delegatedProperties. The screen config and the Record
 * inside it are held in two unsynchronized lazies built from TrimScreenConfigProvider. The right
 * picker's default needs the Record, so the constructor forces both lazies, which means the config
 * must already be in the handle when the view model is created. Two static helpers expose the
 * picker positions as StateFlows.
 */
package app.flow2;

import audio.recorder.Direction;
import audio.recorder.TrimTime;

import androidx.lifecycle.SavedStateHandle;

import app.savedstate.SavedStateProperty;
import app.util.PlatformUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.trim.histogram2.interval.HistogramIntervalConfig;

public final class TrimViewModel {
    /**
     * Yields the Record: it is built from provider kind 1, which takes audio from the config.
     */
    public final Object configLazy$delegate;
    public final SavedStateProperty intervalConfig$delegate;
    public final SavedStateProperty intervalStartPosition$delegate;
    public final SavedStateProperty leftPickerPosition$delegate;
    public final SavedStateProperty playbackPosition$delegate;
    public final SavedStateProperty rewindTime$delegate;
    public final SavedStateProperty rightPickerPosition$delegate;
    /**
     * Yields the TrimScreenConfig2 read from saved state, via provider kind 0.
     */
    public final Object recordLazy$delegate;
    public final SavedStateHandle savedStateHandle;
    public final SavedStateProperty shouldPlayOnInit$delegate;
    public final SavedStateProperty showNewFeatureDialogOnInit$delegate;
    public final SavedStateProperty trimMode$delegate;

    /**
     * One KProperty per persisted value, in this order: 0 trimMode, 1 showNewFeatureDialogOnInit,
     * 2 shouldPlayOnInit, 3 intervalStartPosition, 4 playbackPosition, 5 leftPickerPosition, 6
     * rightPickerPosition, 7 rewindTime, 8 intervalConfig; each accessor must pass the index of
     * its own property.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        // Property references for the saved-state delegates, indexed by the getters below.
        MutablePropertyReference1Impl trimModeReference = new MutablePropertyReference1Impl(TrimViewModel.class, "trimMode", "getTrimMode()Lcom/zenrolio/recorder/domain/entity/TrimMode;", 0);
        $$delegatedProperties = new KProperty[]{trimModeReference,
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimViewModel.class, "showNewFeatureDialogOnInit", "getShowNewFeatureDialogOnInit()Z", 0)),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimViewModel.class, "shouldPlayOnInit", "getShouldPlayOnInit()Z", 0)),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimViewModel.class, "intervalStartPosition", "getIntervalStartPosition()I", 0)),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimViewModel.class, "playbackPosition", "getPlaybackPosition()I", 0)),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimViewModel.class, "leftPickerPosition", "getLeftPickerPosition()I", 0)),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimViewModel.class, "rightPickerPosition", "getRightPickerPosition()I", 0)),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimViewModel.class, "rewindTime", "getRewindTime()Lcom/zenrolio/recorder/domain/entity/RewindTime;", 0)),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(TrimViewModel.class, "intervalConfig", "getIntervalConfig()Lcom/zenrolio/recorder/feature/trim/histogram2/interval/HistogramIntervalConfig;", 0))};
        new TrimViewModelDefaults(null);
    }

    public TrimViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        // NONE means no locking, so the lazies must only be touched from one thread.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // This is assigned before configLazy because computing the Record reads this field.
        this.recordLazy$delegate = LazyKt.lazy(lazyMode, new TrimScreenConfigProvider(this, 0));
        this.configLazy$delegate = LazyKt.lazy(lazyMode, new TrimScreenConfigProvider(this, 1));
        // Each property gets its key plus a value passed as its default; for example, trimMode
        // starts as SIDES and both startup flags start as true.
        SavedStateProperty trimModeProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_TRIM_MODE", Direction.SIDES);
        this.trimMode$delegate = trimModeProperty;
        SavedStateProperty showNewFeatureDialogProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_SHOW_NEW_FEATURE_DIALOG", Boolean.TRUE);
        this.showNewFeatureDialogOnInit$delegate = showNewFeatureDialogProperty;
        SavedStateProperty shouldPlayProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_SHOULD_START_PLAYBACK", Boolean.TRUE);
        this.shouldPlayOnInit$delegate = shouldPlayProperty;
        SavedStateProperty intervalStartProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_INTERVAL_START_POSITION", -1);
        this.intervalStartPosition$delegate = intervalStartProperty;
        SavedStateProperty playbackProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_PLAYBACK_POSITION", 0);
        this.playbackPosition$delegate = playbackProperty;
        SavedStateProperty leftPickerProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_LEFT_PICKER_POSITION", 0);
        this.leftPickerPosition$delegate = leftPickerProperty;
        // getRecord forces both lazies here, so a record with duration 90000 makes the default
        // picker range run from 0 to 90000.
        SavedStateProperty rightPickerProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_RIGHT_PICKER_POSITION", Integer.valueOf(getRecord().duration));
        this.rightPickerPosition$delegate = rightPickerProperty;
        SavedStateProperty rewindTimeProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_TRIM_REWIND_TIME", TrimTime.SMALL);
        this.rewindTime$delegate = rewindTimeProperty;
        SavedStateProperty intervalConfigProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_HISTOGRAM_INTERVAL_CONFIG", HistogramIntervalConfig.DEFAULT);
        this.intervalConfig$delegate = intervalConfigProperty;
    }

    /**
     * getStateFlow is seeded with the current getter value, so the flow starts from what
     * getLeftPickerPosition2 reports and then follows later set calls on that key in the handle.
     */
    public static StateFlow leftPickerPositionFlow(TrimViewModel trimViewModel) {
        return trimViewModel.savedStateHandle.getStateFlow("KEY_LEFT_PICKER_POSITION", Integer.valueOf(trimViewModel.getLeftPickerPosition2()));
    }

    /**
     * Same as above for the right picker; with nothing saved under the key, it starts at the
     * record's duration.
     */
    public static StateFlow rightPickerPositionFlow(TrimViewModel trimViewModel) {
        return trimViewModel.savedStateHandle.getStateFlow("KEY_RIGHT_PICKER_POSITION", Integer.valueOf(trimViewModel.getRightPickerPosition2()));
    }

    /**
     * Reads the Record lazy, and the first call also reads the config lazy.
     */
    public final Record getRecord() {
        return (Record) ((Lazy) this.configLazy$delegate).getValue();
    }

    public final HistogramIntervalConfig getIntervalConfig2() {
        // Index 8 is intervalConfig; a wrong index would pass another property's reference to the
        // delegate.
        return (HistogramIntervalConfig) this.intervalConfig$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final int getIntervalStartPosition2() {
        // The value is stored boxed, so it is read as a Number and unboxed.
        return ((Number) this.intervalStartPosition$delegate.getValue(this, $$delegatedProperties[3])).intValue();
    }

    public final int getLeftPickerPosition2() {
        return ((Number) this.leftPickerPosition$delegate.getValue(this, $$delegatedProperties[5])).intValue();
    }

    public final int getPlaybackPosition2() {
        return ((Number) this.playbackPosition$delegate.getValue(this, $$delegatedProperties[4])).intValue();
    }

    public final int getRightPickerPosition2() {
        // Index 6 is rightPickerPosition, whose default is the record's duration.
        return ((Number) this.rightPickerPosition$delegate.getValue(this, $$delegatedProperties[6])).intValue();
    }

    public final Direction getTrimMode2() {
        // Index 0 is trimMode, which defaults to SIDES.
        return (Direction) this.trimMode$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setIntervalConfig(HistogramIntervalConfig histogramIntervalConfig) {
        this.intervalConfig$delegate.setValue(this, $$delegatedProperties[8], histogramIntervalConfig);
    }

    public final void setIntervalStartPosition(int position) {
        // The value is boxed before storing, matching the Number read in the getter.
        this.intervalStartPosition$delegate.setValue(this, $$delegatedProperties[3], Integer.valueOf(position));
    }

    public final void setPlaybackPosition(int position) {
        // Index 4 is the playback position under KEY_PLAYBACK_POSITION, which defaults to 0.
        this.playbackPosition$delegate.setValue(this, $$delegatedProperties[4], Integer.valueOf(position));
    }

    public final TrimTime getRewindTime() {
        return (TrimTime) this.rewindTime$delegate.getValue(this, $$delegatedProperties[7]);
    }

    /**
     * Index 7 is the rewind time, which defaults to TrimTime.SMALL.
     */
    public final void setRewindTime(TrimTime trimTime) {
        this.rewindTime$delegate.setValue(this, $$delegatedProperties[7], trimTime);
    }

    public final boolean getShouldPlayOnInit() {
        // Defaults to true through KEY_SHOULD_START_PLAYBACK.
        return ((Boolean) this.shouldPlayOnInit$delegate.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    public final void setShouldPlayOnInit(boolean shouldPlay) {
        // Writes index 2, the same property that getShouldPlayOnInit reads.
        this.shouldPlayOnInit$delegate.setValue(this, $$delegatedProperties[2], Boolean.valueOf(shouldPlay));
    }
}
