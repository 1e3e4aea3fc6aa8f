/*
 * Holds the listing details of one product: a display price and its micros amount, a second
 * original price pair, a currency code and a trial length in days. toString prints every field. No
 * equals or hashCode is defined, so two Sku objects compare by identity.
 */
package billing;


public final class Sku {
    public final String productId;
    public final String price;
    public final long priceMicros;
    public final String currencyCode;
    public final int trialDays;

    public final String originalPrice;
    public final long originalPriceMicros;

    /**
     * The constructor takes the original price pair before currencyCode and trialDays, which
     * differs from the order the fields are declared in, so check argument positions when calling
     * it.
     */
    public Sku(String productId, String price, long priceMicros, String originalPrice, long originalPriceMicros, String currencyCode, int trialDays) {
        this.productId = productId;
        this.price = price;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.trialDays = trialDays;
        this.originalPrice = originalPrice;
        this.originalPriceMicros = originalPriceMicros;
    }

    /**
     * price and originalPrice are printed as the stored strings, and the micros values are printed
     * as raw longs next to them.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Sku{productId='");
        sb.append(this.productId);
        sb.append("', price='");
        sb.append(this.price);
        sb.append("', priceMicros=");
        sb.append(this.priceMicros);
        sb.append(", currencyCode='");
        sb.append(this.currencyCode);
        sb.append("', originalPrice='");
        sb.append(this.originalPrice);
        sb.append("', originalPriceMicros=");
        sb.append(this.originalPriceMicros);
        sb.append(", trialDays=");
        return sb.append(this.trialDays).append("}").toString();
    }
}
