/*
 * Declares a single source from which TrialProducts can be fetched.
 */
package app.subscription.parcel;

import com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts;

public interface TrialProductsProvider {
   TrialProducts getTrialProducts();
}
