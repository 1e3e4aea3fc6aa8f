/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package app.recording.edit;

public interface SplitAudioListener {
}
