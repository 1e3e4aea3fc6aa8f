/*
 * Turns a click on a toolbar view into a call on one of the MainToolbar's stored callbacks,
 * picking the branch by the integer fixed at construction. invoke checks that the clicked View is
 * non-null and reads the matching field from the toolbar only when the click arrives, so a
 * callback assigned later is still used. It runs the callback if one is present, and every branch
 * returns Unit.
 */
package editor.toolbar;

import android.view.View;

import com.zenrolio.audio.editor.ui.commons.MainToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import slider.AudioEditorFunctionReference;

/* Click handler shared by the toolbar buttons; the action id selects which callback runs. */
public final class ToolbarClickListener implements Function1 {
    /**
     * 0 runs shareButton, 1 searchListener, 2 titleListener, 3 leftButton, 4 rightButton and 5
     * logoListener; any other value, negative ones included, clears the search input.
     */
    public final int actionId;
    public final MainToolbar toolbar;

    public ToolbarClickListener(MainToolbar mainToolbar, int i) {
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
                // Throws if the click hands over a null view; the view is not used after this
                // check.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AudioEditorFunctionReference audioEditorFunctionReference = toolbar.shareButton;
                // A null callback makes the click a no-op, yet Unit is still returned.
                if (audioEditorFunctionReference != null) {
                    audioEditorFunctionReference.invoke();
                }
                return unit;
            case 1:
                int i4 = MainToolbar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The listener is stored as a Lambda, so it is cast to Function0 before it is
                // called.
                Lambda backAction = toolbar.searchListener;
                if (backAction != null) {
                    ((Function0) backAction).invoke();
                }
                return unit;
            case 2:
                int i5 = MainToolbar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Lambda backAction2 = toolbar.titleListener;
                if (backAction2 != null) {
                    ((Function0) backAction2).invoke();
                }
                return unit;
            case 3:
                int i6 = MainToolbar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AudioEditorFunctionReference audioEditorFunctionReference2 = toolbar.leftButton;
                if (audioEditorFunctionReference2 != null) {
                    audioEditorFunctionReference2.invoke();
                }
                return unit;
            case 4:
                int i7 = MainToolbar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AudioEditorFunctionReference audioEditorFunctionReference3 = toolbar.rightButton;
                if (audioEditorFunctionReference3 != null) {
                    audioEditorFunctionReference3.invoke();
                }
                return unit;
            case 5:
                int i8 = MainToolbar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Lambda backAction3 = toolbar.logoListener;
                if (backAction3 != null) {
                    ((Function0) backAction3).invoke();
                }
                return unit;
            default:
                int i9 = MainToolbar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Instead of calling a listener, this fallback empties the search field's text.
                toolbar.binding.searchInput.setText("");
                return unit;
        }
    }
}
