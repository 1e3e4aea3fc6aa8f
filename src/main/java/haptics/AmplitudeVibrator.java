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
        vibrator.vibrate(com.google.android.gms.common.a_2.g());
    }

    public AmplitudeVibrator(Vibrator vibrator) {
        super(vibrator);
    }
}
