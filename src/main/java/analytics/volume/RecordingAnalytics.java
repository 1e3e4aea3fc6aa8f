package analytics.volume;

import app.logging2.ParamsBuilder;
import app.mp3.stream.Logger2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics of the volume screen (DI case 41 builds it from the app logger). The event names follow
 * the "VolumeScreenOpen" event that FileSelectionPresenter logs for this screen.
 */
public final class RecordingAnalytics implements VolumeScreenListener {
    public final Logger2 logger;

    public RecordingAnalytics(Logger2 logger2) {
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.logger = logger2;
    }

    @Override
    public final void onBackClicked() {
        this.logger.logEvent("VolumeScreenBackClick");
    }

    /**
     * The volume is the stored slider value in percent, logged as for example "150%".
     */
    @Override
    public final void onSaveClicked(int volume) {
        this.logger.logEvent("VolumeScreenSaveClick", (ParamsBuilder params) -> {
            params.params.add(ParamsBuilder.createParam("type", volume + "%"));
            return Unit.INSTANCE;
        });
    }
}
