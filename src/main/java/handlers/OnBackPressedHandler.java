package handlers;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back-press callback body that BaseAdActivity (kind 4) adds after its super.onCreate. It steps
 * aside for the one press and hands it on to the callbacks added earlier, or to the activity's
 * default handling, which finishes the activity.
 */
public final class OnBackPressedHandler implements Function1<OnBackPressedCallback, Unit> {
    public final Object target;
    public final int kind;

    public OnBackPressedHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        callback.setEnabled(false);
        ((ComponentActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
        callback.setEnabled(true);
        return Unit.INSTANCE;
    }
}
