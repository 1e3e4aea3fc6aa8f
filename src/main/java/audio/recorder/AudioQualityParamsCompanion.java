/*
 * Empty type; its constructor ignores its Kotlin marker argument.
 */
package audio.recorder;

public final class AudioQualityParamsCompanion {
    public AudioQualityParamsCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
