/*
 * Holds no state, and its only constructor ignores its marker argument.
 */
package app.theme2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContentPlaceholder {

    public ContentPlaceholder(DefaultConstructorMarker constructorMarker) {
    }
}
