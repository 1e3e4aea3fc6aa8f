package ads;

/**
 * The "type" value of ad analytics events: whether an ad unit id is one of Google's sample (test)
 * units or a live one.
 */
public final class AdUnitTypes {
    private AdUnitTypes() {
    }

    public static String typeOf(String adUnitId) {
        return adUnitId != null && adUnitId.startsWith("ca-app-pub-3940256099942544/") ? "test" : "live";
    }
}
