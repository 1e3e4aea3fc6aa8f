/*
 * Click haptics through the platform's predefined click effect, used on API 30+ when the vibrator
 * reports that effect as supported.
 */
package haptics;

import kotlin.jvm.internal.Intrinsics;

import android.os.Vibrator;

public final class EffectVibrator extends HapticsBase {

    @Override
    public final void playEffect(Vibrator vibrator, Class hapticEffectClazz) {
        Intrinsics.checkNotNullParameter(vibrator, "<this>");
        Intrinsics.checkNotNullParameter(hapticEffectClazz, "hapticEffectClazz");
        vibrator.vibrate(android.os.VibrationEffect.createPredefined(android.os.VibrationEffect.EFFECT_CLICK));
    }

    public EffectVibrator(Vibrator vibrator) {
        super(vibrator);
    }
}
