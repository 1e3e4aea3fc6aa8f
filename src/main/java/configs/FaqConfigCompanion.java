package configs;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of the FAQ configuration (ZensaVik); it holds nothing.
 */
public final class FaqConfigCompanion {
    public FaqConfigCompanion(DefaultConstructorMarker marker) {
    }
}
