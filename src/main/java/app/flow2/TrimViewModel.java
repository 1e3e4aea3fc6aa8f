package app.flow2;

import audio.recorder.Direction;
import audio.recorder.TrimTime;

import androidx.lifecycle.SavedStateHandle;

import app.savedstate.SavedStateProperty;
import app.util.PlatformUtils;
import outline.FlowHelper;
import O9.F_2;
import O9.G_2;
import O9.m_2;
import O9.r_2;
import V9.l_2;
import app.flow3.z0_2;
import z9.i_2;
import z9.j_2;
import z9.k_2;

import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.trim.histogram2.interval.HistogramIntervalConfig;

/**
 * Trim-screen state kept in a SavedStateHandle under KEY_* entries, read and written through
 * property delegates.
 */
public final class TrimViewModel {
    public final Object configLazy$delegate;
    public final SavedStateProperty intervalConfig$delegate;
    public final SavedStateProperty intervalStartPosition$delegate;
    public final SavedStateProperty leftPickerPosition$delegate;
    public final SavedStateProperty playbackPosition$delegate;
    public final SavedStateProperty rewindTime$delegate;
    public final SavedStateProperty rightPickerPosition$delegate;
    public final Object recordLazy$delegate;
    public final SavedStateHandle savedStateHandle;
    public final SavedStateProperty shouldPlayOnInit$delegate;
    public final SavedStateProperty showNewFeatureDialogOnInit$delegate;
    public final SavedStateProperty trimMode$delegate;

    public static final l_2[] $$delegatedProperties;

    static {
        // Property references for the saved-state delegates, indexed by the getters below.
        r_2 trimModeReference = new r_2(TrimViewModel.class, "trimMode", "getTrimMode()Lcom/zenrolio/recorder/domain/entity/TrimMode;", 0);
        G_2 factory = F_2.a;
        // Fixed indices: 0 trimMode, 3 intervalStartPosition, 4 playbackPosition, 5 left picker, 6
        // right picker, 8 intervalConfig. Reordering the array means updating every accessor
        // index.
        $$delegatedProperties = new l_2[]{trimModeReference,
                FlowHelper.createMutableProperty(factory, TrimViewModel.class, "showNewFeatureDialogOnInit", "getShowNewFeatureDialogOnInit()Z", 0),
                FlowHelper.mutableProperty(TrimViewModel.class, "shouldPlayOnInit", "getShouldPlayOnInit()Z", 0, factory),
                FlowHelper.mutableProperty(TrimViewModel.class, "intervalStartPosition", "getIntervalStartPosition()I", 0, factory),
                FlowHelper.mutableProperty(TrimViewModel.class, "playbackPosition", "getPlaybackPosition()I", 0, factory),
                FlowHelper.mutableProperty(TrimViewModel.class, "leftPickerPosition", "getLeftPickerPosition()I", 0, factory),
                FlowHelper.mutableProperty(TrimViewModel.class, "rightPickerPosition", "getRightPickerPosition()I", 0, factory),
                FlowHelper.mutableProperty(TrimViewModel.class, "rewindTime", "getRewindTime()Lcom/zenrolio/recorder/domain/entity/RewindTime;", 0, factory),
                FlowHelper.mutableProperty(TrimViewModel.class, "intervalConfig", "getIntervalConfig()Lcom/zenrolio/recorder/feature/trim/histogram2/interval/HistogramIntervalConfig;", 0, factory)};
        // The created object is discarded. Only the construction runs.
        new TrimViewModelDefaults(null);
    }

