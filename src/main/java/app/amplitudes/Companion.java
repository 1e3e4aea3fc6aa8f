/*
 * Empty holder with no state; its constructor ignores its marker argument.
 */
package app.amplitudes;

public final class Companion {

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
