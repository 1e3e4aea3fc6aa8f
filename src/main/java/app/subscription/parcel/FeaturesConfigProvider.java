/*
 * Declares a single source from which a FeaturesConfig can be fetched.
 */
package app.subscription.parcel;

import com.zenrolio.foundation.android.userinteraction.subscription.model.FeaturesConfig;

public interface FeaturesConfigProvider {
   FeaturesConfig getFeaturesConfig();
}
