package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import navigation.DrawerContainer;

/**
 * The main screen's drawer layout. A drawer entry's click is kept in pendingClickAction and run
 * once the drawer has closed, so the next screen does not open under a closing drawer.
 */
public class CrossPromotionDrawerLayout extends DrawerLayout implements DrawerContainer {
    public Runnable pendingClickAction;

    public CrossPromotionDrawerLayout(Context context) {
        this(context, null);
    }

    public CrossPromotionDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                Runnable action = pendingClickAction;
                pendingClickAction = null;
                if (action != null) {
                    action.run();
                }
            }
        });
    }
}
