/*
 * Sends a click on one of the consent screen's buttons to the activity, choosing the action by the
 * kind fixed at construction, so one class serves all three buttons.
 */
package com.zenrolio.foundation.android.userconsent;

import android.view.View;

/**
 * The consent screen's buttons: 0 back from the partner list to the main view, 1 accept, 2 deny.
 */
final class ConsentClickListener implements View.OnClickListener {
    private final ConsentActivity activity;
    private final int kind;

    ConsentClickListener(ConsentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Back goes through onBackPressed, so the on-screen back button and the system
                // back key take the same path out of the partner list.
                this.activity.onBackPressed();
                return;
            case 1:
                ConsentActivity.onAcceptClick(this.activity);
                return;
            // Any kind other than 0 or 1 ends here, not only 2, so an unexpected kind denies
            // consent.
            default:
                ConsentActivity.onDenyClick(this.activity);
        }
    }
}
