/*
 * Holds only a constructor that accepts and ignores a Kotlin default-constructor marker.
 */
package faq.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
