package editor.toolbar;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final com.zenrolio.audio.editor.ui.commons.MainToolbar toolbar;

    public SearchTextWatcher(com.zenrolio.audio.editor.ui.commons.MainToolbar mainToolbar) {
        this.toolbar = mainToolbar;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i4, int i5) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i4, int i5) {
        // Null, empty or whitespace-only text counts as no search text; for example "  " gives
        // false.
        boolean z = !(charSequence == null || StringsKt.isBlank(charSequence));
        com.zenrolio.audio.editor.ui.commons.MainToolbar mainToolbar = this.toolbar;
        // The flag is updated on every change, even outside search mode; only the listener call
        // below is gated.
        // The text is only forwarded while the toolbar is in search mode.
        if (mainToolbar.getUiState() instanceof MainToolbarUiState.Searching) {
            // The raw sequence is passed on untrimmed, so blank text still reaches the listener
            // while searching.
            Function1 function1 = mainToolbar.getOnSearchQueryChange();
            if (function1 != null) {
                ((Function1) function1).invoke(charSequence.toString());
            }
        }
    }
}
