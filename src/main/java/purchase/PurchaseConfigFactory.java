/*
 * Builds the purchase screen configuration for a product. A PurchaseConfigState collects the app
 * name, the themes, the dark-mode flag and the placement, and its fields are then copied into a
 * PurchaseConfig.
 */
package purchase;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import app.purchase.PurchaseConfigState;

public abstract class PurchaseConfigFactory {
    public static final PurchaseConfig createConfig(Product.Purchase product, boolean darkMode, String placement) {
        PurchaseConfigState configState = new PurchaseConfigState(product, R.string.app_name);
        configState.theme = R.style.Theme_Editor_Purchase;
        configState.errorTheme = R.style.Theme_Editor_Purchase_NoInternet;
        configState.darkMode = darkMode;
        configState.placement = placement;
        // The three string arguments are empty and three further arguments are null. layoutId is
        // whatever PurchaseConfigState set, because this method never assigns it.
        return new PurchaseConfig(configState.product, configState.layoutId, "", "", "", configState.placement, configState.theme, configState.errorTheme, configState.darkMode, null, null, null, true);
    }
}
