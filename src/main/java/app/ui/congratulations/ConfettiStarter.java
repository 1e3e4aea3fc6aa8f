package app.ui.congratulations;

import kotlin.reflect.KProperty;

import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Starts a confetti burst over the activity; run it after layout, since root width is 0 before
 * that.
 */
public final class ConfettiStarter implements Runnable {
    public final CongratulationsActivity activity;

    public ConfettiStarter(CongratulationsActivity congratulationsActivity) {
        this.activity = congratulationsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KProperty[] properties = CongratulationsActivity.delegatedProperties;
        CongratulationsActivity congratulationsActivity = this.activity;
        KonfettiView konfettiView = congratulationsActivity.getBinding().konfettiView;
        sa.c_2 confetti = new sa.c_2(konfettiView);
        confetti.c = new int[]{-65536, 16753920, -256, -16711936, 1604557, -16776961, 5898397};
        confetti.a(ua.d_2.a, ua.b_2.b);
        confetti.b(new ua.f_2(12, 6.0f), new ua.f_2(10, 5.0f), new ua.f_2(8, 4.0f));
        // Angles cover 0 to 359 degrees, so pieces leave in every direction.
        double toRadians = Math.toRadians(0.0d);
        va.b_2 angles = confetti.b;
        angles.a = toRadians;
        angles.b = Math.toRadians(359.0d);
        ua.a_2 renderOptions = confetti.f;
        renderOptions.b = 1500L;
        renderOptions.a = true;
        confetti.c();
        // Emission spans from 50 px left of the root to 50 px past its right edge at y = -50,
        // above the top; width 1080 gives x from -50 to 1130.
        Float maxX = congratulationsActivity.getBinding().root.getWidth() + 50.0f;
        Float maxY = -50.0f;
        va.a_2 position = confetti.a;
        position.a = -50.0f;
        position.b = maxX;
        position.c = -50.0f;
        position.d = maxY;
        ta.f_2 emitter = new ta.f_2();
        emitter.b = -1;
        emitter.d = 1000L;
        emitter.f = 1.0f / 800;
        confetti.d(emitter);
    }
}
