/*
 * Lets an InMobi ad activity show over the lock screen by calling setShowWhenLocked.
 */
package app.ads2;

import com.inmobi.ads.rendering.InMobiAdActivity;

public abstract class LockScreenHelper {
    public static void enableShowWhenLocked(InMobiAdActivity activity) {
        activity.setShowWhenLocked(true);
    }
}
