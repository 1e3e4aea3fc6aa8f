/*
 * Click handler that runs a given callback; clickKind only tags which header row the handler
 * belongs to.
 */
package audio.chooser;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HeaderClickListener implements View.OnClickListener {
    public final Function0 onClickAction;
    public final int clickKind;

    public HeaderClickListener(Function0 onClickAction, int clickKind) {
        this.clickKind = clickKind;
        this.onClickAction = onClickAction;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 and every other value end in the same invocation, so the kind does not change
        // behavior.
        switch (clickKind) {
            case 0: {
                onClickAction.invoke();
                break;
            }

            default: {
                onClickAction.invoke();
                break;
            }
        }

    }
}
