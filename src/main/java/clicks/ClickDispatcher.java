package clicks;

import android.view.View;

import com.zenrolio.foundation.android.components.ButtonRedist;

/**
 * Click listener that ButtonRedist installs on itself. Kind 2 runs the button's debounced click.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ButtonRedist.onDebouncedClick((ButtonRedist) target);
    }
}
