/*
 * A LinearLayout that is always vertical, used as the column for the drawer's entries.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical column that holds the drawer's entries.
 */
public class CrossPromotionDrawerVerticalLayout extends LinearLayout {
    public CrossPromotionDrawerVerticalLayout(Context context) {
        this(context, null);
    }

    public CrossPromotionDrawerVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super has applied the XML attributes, so it overrides any orientation
        // given there.
        setOrientation(VERTICAL);
    }
}
