/*
 * Window.Callback decorator that forwards every call, argument and return value to the callback it
 * wraps, adding one step: a Runnable set with setPending is run on the next onContentChanged,
 * before the wrapped callback sees that event, then dropped. SessionTracker installs it on a
 * window whose decor view does not exist yet, so the pending task starts once content is set.
 */
package app.startup2;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public final class WindowCallbackWrapper implements Window.Callback {
    public Runnable pending;
    /**
     * Every method dereferences this, so the wrapper must be built around a non-null callback.
     */
    public final Window.Callback wrapped;

    public WindowCallbackWrapper(Window.Callback callback) {
        this.wrapped = callback;
    }

    public final void setPending(Runnable pending) {
        // Nothing runs here; a second call before onContentChanged replaces the earlier task,
        // which then never runs.
        this.pending = pending;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.wrapped.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.wrapped.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.wrapped.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.wrapped.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Returning the wrapped result keeps touch consumption exactly as it was before wrapping.
        return this.wrapped.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.wrapped.dispatchTrackballEvent(motionEvent);
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        this.wrapped.onActionModeFinished(actionMode);
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        this.wrapped.onActionModeStarted(actionMode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.wrapped.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        // Runs the pending task once, on the first content change
        Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            // Cleared only after run returns, so a second content change does nothing; if run
            // throws, the task stays set and the wrapped callback is not notified.
            this.pending = null;
        }
        this.wrapped.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(int i10, Menu menu) {
        return this.wrapped.onCreatePanelMenu(i10, menu);
    }

    @Override
    public final View onCreatePanelView(int i10) {
        return this.wrapped.onCreatePanelView(i10);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.wrapped.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int i10, MenuItem menuItem) {
        return this.wrapped.onMenuItemSelected(i10, menuItem);
    }

    @Override
    public final boolean onMenuOpened(int i10, Menu menu) {
        return this.wrapped.onMenuOpened(i10, menu);
    }

    @Override
    public final void onPanelClosed(int i10, Menu menu) {
        this.wrapped.onPanelClosed(i10, menu);
    }

    @Override
    public final boolean onPreparePanel(int i10, View view, Menu menu) {
        return this.wrapped.onPreparePanel(i10, view, menu);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.wrapped.onSearchRequested();
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.wrapped.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public final void onWindowFocusChanged(boolean z10) {
        this.wrapped.onWindowFocusChanged(z10);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // Both action-mode overloads are forwarded separately, so the wrapped callback's own
        // handling of each is kept.
        return this.wrapped.onWindowStartingActionMode(callback);
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        // The SearchEvent overload is forwarded as well, rather than routed to the no-argument
        // version.
        return this.wrapped.onSearchRequested(searchEvent);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i10) {
        return this.wrapped.onWindowStartingActionMode(callback, i10);
    }
}
