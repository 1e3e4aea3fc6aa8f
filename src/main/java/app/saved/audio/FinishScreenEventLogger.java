/*
 * Turns finish-screen clicks into analytics events. Each callback logs one fixed event name
 * through Logger2. For share options, the name depends on the option type and, for app options, on
 * which app was chosen. Apart from logging, nothing is stored or changed.
 */
package app.saved.audio;

import app.mp3.stream.Logger2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FinishScreenEventLogger implements FinishScreenEvents {

    public final Logger2 logger;

    public FinishScreenEventLogger(Logger2 logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    @Override
    public void onBackClick() {
        ((Logger2) logger).logEvent("FinishScreenBackClick");
    }

    @Override
    public void onShareClick() {
        ((Logger2) logger).logEvent("FinishScreenItemShareClick");
    }

    @Override
    public void onSetRingtoneClick() {
        ((Logger2) logger).logEvent("FinishScreenSetRingtoneClick");
    }

    @Override
    public void onShareOptionClick(ShareOption shareOption) {
        Intrinsics.checkNotNullParameter(shareOption, "shareOption");

        // App options map to one event per app: Drive, Telegram or WhatsApp. MoreShareOption maps
        // to its own event.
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
                // An app type outside the three known ones throws NoWhenBranchMatchedException, so
                // nothing is logged. A new ShareApp type therefore needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
            ((Logger2) logger).logEvent(event);
        } else if (shareOption instanceof MoreShareOption) {
            ((Logger2) logger).logEvent("FinishScreenShareMoreClick");
        } else {
            // The same applies here: any ShareOption other than these two throws before anything
            // is logged.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onInterstitialShown() {
        ((Logger2) logger).logEvent("InterstitalAdsDisplayFinishScreen");
    }

    @Override
    public void onAppNotInstalled() {
        ((Logger2) logger).logEvent("AppIsNotInstalledToastShow");
    }

    @Override
    public void onDoneClick() {
        ((Logger2) logger).logEvent("FinishScreenDoneClick");
    }

    @Override
    public void onRenameClick() {
        ((Logger2) logger).logEvent("FinishScreenItemRenameClick");
    }
}
