/*
 * Relays call state changes from the PhoneStateListener callback to the owning monitor as a
 * boolean.
 */
package app.audio;

import android.telephony.PhoneStateListener;

public final class CallStateListener extends PhoneStateListener {
   public final CallStateMonitor owner;

   public CallStateListener(CallStateMonitor owner) {
      this.owner = owner;
   }

   @Override
   public final void onCallStateChanged(int state, String incomingNumber) {
      super.onCallStateChanged(state, incomingNumber);
      // Any state other than idle (0) emits true; tryEmit never suspends.
      this.owner.callStateEvents.tryEmit(state != 0);
   }
}
