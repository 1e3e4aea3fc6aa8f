/*
 * Reacts to state changes on one FeedbackActivity. Kind 0 receives whether the current stage is
 * the last and switches the action button between submit and next. Any other kind receives the
 * typed message, stores it on the activity and enables the button only for non-blank text.
 */
package app.feedback2;

import kotlin.text.StringsKt;
import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackStateHandler implements Function1 {
    /**
     * 0 handles the last-stage flag; any other value handles message text.
     */
    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackStateHandler(FeedbackActivity feedbackActivity, int kind) {
        this.kind = kind;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.kind) {
            case 0:
                boolean isLastStage = ((Boolean) obj).booleanValue();
                FeedbackLauncher feedbackLauncher = FeedbackActivity.Companion;
                if (isLastStage) {
                    feedbackActivity.getBinding().actionButton.setLabel(feedbackActivity.getString(R.string.rating_submit));
                    // setOnClickListener replaces the previous listener, so only the action for
                    // the current stage stays attached.
                    feedbackActivity.getBinding().actionButton.setOnClickListener(new FeedbackActionClickListener(feedbackActivity, 1));
                } else {
                    feedbackActivity.getBinding().actionButton.setLabel(feedbackActivity.getString(R.string.feedback_next));
                    feedbackActivity.getBinding().actionButton.setOnClickListener(new FeedbackActionClickListener(feedbackActivity, 2));
                }
                return unit;
            default:
                String str = (String) obj;
                FeedbackLauncher feedbackLauncher2 = FeedbackActivity.Companion;
                Intrinsics.checkNotNullParameter(str, "message");
                // Stored untrimmed; blankness only decides the button state.
                feedbackActivity.feedbackText = str;
                // Example: "   " disables the button, while "hi" enables it.
                feedbackActivity.getBinding().actionButton.setEnabled(!StringsKt.isBlank(str));
                return unit;
        }
    }
}
