package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfettiStarter implements Function0 {
    public final InteractionDialog dialog;

    public ConfettiStarter(InteractionDialog interactionDialog) {
        this.dialog = interactionDialog;
    }

    @Override
    public final Object invoke() {
        InteractionDialogLauncher companion = InteractionDialog.Companion;
        // Confetti is emitted only for full-width dialogs.
        if (this.dialog.getConfig().fullWidth) {
            sa.c_2 confetti = (sa.c_2) this.dialog.confettiHolder.getValue();
            View contentView = ActivityCompat.requireViewById(this.dialog, android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(contentView, "requireViewById(...)");
            View childAt = ((ViewGroup) contentView).getChildAt(0);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
            // The horizontal bounds run 50 px past both edges. For example, a child width of 1080
            // gives -50 to 1130. Both vertical bounds are -150.
            Float maxX = childAt.getWidth() + 50.0f;
            Float maxY = Float.valueOf(-150.0f);
            va.a_2 position = confetti.a;
            position.a = -50.0f;
            position.b = maxX;
            position.c = -150.0f;
            position.d = maxY;
            ta.a_2 emitter = new ta.a_2();
            emitter.b = 400;
            emitter.c = false;
            confetti.d(emitter);
        }
        return Unit.INSTANCE;
    }
}
