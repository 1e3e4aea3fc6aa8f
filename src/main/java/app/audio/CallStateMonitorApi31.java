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
 * TelephonyCallback-based variant. Throws IllegalStateException when TelephonyManager is
 * unavailable.
 */
public final class CallStateMonitorApi31 implements CallStateProvider {
   public final E0_2 callStateEvents;
   public final y0 callStateFlow;

   public CallStateMonitorApi31(Context context) {
      Intrinsics.f(context, "context");
      this.callStateEvents = F0_2.b(0, 1, null, 5);
      this.callStateFlow = E_2.e(this.callStateEvents);
      Object systemService = ContextCompat.getSystemService(context, TelephonyManager.class);
      if (systemService == null) {
         throw new IllegalStateException("The service TelephonyManager could not be retrieved.");
      } else {
         TelephonyManager telephonyManager = (TelephonyManager) systemService;
         TelephonyCallbackListener telephonyCallback = new TelephonyCallbackListener(this);
         // Without READ_PHONE_STATE nothing is registered, so the flow never emits.
         if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            // Callbacks are delivered on the context's main executor.
            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
         }
      }
   }

   @Override
   public final y0 getCallState() {
      return this.callStateFlow;
   }
}
