/*
 * Executor task that plays one haptic effect through the controller's strategy. It does nothing
 * unless haptics were enabled and a vibrator exists.
 */
package haptics;

import android.os.Vibrator;


import kotlin.jvm.internal.Intrinsics;

public final class PlayRunnable implements Runnable {

    public final HapticsController controller;
    public final Class effectClass;

    @Override
    public final void run() {
        try {
            HapticsBase base = this.controller.haptics;
            Class effectClazz = this.effectClass;
            base.getClass();
            Intrinsics.checkNotNullParameter(effectClazz, "hapticEffectClazz");
            if (base.enabled) {
                Vibrator vibrator = base.vibrator;
                if (vibrator != null) {
                    // Stops any vibration still running before the new effect starts, so
                    // consecutive clicks do not overlap.
                    vibrator.cancel();
                }
                if (vibrator != null) {
                    base.playEffect(vibrator, effectClazz);
                }
            }
        } catch (Throwable th) {
            // Errors from the vibrator are caught here, so a failing play never reaches the
            // executor.
            kotlin.ResultKt.createFailure(th);
        }
    }

    public PlayRunnable(HapticsController outer, HapticsController controller, Class effectClass) {
        this.controller = controller;
        this.effectClass = effectClass;
    }
}
