package listeners;

import android.view.View;

/**
 * Click listener set on a wrapped view that hands the click on to the caller's listener. Kind 4:
 * the listener sees the wrapping view (argument), not the inner one that was clicked.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickListenerAdapter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = (View.OnClickListener) target;
        if (listener != null) {
            listener.onClick((View) argument);
        }
    }
}
