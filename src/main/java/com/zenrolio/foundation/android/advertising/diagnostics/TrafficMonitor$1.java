/*
 * Implements the onStart and onStop callbacks of DefaultLifecycleObserver, which a lifecycle this
 * observer is added to invokes as it enters the started and stopped states.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

class TrafficMonitor$1 implements DefaultLifecycleObserver {
    @Override
    public final void onStart(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        throw null;
    }
}
