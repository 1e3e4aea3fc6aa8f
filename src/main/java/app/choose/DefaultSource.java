/*
 * A stateless ChooseAudioEvent shared through its single INSTANCE.
 */
package app.choose;

public final class DefaultSource
implements ChooseAudioEvent {
    public static final DefaultSource INSTANCE = new DefaultSource();
}
