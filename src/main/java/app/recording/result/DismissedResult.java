/*
 * Single shared UI state that marks a dismissed result; identify it by the INSTANCE reference.
 */
package app.recording.result;

import uistate.UiState;

public final class DismissedResult implements UiState {
    public static final DismissedResult INSTANCE = new DismissedResult();
}
