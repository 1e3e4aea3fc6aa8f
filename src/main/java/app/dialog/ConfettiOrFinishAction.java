package app.dialog;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Two actions, chosen by kind. 0 builds and starts the confetti for the dialog and returns it. Any
 * other value finishes the dialog and returns Unit.
 */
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
                KonfettiView konfettiView = (KonfettiView) ((kotlin.Lazy) interactionDialog.confettiView).getValue();
                konfettiView.getClass();
                sa.c_2 confetti = new sa.c_2(konfettiView);
                confetti.c = new int[]{15752562, 16770400, 13760511, 6010319};
                // All three shape drawables are required. A missing resource throws
                // IllegalStateException rather than building confetti with fewer shapes.
                Drawable drawable = ContextCompat.getDrawable(interactionDialog, R.drawable.image_confetti_spring);
                if (drawable != null) {
                    ua.c_2 springShape = new ua.c_2(drawable, false, 2, null);
                    Drawable drawable2 = ContextCompat.getDrawable(interactionDialog, R.drawable.image_confetti_trapezoid);
                    if (drawable2 != null) {
                        ua.c_2 trapezoidShape = new ua.c_2(drawable2, false, 2, null);
                        Drawable drawable3 = ContextCompat.getDrawable(interactionDialog, R.drawable.image_confetti_triangle);
                        if (drawable3 != null) {
                            confetti.a(ua.d_2.a, ua.b_2.b, springShape, trapezoidShape, new ua.c_2(drawable3, false, 2, null));
                            confetti.b(new ua.f_2(12, 6.0f), new ua.f_2(10, 5.0f), new ua.f_2(8, 4.0f));
                            va.b_2 direction = confetti.b;
                            // The emission angle spans 0 to 359 degrees, covering every direction,
                            // converted to radians.
                            direction.a = Math.toRadians(0.0d);
                            direction.b = Math.toRadians(359.0d);
                            ua.a_2 config = confetti.f;
                            config.b = 1500L;
                            config.a = true;
                            confetti.c();
                            return confetti;
                        }
                        throw new IllegalStateException("Required value was null.");
                    }
                    throw new IllegalStateException("Required value was null.");
                }
                throw new IllegalStateException("Required value was null.");
            default:
                InteractionDialogLauncher companion = InteractionDialog.Companion;
                // Finishing the activity closes the dialog.
                interactionDialog.finish();
                return Unit.INSTANCE;
        }
    }
}
