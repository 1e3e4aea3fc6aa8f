/*
 * Click handler shared by the promotion screen's two buttons and selected by an integer action. It
 * logs an analytics event, plays the theme's click feedback and closes the activity.
 */
package app.promotion;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.promotion.FeaturesPromotionActivity;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import app.logging2.LogEventsKt;

public final class PromotionButtonListener implements View.OnClickListener {
    public final int action;
    public final FeaturesPromotionActivity activity;

    public PromotionButtonListener(FeaturesPromotionActivity featuresPromotionActivity, int action) {
        this.action = action;
        this.activity = featuresPromotionActivity;
    }

    @Override
    public final void onClick(View view) {
        FeaturesPromotionActivity featuresPromotionActivity = this.activity;
        // Action 0 is the close button; every other value is treated as the got-it button.
        switch (this.action) {
            case 0:
                {
                    // Close is logged with an action parameter set to close, while got-it is
                    // logged with no parameters.
                    AnalyticsEvent event = new AnalyticsEvent("WhatsNewDialogClose", new AnalyticsParam("action", "close"));
                    LogEventsKt.getLogger().logEvent(event);
                    // Both paths play the click feedback before the activity is finished.
                    featuresPromotionActivity.themeController.playClick();
                    featuresPromotionActivity.finish();
                    return;
                }
            default:
                {
                    AnalyticsEvent event = new AnalyticsEvent("WhatsNewDialogGotIt");
                    LogEventsKt.getLogger().logEvent(event);
                    featuresPromotionActivity.themeController.playClick();
                    featuresPromotionActivity.finish();
                    return;
                }
        }
    }
}
