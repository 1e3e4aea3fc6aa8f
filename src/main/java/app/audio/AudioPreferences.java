package app.audio;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The audio preferences the app builds once at start-up (AppComponent) and hands to AppStarter;
 * they read the app's default SharedPreferences through the context.
 */
public final class AudioPreferences {
    public final Context context;

    public AudioPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
