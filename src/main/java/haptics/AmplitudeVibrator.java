/*
 * Click haptics that play an amplitude-controlled one-shot; HapticsController picks it on API 26+
 * when the predefined-effect route is not taken.
 */
package haptics;

import kotlin.jvm.internal.Intrinsics;

import android.os.Vibrator;

public final class AmplitudeVibrator extends HapticsBase {

    static {
        new AmplitudeVibratorCompanion(null);
    }

    @Override
    public final void playEffect(Vibrator vibrator, Class hapticEffectClazz) {
        Intrinsics.checkNotNullParameter(vibrator, "<this>");
        Intrinsics.checkNotNullParameter(hapticEffectClazz, "hapticEffectClazz");
        // Plays a 20 ms one-shot at the default amplitude; the effect class is only null-checked
        // and does not change the pattern.
        vibrator.vibrate(android.os.VibrationEffect.createOneShot(20L, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
    }

    public AmplitudeVibrator(Vibrator vibrator) {
        super(vibrator);
    }
}
