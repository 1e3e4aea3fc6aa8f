/*
 * The common type of the one-off screen actions the finish screen sends.
 */
package app.saved.audio;

import uistate.UiState;

public interface ScreenAction extends UiState {
}
