/*
 * Static helpers that write collaborators straight into MainFragment fields: one sets the in-app
 * controller and the other sets the promo dialog presenter. Each call overwrites whatever the
 * field held.
 */
package app.main.nav;

import com.zenrolio.audio.editor.ui.main.MainFragment;

import inapp.InAppController;
import promo.PromoDialogPresenter;

public final class MainFragmentInjector {
    public MainFragmentInjector(javax.inject.Provider mainProvider, javax.inject.Provider promoProvider) {
    }

    public static void injectMainDependency(MainFragment mainFragment, InAppController inAppController) {
        mainFragment.inAppController = inAppController;
    }

    public static void injectListDependency(MainFragment mainFragment, PromoDialogPresenter promoDialogPresenter) {
        mainFragment.promoDialogController = promoDialogPresenter;
    }
}
