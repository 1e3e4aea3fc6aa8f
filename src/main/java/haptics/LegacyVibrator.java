/*
 * Click haptics for releases before API 26: a plain 20 ms vibration through the older
 * vibrate(long) call, with the effect class only null-checked.
 */
package haptics;

import kotlin.jvm.internal.Intrinsics;

import android.os.Vibrator;

public final class LegacyVibrator extends HapticsBase {

    static {
        new LegacyVibratorCompanion(null);
    }

    @Override
    public final void playEffect(Vibrator vibrator, Class hapticEffectClazz) {
        Intrinsics.checkNotNullParameter(vibrator, "<this>");
        Intrinsics.checkNotNullParameter(hapticEffectClazz, "hapticEffectClazz");
        vibrator.vibrate(20);
    }

    public LegacyVibrator(Vibrator vibrator) {
        super(vibrator);
    }
}
