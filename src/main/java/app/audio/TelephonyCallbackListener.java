/*
 * Relays TelephonyCallback call state changes to the owning API 31 monitor, emitting true for any
 * state other than idle (0).
 */
package app.audio;

import android.telephony.TelephonyCallback;

public final class TelephonyCallbackListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {
   public final CallStateMonitorApi31 owner;

   public TelephonyCallbackListener(CallStateMonitorApi31 owner) {
      this.owner = owner;
   }

   public final void onCallStateChanged(int state) {
      this.owner.callStateEvents.tryEmit(state != 0);
   }
}
