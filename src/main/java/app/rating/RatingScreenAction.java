/*
 * A no-argument action on EmpowerRatingScreen whose behavior depends on kind. Kind 0 builds
 * AppRatingSettings for the screen's persistence scope, and any other kind finishes the screen.
 */
package app.rating;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RatingScreenAction implements Function0 {
    public final int kind;
    public final EmpowerRatingScreen screen;

    public RatingScreenAction(EmpowerRatingScreen empowerRatingScreen, int kind) {
        this.kind = kind;
        this.screen = empowerRatingScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RatingHelper ratingHelper = EmpowerRatingScreen.Companion;
                // Builds a new settings object on every invoke; nothing is cached.
                return new AppRatingSettings(this.screen.getConfig().persistenceScope);
            default:
                RatingHelper ratingHelper2 = EmpowerRatingScreen.Companion;
                // Returns Unit so this branch still satisfies Function0.
                this.screen.finish();
                return Unit.INSTANCE;
        }
    }
}
