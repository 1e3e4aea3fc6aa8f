/*
 * Dialog click listener bound to one JsResult that forwards the dialog and clicked option to
 * wa_2.a for id 0, wa_2.b for id 1, and wa_2.c for any other id.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.wa_2;

public final class JsResultClickDispatcher implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int actionId;

    public JsResultClickDispatcher(JsResult result, int actionId) {
        this.actionId = actionId;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int option) {
        int id = this.actionId;

        // Ids above 1 and negative ids all reach wa_2.c.
        switch (id) {
            case 0: {
                wa_2.a(this.result, dialog, option);
                return;
            }
            case 1: {
                wa_2.b(this.result, dialog, option);
                return;
            }
            default: {
                wa_2.c(this.result, dialog, option);
            }
        }
    }
}
