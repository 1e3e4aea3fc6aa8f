package app.audio;

import Z9.E_2;

import K.ContextCompat;

import O9.Intrinsics;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.flow3.E0_2;
import app.flow3.F0_2;
import app.flow3.y0;

/**
 * Registers a PhoneStateListener during construction and throws IllegalStateException when
 * TelephonyManager is unavailable.
 */
public final class CallStateMonitor implements CallStateProvider {
   public final E0_2 callStateEvents;
   public final y0 callStateFlow;

   public CallStateMonitor(Context context) {
      Intrinsics.f(context, "context");
      this.callStateEvents = F0_2.b(0, 1, null, 5);
      // Consumers read this flow, while the listener pushes into callStateEvents.
      this.callStateFlow = E_2.e(this.callStateEvents);
      Object systemService = ContextCompat.getSystemService(context, TelephonyManager.class);
      if (systemService == null) {
         throw new IllegalStateException("The service TelephonyManager could not be retrieved.");
      } else {
         TelephonyManager telephonyManager = (TelephonyManager) systemService;
         CallStateListener stateListener = new CallStateListener(this);
         // 32 listens for call state changes
         telephonyManager.listen(stateListener, 32);
      }
   }

   @Override
   public final y0 getCallState() {
      return this.callStateFlow;
   }
}
