/*
 * Bursts confetti along the top of a full-width InteractionDialog and does nothing for other
 * dialogs. DialogEnterAnimator attaches it as the end action of the dialog's enter spring.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import kotlin.Unit;
import nl.dionsegijn.konfetti.ParticleSystem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfettiStarter implements Function0 {
    public final InteractionDialog dialog;

    public ConfettiStarter(InteractionDialog interactionDialog) {
        this.dialog = interactionDialog;
    }

    @Override
    public final Object invoke() {
        if (this.dialog.getConfig().fullWidth) {
            ParticleSystem confetti = this.dialog.getConfettiHolder();
            View contentView = ActivityCompat.requireViewById(this.dialog, android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(contentView, "requireViewById(...)");
            // The width of the content root's first child sets the horizontal span of the emitter.
            View childAt = ((ViewGroup) contentView).getChildAt(0);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
            // The emitter spans x from -50 to width + 50, e.g. -50 to 1130 for a 1080 px child, at
            // a fixed y of -150, above the top edge.
            Float maxX = childAt.getWidth() + 50.0f;
            Float maxY = Float.valueOf(-150.0f);
            confetti.setPosition(-50.0f, maxX, -150.0f, maxY);
            // Emits 400 particles at once instead of a continuous stream.
            confetti.burst(400);
        }
        return Unit.INSTANCE;
    }
}
