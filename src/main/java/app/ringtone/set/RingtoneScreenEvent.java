/*
 * Marks the screen events of the set-ringtone screen as UiState values, so they can be sent
 * through the same UiState channel.
 */
package app.ringtone.set;

import uistate.UiState;

public interface RingtoneScreenEvent extends UiState {
}
