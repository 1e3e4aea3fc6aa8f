package app.ui.congratulations;

import J.n_2;

import N9.l_2;

import O9.m_2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class RootViewFinder implements l_2 {
    public final int viewId;
    public final n_2 hostActivity;

    public RootViewFinder(int viewId, n_2 hostActivity) {
        this.viewId = viewId;
        this.hostActivity = hostActivity;
    }

    @Override // N9.l_2
    public final Object invoke(Object obj) {
        View view;
        Activity activity = (Activity) obj;
        m_2.f(activity, "activity");
        // An id of -1 means no explicit view, so the first child of the host's content frame is
        // used.
        if (this.viewId == -1) {
            View contentView = J.f_2.d(this.hostActivity, android.R.id.content);
            m_2.e(contentView, "requireViewById(...)");
            view = ((ViewGroup) contentView).getChildAt(0);
            m_2.e(view, "getChildAt(...)");
        } else {
            // Any other id is looked up in the activity passed in.
            view = J.f_2.d(activity, this.viewId);
            m_2.e(view, "requireViewById(...)");
        }
        return view;
    }
}
