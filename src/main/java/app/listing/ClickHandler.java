/*
 * Routes a click to one of two handlers chosen by kind. Kind 0 passes the bound item to a
 * native-ad view holder's click callback. Every other kind stores a wrapped listener on the
 * enclosing drawer layout and then asks that layout to close its drawers.
 */
package app.listing;

import android.view.View;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout;

import navigation.DrawerContainer;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is the ad-holder path and any other value is the drawer
     * path. Target and argument must have the types that the chosen branch casts them to.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                NativeAdViewHolder holder = (NativeAdViewHolder) target;
                EditFunction item = (EditFunction) argument;
                holder.clickListener.invoke(item);
                return;
            }
            default: {
                int drawerItemConstant = DrawerTextItem.STABILITY;
                DrawerTextItem drawerTextItem = (DrawerTextItem) target;
                View.OnClickListener onClick = (View.OnClickListener) argument;
                drawerTextItem.getClass();
                DrawerContainer drawerLayout = (DrawerContainer) DrawerTextItem.findAncestor(view);

                // A click on a view that has no drawer container above it fails here instead of
                // being dropped.
                if (drawerLayout == null)
                    throw new IllegalStateException("CrossPromotionDrawerLayout was not supplied");

                CrossPromotionDrawerLayout pauseLayout = (CrossPromotionDrawerLayout) drawerLayout;
                // The listener is stored here, not called. It keeps the clicked view so that it
                // receives that same view whenever the layout runs the action.
                pauseLayout.pendingClickAction = () -> onClick.onClick(view);
                pauseLayout.closeDrawers();
            }
        }
    }
}
