package analytics;

import app.mp3.stream.Logger2;

/**
 * Analytics of the rerecord (edit) screen: its screen, dialogs and click handlers log their events
 * through this logger.
 */
public final class EditAnalytics {
    public final Logger2 logger;

    public EditAnalytics(Logger2 logger) {
        this.logger = logger;
    }

    /** The rerecord screen's save action. */
    public void reportAction() {
        logger.logEvent("ReRecordScreenSaveClick");
    }
}
