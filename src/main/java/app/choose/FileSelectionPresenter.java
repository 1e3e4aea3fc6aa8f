package app.choose;

import kotlinx.coroutines.BuildersKt;
import android.net.Uri;

import analytics.SelectionParams;

import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import app.audio.handlers.ActionCallback;
import app.choose.audio.LoadAudioUriJob;
import app.listing.EditFunction;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;
import app.playback.format.DurationFormatter;


import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import usecase.GetAudio;

/**
 * Turns file selection screen events into named analytics events on the logger.
 */
public final class FileSelectionPresenter
implements FileSelectionEvents {
    public final AppDispatchers dispatchers;
    public final DurationFormatter analyticsDurationFormatter;
    public final Logger2 logger;
    public final GetAudio getAudio;

    public FileSelectionPresenter(GetAudio getAudio, AppDispatchers dispatchers, DurationFormatter durationFormatter, Logger2 logger) {
        Intrinsics.checkNotNullParameter(getAudio, "getAudio");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(durationFormatter, "analyticsDurationFormatter");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.getAudio = getAudio;
        this.dispatchers = dispatchers;
        this.analyticsDurationFormatter = durationFormatter;
        this.logger = logger;
    }

    @Override
    public void onSearchClick() {
        ((Logger2) this.logger).logEvent("FileSelectionScreenSearchClick");
    }

    @Override
    public void onMyStudioClick() {
        ((Logger2) this.logger).logEvent("FileSelectionScreenMyStudioClick");
    }

    @Override
    public void onFilesClick() {
        ((Logger2) this.logger).logEvent("FileSelectionScreenFilesClick");
    }

    @Override
    public Object onMyStudioFilePicked(Uri uri, LoadAudioUriJob loadAudioUriJob) {
        // The cast requires the dispatchers to be a session state holder; the job runs on its
        // dispatcher.
        Object result = BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new RecordAgeLabelJob(this, uri, "FileSelectionMyStudioClick", null), loadAudioUriJob);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // The suspended marker is passed back so the caller suspends; any other result means the
        // work finished, and Unit is returned.
        if (result == suspended) return result;
        return unit;
    }

    @Override
    public void onMyStudioItemSelected(int count) {
        ((AndroidLogger) this.logger).log("FileSelectionMyStudioSelectClick", new SelectionParams(count, 1));
    }

    /**
     * Both selection events cast the logger to the Android logger, so any other Logger2
     * implementation fails here.
     */
    @Override
    public void onItemSelected(int count) {
        ((AndroidLogger) this.logger).log("FileSelectionScreenSelectClick", new SelectionParams(count, 1));
    }

    @Override
    public void onPickedFromFileBrowser(Uri uri) {
        ((AndroidLogger) this.logger).log("FileSelectionScreenPickedFromFileBrowser", new ActionCallback(uri, 23));
    }

    @Override
    public Object onAudioOnDeviceFilePicked(Uri uri, DeleteRecordJob deleteRecordJob) {
        // Same flow as the My Studio pick, logged under a different event name.
        Object result = BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new RecordAgeLabelJob(this, uri, "FileSelectionScreenAudioOnDeviceClick", null), deleteRecordJob);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result == suspended) return result;
        return unit;
    }

    @Override
    public void onFunctionOpened(EditFunction function) {
        Intrinsics.checkNotNullParameter(function, "function");
        int ordinal = function.ordinal();
        // Ordinal mapping: 0 trim, 1 merge, 3 re-record, 5 volume, 6 speed. Ordinals 2, 4 and any
        // others log nothing, so reordering the enum changes which event is sent.
        String event = ordinal != 3 ? (ordinal != 1 ? (ordinal != 2 ? (ordinal != 5 ? (ordinal != 0 ? (ordinal != 6 ? null : "SpeedScreenOpen") : "TrimScreenOpen") : "VolumeScreenOpen") : null) : "MergeScreenOpen") : "ReRecordScreenOpen";
        if (event == null) return;
        ((Logger2) this.logger).logEvent(event);
    }
}
