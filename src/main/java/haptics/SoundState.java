/*
 * Sound switch and lazily fetched AudioManager, both written by ClickFeedback.enable.
 */
package haptics;

import android.media.AudioManager;

public final class SoundState {

    public boolean soundEnabled = false;
    public AudioManager audioManager;
}
