/*
 * Zero-argument callback, built like PromoCallbackAction, that passes its stored PromoType to a
 * PromoDialogResultHandler and yields Unit.
 */
package promo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.main.nav.PromoDialogResultHandler;

public final class PromoCallbackAltAction implements Function0 {
    public PromoCallbackAltAction(PromoDialogResultHandler action, PromoType argument, int id) {
        this.id = id;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default case run identical code, so the call made and the Unit result are
        // the same for every id value.
        switch (this.id) {
            case 0:
                {
                    this.action.invoke(this.argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke(this.argument);
                    return Unit.INSTANCE;
                }
        }
    }

    public final int id;

    public final PromoDialogResultHandler action;

    public final PromoType argument;
}
