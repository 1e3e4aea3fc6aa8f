/*
 * Mutable settings for a purchase screen: the product and layout id are fixed at construction,
 * placement starts empty, the two theme ids start at the purchase and no-internet dialog styles,
 * and darkMode stays null until set.
 */
package app.purchase;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.applicationmanagement.market.Product;

public final class PurchaseConfigState {
    public final Product product;
    public String placement;
    public int theme;
    public int errorTheme;
    public Boolean darkMode;
    public final int layoutId;

    public PurchaseConfigState(Product product, int i) {
        this.product = product;
        this.layoutId = i;
        this.placement = "";
        this.theme = R.style.Theme_Purchase;
        this.errorTheme = R.style.Theme_Dialog_NoInternet;
    }
}
