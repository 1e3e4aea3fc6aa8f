/*
 * Publishes whether a phone call is in progress as a SharedFlow of booleans. The constructor
 * creates the flow, looks up TelephonyManager and registers a CallStateListener that writes into
 * callStateEvents. Collectors read the read-only view returned by getCallState.
 */
package app.audio;


import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.telephony.TelephonyManager;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;

public final class CallStateMonitor implements CallStateProvider {
   public final MutableSharedFlow callStateEvents;
   public final SharedFlow callStateFlow;

   public CallStateMonitor(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // No replay and one extra buffer slot: new collectors see only later changes, and a tryEmit
      // that finds the slot full drops its event rather than waiting.
      this.callStateEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
      this.callStateFlow = FlowKt.asSharedFlow(this.callStateEvents);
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
   public final SharedFlow getCallState() {
      return this.callStateFlow;
   }
}
