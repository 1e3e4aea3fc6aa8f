/*
 * Turns file-selection events into analytics log calls. Plain clicks log a fixed event name
 * through Logger2.logEvent. Selections and file-browser picks log through AndroidLogger, with one
 * parameter added by a lambda. The two suspending picks delegate to
 * RecordAgeLabelJobKt.logRecordAge with an event name. Opening an edit function maps the
 * function's ordinal to a screen-open event, and some ordinals log nothing.
 */
package app.choose;

import kotlinx.coroutines.BuildersKt;
import android.net.Uri;


import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import app.logging2.ParamsBuilder;
import kotlin.coroutines.Continuation;
import app.listing.EditFunction;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;
import app.playback.format.DurationFormatter;


import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import audiousecases.GetAudio;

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
    public Object onMyStudioFilePicked(Uri uri, Continuation loadAudioUriJob) {
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result is replaced
        // by Unit.
        Object result = RecordAgeLabelJobKt.logRecordAge(this, uri, "FileSelectionMyStudioClick", loadAudioUriJob);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result == suspended) return result;
        return unit;
    }

    /**
     * The logger is cast to AndroidLogger here, so it must be one, and the lambda adds the
     * selection count.
     */
    @Override
    public void onMyStudioItemSelected(int count) {
        ((AndroidLogger) this.logger).log("FileSelectionMyStudioSelectClick", params -> addCountParam(params, count));
    }

    @Override
    public void onItemSelected(int count) {
        ((AndroidLogger) this.logger).log("FileSelectionScreenSelectClick", params -> addCountParam(params, count));
    }

    // The number of selected files, as the "count" param.
    private static Unit addCountParam(ParamsBuilder params, int count) {
        // The count is sent as a decimal string; for example, 3 becomes "3".
        params.params.add(ParamsBuilder.createParam("count", String.valueOf(count)));
        return Unit.INSTANCE;
    }

    @Override
    public void onPickedFromFileBrowser(Uri uri) {
        ((AndroidLogger) this.logger).log("FileSelectionScreenPickedFromFileBrowser", params -> {
            String authority = uri.getAuthority();
            // A URI with no authority is logged with type "Unknown authority".
            params.params.add(ParamsBuilder.createParam("type", authority != null ? authority : "Unknown authority"));
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object onAudioOnDeviceFilePicked(Uri uri, Continuation deleteRecordJob) {
        // Same delegation as onMyStudioFilePicked, but with the on-device event name.
        Object result = RecordAgeLabelJobKt.logRecordAge(this, uri, "FileSelectionScreenAudioOnDeviceClick", deleteRecordJob);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result == suspended) return result;
        return unit;
    }

    @Override
    public void onFunctionOpened(EditFunction function) {
        Intrinsics.checkNotNullParameter(function, "function");
        int ordinal = function.ordinal();
        // Ordinals map to events as follows: 0 TrimScreenOpen, 1 MergeScreenOpen, 3
        // ReRecordScreenOpen, 5 VolumeScreenOpen and 6 SpeedScreenOpen. Ordinals 2, 4 and anything
        // above 6 give null. Ordinals follow EditFunction's declaration order, so reordering its
        // constants changes which event is logged.
        String event = ordinal != 3 ? (ordinal != 1 ? (ordinal != 2 ? (ordinal != 5 ? (ordinal != 0 ? (ordinal != 6 ? null : "SpeedScreenOpen") : "TrimScreenOpen") : "VolumeScreenOpen") : null) : "MergeScreenOpen") : "ReRecordScreenOpen";
        // Functions without an event return here without logging.
        if (event == null) return;
        ((Logger2) this.logger).logEvent(event);
    }
}
