/*
 * Empty type; its constructor ignores its Kotlin marker argument.
 */
package audio.recorder;

public final class ImportCompanion {
    public ImportCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
