/*
 * Empty holder whose constructor takes only a marker argument and does nothing.
 */
package app.merge.ui;

public final class MergeAudioCompanion {

    public MergeAudioCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }
}
