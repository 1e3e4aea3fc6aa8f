/*
 * Adapts two window-insets listener interfaces to one SearchView. Both callbacks forward the view
 * and insets to static SearchView helpers and return the insets those helpers produce, so the
 * listener itself changes nothing.
 */
package app.search.listeners;

import X.OnApplyWindowInsetsListener;
import X.WindowInsetsCompat;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override  // com.google.android.material.internal.ViewUtils$OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return SearchView.g(this.searchView, view, insets, padding);
    }

    @Override  // X.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return SearchView.h(this.searchView, view, insets);
    }
}
