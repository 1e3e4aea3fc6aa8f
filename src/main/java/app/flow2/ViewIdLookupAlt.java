package app.flow2;

import android.view.View;

import N9.a_2;
import X.e0_2;
import O9.m_2;

public final class ViewIdLookupAlt implements a_2 {
    public final View view;
    public final int id;

    public ViewIdLookupAlt(View view, int id) {
        this.view = view;
        this.id = id;
    }

    /**
     * Looks the view up on every call with no caching. A caller that needs one lookup must hold
     * the result.
     */
    @Override
    public final Object invoke() {
        View view = this.view;
        View found = e0_2.m(this.id, view);
        m_2.e(found, "requireViewById(...)");
        return found;
    }
}
