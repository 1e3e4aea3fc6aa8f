/*
 * Action on an InteractionDialog whose effect is picked by kind. Kind 0 builds a Konfetti
 * ParticleSystem bound to the dialog's konfetti view, with colours, shapes, sizes, direction and
 * lifetime set, and returns it without emitting anything. Any other kind finishes the dialog
 * activity and returns Unit.
 */
package app.dialog;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public final class ConfettiOrFinishAction implements Function0 {
    public final int kind;
    public final InteractionDialog dialog;

    public ConfettiOrFinishAction(InteractionDialog interactionDialog, int kind) {
        this.kind = kind;
        this.dialog = interactionDialog;
    }

    @Override
    public final Object invoke() {
        InteractionDialog interactionDialog = this.dialog;
        switch (this.kind) {
            case 0:
                // requireViewById throws when the layout has no R.id.konfetti view; the getClass
                // call that follows acts only as a null check.
                KonfettiView konfettiView = androidx.core.app.ActivityCompat.requireViewById(interactionDialog, R.id.konfetti);
                konfettiView.getClass();
                ParticleSystem confetti = new ParticleSystem(konfettiView);
                // Four colours, written as packed RGB ints.
                confetti.addColors(15752562, 16770400, 13760511, 6010319);
                Drawable drawable = ContextCompat.getDrawable(interactionDialog, R.drawable.image_confetti_spring);
                // All three custom drawables must load; any one missing throws
                // IllegalStateException rather than building a system with fewer shapes.
                if (drawable != null) {
                    // The true argument asks Konfetti to tint the drawable with the particle
                    // colour.
                    Shape.DrawableShape springShape = new Shape.DrawableShape(drawable, true);
                    Drawable drawable2 = ContextCompat.getDrawable(interactionDialog, R.drawable.image_confetti_trapezoid);
                    if (drawable2 != null) {
                        Shape.DrawableShape trapezoidShape = new Shape.DrawableShape(drawable2, true);
                        Drawable drawable3 = ContextCompat.getDrawable(interactionDialog, R.drawable.image_confetti_triangle);
                        if (drawable3 != null) {
                            confetti.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, springShape, trapezoidShape, new Shape.DrawableShape(drawable3, true));
                            // Each Size is size in dp plus mass, so Size(12, 6.0f) is a 12 dp
                            // particle of mass 6; smaller particles get lower mass.
                            confetti.addSizes(new Size(12, 6.0f), new Size(10, 5.0f), new Size(8, 4.0f));
                            // The emission angle spans 0 to 359 degrees, covering every direction.
                            confetti.setDirection(0.0d, 359.0d);
                            // Particles live 1500 ms and, with fade-out enabled, fade rather than
                            // vanish at the end.
                            confetti.setTimeToLive(1500L);
                            confetti.setFadeOutEnabled(true);
                            // Nothing is emitted yet; the caller must set a position and start
                            // emission, as ConfettiStarter does with setPosition and burst.
                            return confetti;
                        }
                        throw new IllegalStateException("Required value was null.");
                    }
                    throw new IllegalStateException("Required value was null.");
                }
                throw new IllegalStateException("Required value was null.");
            default:
                // Closes the dialog activity instead of building confetti.
                interactionDialog.finish();
                return Unit.INSTANCE;
        }
    }
}
