package ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackFragment;

/**
 * Window-insets callbacks of the feedback screen, chosen by kind. Kind 1 (text stages in
 * landscape): while the keyboard is shown the stage title is hidden, so the input field keeps
 * room on the short screen; it comes back when the keyboard hides. Insets pass through unchanged.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public InsetsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        FeedbackFragment fragment = (FeedbackFragment) this.target;
        boolean keyboardShown = insets.isVisible(WindowInsetsCompat.Type.ime());
        fragment.getBinding().title.setVisibility(keyboardShown ? View.GONE : View.VISIBLE);
        return insets;
    }
}
