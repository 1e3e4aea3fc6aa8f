/*
 * Looks up a string resource when invoked; AppPreferences wraps it in a Lazy, so the
 * pause-recording key is resolved only once, on first use.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class PauseRecordingStringSupplier implements Function0 {

    public final Context context;
    public final int resId;

    public PauseRecordingStringSupplier(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        return this.context.getString(this.resId);
    }
}
