/*
 * Marker interface joining Command and UiState, so one object can serve as either.
 */
package app.audio.handlers;

import com.zenrolio.recorder.commons.ui.base.events.Command;

public interface Item extends Command, uistate.UiState {
}
