package app.audio;

import app.flow3.y0;

/**
 * Supplies the call-state flow; implementations differ by telephony API.
 */
public interface CallStateProvider {
   y0 getCallState();
}
