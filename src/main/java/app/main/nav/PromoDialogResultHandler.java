/*
 * Function1 callback whose id field selects the action. Id 0 logs "PromoRemoveAdsClick" and, for a
 * RemoveAdsPromo or SupportAppPromo type, sends a NavigateToPurchase with placement
 * "removeAdsPromoDialog" through the studio view model. Any other id, e.g. 1, only logs
 * "PromoSupportAppCloseClick". Both branches use the promoType fixed at construction and return
 * Unit.
 */
package app.main.nav;

import com.zenrolio.audio.editor.ui.main.MainFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import promo.PromoController;
import promo.PromoType;
import promo.RemoveAdsPromo;
import promo.SupportAppPromo;

public final class PromoDialogResultHandler implements Function1 {
    public final int id;
    public final MainFragment fragment;
    public final PromoType promoType;

    public PromoDialogResultHandler(MainFragment mainFragment, PromoType promoType, int id) {
        this.id = id;
        this.fragment = mainFragment;
        this.promoType = promoType;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PromoType promoType = this.promoType;
        MainFragment mainFragment = this.fragment;
        int id = this.id;

        PromoType promoType2 = (PromoType) obj;

        switch (id) {
            case 0: {
                PromoController promoController = mainFragment.getStudioViewModel();
                // getClass() throws NullPointerException if getStudioViewModel returned null,
                // before anything is logged.
                promoController.getClass();
                Intrinsics.checkNotNullParameter(promoType, "type");
                promoController.logger.logEvent("PromoRemoveAdsClick");
                // Any other PromoType throws NoWhenBranchMatchedException after the click was
                // already logged, so no purchase event is sent.
                if (!promoType.equals(RemoveAdsPromo.INSTANCE) && !promoType.equals(SupportAppPromo.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                promoController.send(new NavigateToPurchase("removeAdsPromoDialog"));
                return unit;
            }
            default: {
                PromoController promoController = mainFragment.getStudioViewModel();
                promoController.getClass();
                Intrinsics.checkNotNullParameter(promoType, "type");
                promoController.logger.logEvent("PromoSupportAppCloseClick");
                return unit;
            }
        }
    }
}
