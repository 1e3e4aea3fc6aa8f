/*
 * Opens the promo_notification_times SharedPreferences file in private mode (0) once, when the
 * class first loads.
 */
package app.promo;

import android.content.SharedPreferences;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public abstract class PromoPrefs {
    public static final SharedPreferences preferences =
            ApplicationDelegateBase.getInstance().getSharedPreferences("promo_notification_times", 0);
}
