/*
 * Single shared UI state that marks a cancelled result; identify it by the INSTANCE reference.
 */
package app.recording.result;

import uistate.UiState;

public final class CancelledResult implements UiState {
    public static final CancelledResult INSTANCE = new CancelledResult();
}
