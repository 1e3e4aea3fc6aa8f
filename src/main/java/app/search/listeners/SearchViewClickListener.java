/*
 * Click listener that forwards the clicked view to one of three static SearchView helpers, picked
 * by the kind passed at construction.
 */
package app.search.listeners;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always routes to the same helper.
     */
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                SearchView.f(this.searchView, view);
                return;
            }
            case 1: {
                SearchView.a(this.searchView, view);
                return;
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                SearchView.j(this.searchView, view);
            }
        }
    }
}
