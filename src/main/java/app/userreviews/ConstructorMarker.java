/*
 * Empty class whose constructor ignores its DefaultConstructorMarker; FeaturesCarouselView creates
 * one in static setup.
 */
package app.userreviews;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }
}
