/*
 * Deferred action on a SearchView whose kind, fixed at construction, picks one of four steps when
 * run: one of two static helpers, showing the view, or requesting focus and the keyboard.
 */
package app.search.listeners;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                SearchView.e(this.searchView);
                return;
            }
            case 1: {
                SearchView.d(this.searchView);
                return;
            }
            case 2: {
                this.searchView.show();
                return;
            }
            // Any kind other than 0, 1 or 2 lands here.
            default: {
                this.searchView.requestFocusAndShowKeyboardIfNeeded();
            }
        }
    }
}
