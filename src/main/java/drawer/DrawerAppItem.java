package drawer;

import promo.lanvitec.CrossPromotionApp;

/**
 * One promoted app row of the drawer's cross-promotion list (LanviTecDrawerPlusAppListView).
 */
public final class DrawerAppItem {
    public final CrossPromotionApp app;

    public DrawerAppItem(CrossPromotionApp app) {
        this.app = app;
    }
}
