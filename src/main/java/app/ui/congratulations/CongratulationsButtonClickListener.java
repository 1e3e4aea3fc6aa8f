/*
 * One listener class whose action code picks the behavior. Code 0 only finishes the activity. Code
 * 1 calls feedbackPlayer.playClick, then finishes. Any other value logs a
 * CongratulationsScreenOkClick analytics event first, then does the same as 1.
 */
package app.ui.congratulations;

import kotlin.reflect.KProperty;

import android.view.View;

import app.analytics.AnalyticsEvent;
import app.logging2.LogEventsKt;

import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity;

public final class CongratulationsButtonClickListener implements View.OnClickListener {
    public final int action;
    public final CongratulationsActivity activity;

    public CongratulationsButtonClickListener(CongratulationsActivity congratulationsActivity, int action) {
        this.action = action;
        this.activity = congratulationsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CongratulationsActivity congratulationsActivity = this.activity;
        switch (this.action) {
            case 0: {
                KProperty[] properties = CongratulationsActivity.$$delegatedProperties;
                congratulationsActivity.finish();
                return;
            }
            case 1:
                congratulationsActivity.feedbackPlayer.playClick();
                congratulationsActivity.finish();
                return;
            // Every action other than 0 or 1 lands here, so a new code added without its own case
            // also logs the OK-click event.
            default: {
                KProperty[] properties = CongratulationsActivity.$$delegatedProperties;
                LogEventsKt.logEvent(new AnalyticsEvent("CongratulationsScreenOkClick"));
                congratulationsActivity.feedbackPlayer.playClick();
                congratulationsActivity.finish();
                return;
            }
        }
    }
}
