/*
 * Publishes whether a phone call is in progress as a SharedFlow of booleans, using
 * TelephonyCallback instead of PhoneStateListener. A TelephonyCallbackListener writes into
 * callStateEvents, and collectors read the read-only view returned by getCallState.
 */
package app.audio;

import kotlinx.coroutines.flow.FlowKt;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.telephony.TelephonyManager;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;

public final class CallStateMonitorApi31 implements CallStateProvider {
   public final MutableSharedFlow callStateEvents;
   public final SharedFlow callStateFlow;

   public CallStateMonitorApi31(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.callStateEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
      this.callStateFlow = FlowKt.asSharedFlow(this.callStateEvents);
      Object systemService = ContextCompat.getSystemService(context, TelephonyManager.class);
      if (systemService == null) {
         throw new IllegalStateException("The service TelephonyManager could not be retrieved.");
      } else {
         TelephonyManager telephonyManager = (TelephonyManager) systemService;
         TelephonyCallbackListener telephonyCallback = new TelephonyCallbackListener(this);
         // 0 is PackageManager.PERMISSION_GRANTED. Without READ_PHONE_STATE nothing is registered
         // and the flow never emits, while construction still succeeds.
         if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            // Callbacks run on the context's main executor, so emissions happen on the main
            // thread.
            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
         }
      }
   }

   @Override
   public final SharedFlow getCallState() {
      return this.callStateFlow;
   }
}
