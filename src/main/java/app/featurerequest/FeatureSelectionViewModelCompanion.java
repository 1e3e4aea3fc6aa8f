/*
 * Declares an empty companion holder; the view model's static initializer creates one instance
 * with a null marker.
 */
package app.featurerequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeatureSelectionViewModelCompanion {
    public FeatureSelectionViewModelCompanion(DefaultConstructorMarker marker) {}
}
