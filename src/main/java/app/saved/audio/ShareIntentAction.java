/*
 * A one-off action carrying a ready-built share Intent for the screen to launch. Equality and the
 * hash follow the intent itself. toString labels it ShareIntent.
 */
package app.saved.audio;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sent by shareAudios only when an intent could be built. When no intent exists, AppNotInstalled
 * is sent instead.
 */
public final class ShareIntentAction implements ScreenAction {

    public final Intent intent;

    public ShareIntentAction(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareIntentAction)) {
            return false;
        }
        ShareIntentAction action = (ShareIntentAction) other;
        if (!Intrinsics.areEqual(this.intent, action.intent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.intent.hashCode();
    }

    public final String toString() {
        return "ShareIntent(intent=" + this.intent + ")";
    }
}
