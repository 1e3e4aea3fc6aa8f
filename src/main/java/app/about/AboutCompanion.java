/*
 * Empty type; its constructor ignores its Kotlin marker argument.
 */
package app.about;

public final class AboutCompanion {
    public AboutCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
