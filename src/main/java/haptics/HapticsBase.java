/*
 * Shared state for the vibration strategies: the possibly null system Vibrator, and the enabled
 * flag that PlayRunnable checks before playing.
 */
package haptics;

import android.os.Vibrator;

public abstract class HapticsBase {

    public final Vibrator vibrator;
    public boolean enabled = false;

    public abstract void playEffect(Vibrator vibrator, Class hapticEffectClazz);

    public HapticsBase(Vibrator vibrator) {
        this.vibrator = vibrator;
    }
}
