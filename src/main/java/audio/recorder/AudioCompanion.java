/*
 * Empty type; its constructor ignores its Kotlin marker argument.
 */
package audio.recorder;

public final class AudioCompanion {
    public AudioCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
