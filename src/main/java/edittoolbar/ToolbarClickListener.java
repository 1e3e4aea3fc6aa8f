package edittoolbar;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rerecord toolbar's own click listeners until its screen sets others: kind 0 (navigation)
 * goes back through the activity's back dispatcher; kind 1 (the action button) does nothing.
 */
public final class ToolbarClickListener implements Function1 {
    public final Object toolbar;
    public final int kind;

    public ToolbarClickListener(Object toolbar, int kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (this.kind == 0) {
            Context context = ((android.view.View) this.toolbar).getContext();
            while (context instanceof ContextWrapper && !(context instanceof ComponentActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof ComponentActivity) {
                ((ComponentActivity) context).getOnBackPressedDispatcher().onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
