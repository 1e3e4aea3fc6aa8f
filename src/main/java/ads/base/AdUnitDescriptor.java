/*
 * Holds an ad unit identifier and provides a hook for building a static content ad unit from an
 * execution context.
 */
package ads.base;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.content.ContentAdUnit;

public abstract class AdUnitDescriptor {
    private final String adUnitId;


    public AdUnitDescriptor(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Returns null unless a subclass overrides it, so callers must handle a missing unit.
     */
    public ContentAdUnit createStaticAdUnit(IAdExecutionContext context) {
        return null;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }
}
