/*
 * Runs the action of one consent text link, chosen by the kind fixed at construction. The privacy
 * links call static helpers on the activity, and the partner link changes the current screen's
 * views in place rather than starting anything.
 */
package com.zenrolio.foundation.android.userconsent;

import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * The consent screen's text links: 0 the privacy policy, 1 the privacy e-mail, 2 the partner list,
 * which takes the main view's place until back (ConsentActivity.onBackPressed restores it).
 */
final class ConsentLinkRunnable implements Runnable {
    private final ConsentActivity activity;
    private final int kind;

    ConsentLinkRunnable(ConsentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConsentActivity.onPrivacyPolicyClick(this.activity);
                return;
            case 1:
                ConsentActivity.onPrivacyEmailClick(this.activity);
                return;
            // Kind 2, and any kind other than 0 or 1, swaps the views. The title text changes, the
            // main text and the accept and deny buttons are hidden (8 is View.GONE), and the
            // partner list and its back button are shown (0 is View.VISIBLE).
            default:
                ((TextView) this.activity.findViewById(R.id.consent_title)).setText(R.string.consent_partners_title);
                this.activity.findViewById(R.id.consent_main).setVisibility(8);
                this.activity.findViewById(R.id.consent_buttons).setVisibility(8);
                this.activity.findViewById(R.id.consent_partners).setVisibility(0);
                this.activity.findViewById(R.id.consent_partners_back).setVisibility(0);
        }
    }
}
