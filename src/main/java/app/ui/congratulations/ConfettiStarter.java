/*
 * A Runnable that, when run, starts a confetti stream in the activity's konfetti view. The pieces
 * are rectangles and circles in seven colors and three sizes. They fly in any direction, live 1.5
 * seconds and fade out.
 */
package app.ui.congratulations;

import kotlin.reflect.KProperty;

import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public final class ConfettiStarter implements Runnable {
    public final CongratulationsActivity activity;

    public ConfettiStarter(CongratulationsActivity congratulationsActivity) {
        this.activity = congratulationsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KProperty[] properties = CongratulationsActivity.$$delegatedProperties;
        CongratulationsActivity congratulationsActivity = this.activity;
        KonfettiView konfettiView = congratulationsActivity.getBinding().konfetti;
        ParticleSystem confetti = new ParticleSystem(konfettiView);
        confetti.addColors(-65536, 16753920, -256, -16711936, 1604557, -16776961, 5898397);
        confetti.addShapes(Shape.RECT, Shape.CIRCLE);
        confetti.addSizes(new Size(12, 6.0f), new Size(10, 5.0f), new Size(8, 4.0f));
        confetti.setDirection(0.0d, 359.0d);
        confetti.setTimeToLive(1500L);
        confetti.setFadeOutEnabled(true);
        // Emitters span x from -50 to the root width plus 50, at y -50: a strip just above the top
        // edge that reaches 50 px past each side. On a 1080-wide root, x runs from -50 to 1130.
        // The width is read at run time, so running before layout gives a strip from -50 to 50.
        Float maxX = congratulationsActivity.getBinding().rootView.getWidth() + 50.0f;
        Float maxY = -50.0f;
        confetti.setPosition(-50.0f, maxX, -50.0f, maxY);
        // 800 pieces a second, for one second, with no cap on the count.
        confetti.streamFor(800, 1000L);
    }
}
