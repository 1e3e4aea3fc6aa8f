package com.zenrolio.foundation.android.advertising.diagnostics;

import androidx.lifecycle.F_2;
import androidx.lifecycle.f_2;

class TrafficMonitor$1 implements f_2 {
    @Override
    public final void a(F_2 owner) {
        throw null;
    }

    @Override
    public final void d(F_2 owner) {
        throw null;
    }
}
