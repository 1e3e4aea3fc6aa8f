package app.ui.events;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.view.View;

/**
 * The caller supplies the state flag. Once it is true, whether set here or by another holder of
 * the same ref, no callback runs again.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean passInsetsThrough;
    public final Function1 onEndInsets;
    public final Function1 onInsetsApplied;
    public final Function1 onStartInsets;
    public final Ref.BooleanRef state;

    public WindowInsetsListener(Ref.BooleanRef state, Function1 onStartInsets, Function1 onEndInsets, Function1 onInsetsApplied, boolean passInsetsThrough) {
        this.state = state;
        this.onStartInsets = onStartInsets;
        this.onEndInsets = onEndInsets;
        this.onInsetsApplied = onInsetsApplied;
        this.passInsetsThrough = passInsetsThrough;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Ref.BooleanRef state = this.state;
        // The callbacks run only on the first dispatch; later ones are just consumed or passed on.
        if (state.element) {
            if (!this.passInsetsThrough) {
                insets = WindowInsetsCompat.CONSUMED;
                Intrinsics.checkNotNullExpressionValue(insets, "CONSUMED");
            }
        } else {
            // The top and bottom of the system-bar insets go to the start and end callbacks. Each callback is
            // optional and is skipped when null.
            Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
            Function1 startCallback = this.onStartInsets;
            if (startCallback != null) {
                startCallback.invoke(barInsets.top);
            }
            Function1 endCallback = this.onEndInsets;
            if (endCallback != null) {
                endCallback.invoke(barInsets.bottom);
            }
            Function1 appliedCallback = this.onInsetsApplied;
            if (appliedCallback != null) {
                appliedCallback.invoke(insets);
            }
            // The flag is set only after all callbacks return. If one throws, the flag stays false
            // and the next dispatch runs them again.
            state.element = true;
            // Unless passInsetsThrough is set, WindowInsetsCompat.CONSUMED is returned instead of the incoming insets,
            // on this and every later dispatch.
            if (!this.passInsetsThrough) {
                insets = WindowInsetsCompat.CONSUMED;
                Intrinsics.checkNotNullExpressionValue(insets, "CONSUMED");
            }
        }
        return insets;
    }
}
