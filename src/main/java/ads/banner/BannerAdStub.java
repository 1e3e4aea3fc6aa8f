/*
 * Stateless class whose only constructor takes a DefaultConstructorMarker and does nothing.
 */
package ads.banner;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerAdStub {
    public BannerAdStub(DefaultConstructorMarker marker) {
    }
}
