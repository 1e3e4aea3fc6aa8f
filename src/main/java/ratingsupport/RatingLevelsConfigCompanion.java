package ratingsupport;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of RatingLevelsConfig; it holds nothing.
 */
public final class RatingLevelsConfigCompanion {
    public RatingLevelsConfigCompanion(DefaultConstructorMarker marker) {
    }
}
