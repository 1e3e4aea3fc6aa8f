package app.saved.audio;

import app.analytics.ActivityFinder;
import app.mp3.stream.Logger2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each event maps to a fixed analytics event name. Keep every string exactly as it is, because any
 * change logs under a new name.
 */
public final class FinishScreenEventLogger implements FinishScreenEvents {

    public final Logger2 logger;

    public FinishScreenEventLogger(Logger2 logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    @Override
    public void onBackClick() {
        ActivityFinder.logEvent(logger, "FinishScreenBackClick");
    }

    @Override
    public void onShareClick() {
        ActivityFinder.logEvent(logger, "FinishScreenItemShareClick");
    }

    @Override
    public void onSetRingtoneClick() {
        ActivityFinder.logEvent(logger, "FinishScreenSetRingtoneClick");
    }

    @Override
    public void onShareOptionClick(ShareOption shareOption) {
        Intrinsics.checkNotNullParameter(shareOption, "shareOption");

        // Only the Drive, Telegram and WhatsApp apps and the More option are handled. Any other
        // ShareApp or ShareOption throws NoWhenBranchMatchedException instead of logging.
        if (shareOption instanceof AppShareOption) {
            ShareApp app = ((AppShareOption) shareOption).app;

            String event;
            if (app instanceof DriveShareApp) {
                event = "FinishScreenShareDriveClick";
            } else if (app instanceof TelegramShareApp) {
                event = "FinishScreenShareTelegramClick";
            } else if (app instanceof WhatsAppShareApp) {
                event = "FinishScreenShareWhatsAppClick";
            } else {
                throw new NoWhenBranchMatchedException();
            }
            ActivityFinder.logEvent(logger, event);
        } else if (shareOption instanceof MoreShareOption) {
            ActivityFinder.logEvent(logger, "FinishScreenShareMoreClick");
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onInterstitialShown() {
        ActivityFinder.logEvent(logger, "InterstitalAdsDisplayFinishScreen");
    }

    @Override
    public void onAppNotInstalled() {
        ActivityFinder.logEvent(logger, "AppIsNotInstalledToastShow");
    }

    @Override
    public void onDoneClick() {
        ActivityFinder.logEvent(logger, "FinishScreenDoneClick");
    }

    @Override
    public void onRenameClick() {
        ActivityFinder.logEvent(logger, "FinishScreenItemRenameClick");
    }
}
