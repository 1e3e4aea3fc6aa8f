package clicks;

import android.view.View;

/**
 * The listener a DrawerTextItem keeps on itself; it passes each click to the current delegate, if
 * any.
 */
public final class ButtonState implements View.OnClickListener {
    public View.OnClickListener delegate;

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = delegate;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
