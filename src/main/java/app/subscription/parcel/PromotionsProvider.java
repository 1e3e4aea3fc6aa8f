/*
 * Declares a single source from which Promotions can be fetched.
 */
package app.subscription.parcel;

import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotions;

public interface PromotionsProvider {
   Promotions getPromotions();
}
