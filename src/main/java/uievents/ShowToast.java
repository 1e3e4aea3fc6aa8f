package uievents;

import uistate.UiState;

/**
 * Event asking the screen to show a short toast with the given string resource.
 */
public final class ShowToast implements UiState {
    public final int messageRes;

    public ShowToast(int messageRes) {
        this.messageRes = messageRes;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }
}
