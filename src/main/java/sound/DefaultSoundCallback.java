/*
 * Joins SoundCallback and AppOpenStaticAdProvider in one type and adds no members.
 */
package sound;

import playback.SoundCallback;

public final class DefaultSoundCallback implements SoundCallback, adconfig.AppOpenStaticAdProvider {
}
