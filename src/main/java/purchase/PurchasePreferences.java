package purchase;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Collections;
import java.util.Set;

/**
 * Remembers the product ids found in the in-app purchase history. Once they are stored, the
 * purchase state counts as known and the history is not queried again.
 */
public final class PurchasePreferences {
    public static final String KEY_HISTORY = "IN_APP_PURCHASE_HISTORY_RECORDS";
    public final SharedPreferences preferences;

    public PurchasePreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final boolean contains(String key) {
        return this.preferences.contains(key);
    }

    public final boolean isPurchaseStateKnown() {
        return contains(KEY_HISTORY);
    }

    public final Set<String> getPurchaseHistory() {
        return this.preferences.getStringSet(KEY_HISTORY, Collections.emptySet());
    }

    public final void savePurchaseHistory(Set<String> productIds) {
        this.preferences.edit().putStringSet(KEY_HISTORY, productIds).apply();
    }
}
