/*
 * Gives access to the shared InAppPurchaseManager held in its static instance field.
 */
package billing2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InAppManagerCompanion {
    public InAppManagerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static InAppPurchaseManager getInstance()
    {
        InAppPurchaseManager instance = InAppPurchaseManager.instance;

        if (instance == null)
        {
            // Calling before that field is set fails fast with IllegalArgumentException.
            throw new IllegalArgumentException("Required value was null.");
        }
        return instance;
    }
}
