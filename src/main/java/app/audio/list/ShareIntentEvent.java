package app.audio.list;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the system share sheet with the intent built for the selected audio.
 */
public final class ShareIntentEvent implements StudioEvent {
    public final Intent intent;

    public ShareIntentEvent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
    }
}
