/*
 * Declares an empty companion holder whose constructor ignores its marker argument.
 */
package app.featurerequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeatureRequestCompanion {
    public FeatureRequestCompanion(DefaultConstructorMarker marker) {}
}
