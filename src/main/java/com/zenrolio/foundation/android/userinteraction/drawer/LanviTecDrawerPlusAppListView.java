package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The drawer's cross-promotion list: a header at child 0, then one row per promoted app, in the
 * order of the app list LanviTecImpressionTracker is given.
 */
public class LanviTecDrawerPlusAppListView extends LinearLayout {
    public LanviTecDrawerPlusAppListView(Context context) {
        this(context, null);
    }

    public LanviTecDrawerPlusAppListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
