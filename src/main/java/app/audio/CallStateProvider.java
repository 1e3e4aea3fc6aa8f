/*
 * Declares a single accessor returning the call state as a SharedFlow.
 */
package app.audio;

import kotlinx.coroutines.flow.SharedFlow;

public interface CallStateProvider {
   SharedFlow getCallState();
}
