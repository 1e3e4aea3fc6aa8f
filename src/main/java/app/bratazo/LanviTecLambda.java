/*
 * Wraps one of four LanviTecBannerShowLogic checks as a Kotlin Function1 over a LanviTecBannerApp,
 * so one class can act as several filter predicates; kind picks the check, and logic is passed to
 * it with the app.
 */
package app.bratazo;

import kotlin.jvm.functions.Function1;

import com.zenrolio.foundation.advertising.inhouse.LanviTecBannerApp;
import com.zenrolio.foundation.advertising.inhouse.LanviTecBannerShowLogic;

public final class LanviTecLambda implements Function1 {

    public final int kind;
    public final LanviTecBannerShowLogic logic;

    public LanviTecLambda(LanviTecBannerShowLogic lanviTecBannerShowLogic, int value) {
        this.kind = value;
        this.logic = lanviTecBannerShowLogic;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 is exclusion, 1 promotion and 2 installation; every other value, not just 3,
        // falls to the localization check.
        switch (kind) {
            case 0:
                return LanviTecBannerShowLogic.passesExclusion(logic, (LanviTecBannerApp) object);
            case 1:
                return LanviTecBannerShowLogic.isNotPromoted(logic, (LanviTecBannerApp) object);
            case 2:
                return LanviTecBannerShowLogic.isNotInstalled(logic, (LanviTecBannerApp) object);
            default:
                return LanviTecBannerShowLogic.passesLocalization(logic, (LanviTecBannerApp) object);
        }
    }
}
