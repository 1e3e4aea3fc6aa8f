/*
 * Routes a click to one of two MainToolbar callbacks, chosen by the integer passed at
 * construction: 0 runs titleListener and any other value runs navigationListener. The callback
 * field is read when the click happens, and a null callback leaves the click without effect; Unit
 * is returned either way.
 */
package editor.toolbar;

import android.view.View;

import com.zenrolio.audio.editor.ui.commons.MainToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarSecondaryClickListener implements Function1 {
    public final int actionId;
    public final MainToolbar toolbar;

    public ToolbarSecondaryClickListener(MainToolbar mainToolbar, int i) {
        this.actionId = i;
        this.toolbar = mainToolbar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainToolbar toolbar = this.toolbar;
        switch (this.actionId) {
            case 0:
                int i = MainToolbar.DEFAULT_MODE;
                // Throws if the listener is called with a null view; the view is otherwise unused.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Lambda backAction = toolbar.titleListener;
                if (backAction != null) {
                    ((Function0) backAction).invoke();
                }
                return unit;
            default:
                int i4 = MainToolbar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // navigationListener is typed as Function0, so unlike titleListener it needs no
                // cast.
                Function0 backAction2 = toolbar.navigationListener;
                if (backAction2 != null) {
                    backAction2.invoke();
                }
                return unit;
        }
    }
}
