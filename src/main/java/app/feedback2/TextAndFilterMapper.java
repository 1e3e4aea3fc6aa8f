/*
 * Small stateless mappers chosen by kind. They trim text, do nothing for a params builder, test
 * editor action ids and view holder pairs, and format analytics parameters as "name: value".
 */
package app.feedback2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;

import analytics.AnalyticsParam;

import app.logging2.ParamsBuilder;
import app.menu.MenuViewHolder;
import app.ringtone.update.RenameAudioDialogLauncher;
import app.ui.events.EditorActionEvent;
import app.ui.timeinput.TimeInputDialogLauncher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextAndFilterMapper implements Function1 {
    public final int kind;

    public TextAndFilterMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0:
                String text = (String) param;
                Intrinsics.checkNotNullParameter(text, "it");
                // Example: "  song  " becomes "song"; all-whitespace input becomes an empty
                // string.
                return StringsKt.trim((CharSequence) text).toString();
            case 1:
                Intrinsics.checkNotNullParameter((ParamsBuilder) param, "<this>");
                // Only checks for null and returns Unit, adding no parameters.
                return Unit.INSTANCE;
            case 2:
                EditorActionEvent timeInputEvent = (EditorActionEvent) param;
                TimeInputDialogLauncher timeInputDialogLauncher = TimeInputDialog.Companion;
                Intrinsics.checkNotNullParameter(timeInputEvent, "it");
                // True only for action id 6; every other id gives false.
                return Boolean.valueOf(timeInputEvent.actionId == 6);
            case 3:
                AnalyticsParam analyticsParam = (AnalyticsParam) param;
                // Example: name "screen" and value "main" give "screen: main".
                return analyticsParam.name + ": " + analyticsParam.value;
            case 4:
                Pair pair = (Pair) param;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                // Only the second element of the pair is examined; the first is ignored.
                return Boolean.valueOf(((ViewHolder) pair.getSecond()) instanceof MenuViewHolder);
            default:
                EditorActionEvent renameEvent = (EditorActionEvent) param;
                RenameAudioDialogLauncher renameAudioDialogLauncher = RenameAudioDialog.Companion;
                Intrinsics.checkNotNullParameter(renameEvent, "it");
                // Same action id 6 test as kind 2, used for the rename dialog's events.
                return Boolean.valueOf(renameEvent.actionId == 6);
        }
    }
}
