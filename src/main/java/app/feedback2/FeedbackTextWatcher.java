/*
 * Passes every edit of the feedback text to the fragment's onMessageReadyListener as the whole
 * current text in a String. The before-change and on-change callbacks do nothing.
 */
package app.feedback2;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackFragment;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackFragment fragment;

    public FeedbackTextWatcher(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable editable) {
        // The listener must be set on the fragment before the text first changes; while it is
        // null, an uninitialized-property exception is thrown. A null Editable reaches the
        // listener as the text "null" through String.valueOf.
        kotlin.jvm.functions.Function1 onMessageReadyListener = this.fragment.onMessageReadyListener;
        if (onMessageReadyListener == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onMessageReadyListener");
            throw null;
        }
        onMessageReadyListener.invoke(String.valueOf(editable));
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