    public TrimViewModel(SavedStateHandle savedStateHandle) {
        m_2.f(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        k_2 lazyMode = k_2.NONE;
        // recordLazy uses kind 0, which yields the screen config. configLazy uses kind 1, which
        // yields the record inside that config. getRecord reads configLazy.
        this.recordLazy$delegate = j_2.a(lazyMode, new TrimScreenConfigProvider(this, 0));
        this.configLazy$delegate = j_2.a(lazyMode, new TrimScreenConfigProvider(this, 1));
        // Keys here are also used elsewhere. The position flows below reuse both picker keys, so
        // renaming a key means renaming it in both places.
        SavedStateProperty trimModeProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_TRIM_MODE", Direction.SIDES);
        this.trimMode$delegate = trimModeProperty;
        SavedStateProperty showNewFeatureDialogProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_SHOW_NEW_FEATURE_DIALOG", Boolean.TRUE);
        this.showNewFeatureDialogOnInit$delegate = showNewFeatureDialogProperty;
        SavedStateProperty shouldPlayProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_SHOULD_START_PLAYBACK", Boolean.TRUE);
        this.shouldPlayOnInit$delegate = shouldPlayProperty;
        // Defaults to -1, while the other positions default to 0. Code reading it has to handle
        // -1.
        SavedStateProperty intervalStartProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_INTERVAL_START_POSITION", -1);
        this.intervalStartPosition$delegate = intervalStartProperty;
        SavedStateProperty playbackProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_PLAYBACK_POSITION", 0);
        this.playbackPosition$delegate = playbackProperty;
        SavedStateProperty leftPickerProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_LEFT_PICKER_POSITION", 0);
        this.leftPickerPosition$delegate = leftPickerProperty;
        // getRecord() runs here, so both lazy fields must be assigned above this line. The right
        // picker defaults to the record's duration, and the left picker to 0.
        SavedStateProperty rightPickerProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_RIGHT_PICKER_POSITION", Integer.valueOf(getRecord().duration));
        this.rightPickerPosition$delegate = rightPickerProperty;
        SavedStateProperty rewindTimeProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_TRIM_REWIND_TIME", TrimTime.SMALL);
        this.rewindTime$delegate = rewindTimeProperty;
        SavedStateProperty intervalConfigProperty = PlatformUtils.getLiveDataOrDefault(savedStateHandle, "KEY_HISTOGRAM_INTERVAL_CONFIG", HistogramIntervalConfig.DEFAULT);
        this.intervalConfig$delegate = intervalConfigProperty;
    }

    public static z0_2 leftPickerPositionFlow(TrimViewModel trimViewModel) {
        // Uses the same key as leftPickerPosition$delegate and passes the current getter value
        // with it.
        return trimViewModel.savedStateHandle.c(Integer.valueOf(trimViewModel.getLeftPickerPosition2()), "KEY_LEFT_PICKER_POSITION");
    }

    public static z0_2 rightPickerPositionFlow(TrimViewModel trimViewModel) {
        return trimViewModel.savedStateHandle.c(Integer.valueOf(trimViewModel.getRightPickerPosition2()), "KEY_RIGHT_PICKER_POSITION");
    }

    public final Record getRecord() {
        // Reads configLazy, which holds the record produced by kind 1, not the screen config.
        return (Record) ((i_2) this.configLazy$delegate).getValue();
    }

    public final HistogramIntervalConfig getIntervalConfig2() {
        // Unchecked cast. A value of another type stored under the key throws ClassCastException
        // here.
        return (HistogramIntervalConfig) this.intervalConfig$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final int getIntervalStartPosition2() {
        return ((Number) this.intervalStartPosition$delegate.getValue(this, $$delegatedProperties[3])).intValue();
    }

    public final int getLeftPickerPosition2() {
        return ((Number) this.leftPickerPosition$delegate.getValue(this, $$delegatedProperties[5])).intValue();
    }

    public final int getPlaybackPosition2() {
        return ((Number) this.playbackPosition$delegate.getValue(this, $$delegatedProperties[4])).intValue();
    }

    public final int getRightPickerPosition2() {
        return ((Number) this.rightPickerPosition$delegate.getValue(this, $$delegatedProperties[6])).intValue();
    }

    public final Direction getTrimMode2() {
        return (Direction) this.trimMode$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setIntervalConfig(HistogramIntervalConfig histogramIntervalConfig) {
        this.intervalConfig$delegate.setValue(this, $$delegatedProperties[8], histogramIntervalConfig);
    }

    public final void setIntervalStartPosition(int position) {
        this.intervalStartPosition$delegate.setValue(this, $$delegatedProperties[3], Integer.valueOf(position));
    }

    public final void setPlaybackPosition(int position) {
        this.playbackPosition$delegate.setValue(this, $$delegatedProperties[4], Integer.valueOf(position));
    }
}
