/*
 * Packs up to three object arguments and one boolean into a Runnable whose run() picks one of four
 * static calls by the kind tag and passes the stored values to it. The two typed constructors fix
 * kind to 1 or 2 and put each argument in the slot run() reads for that kind. The generic
 * constructor takes any tag, so it serves kind 0 and the default branch. Arguments are kept as
 * Object and cast only in run(), so a value of the wrong type shows up as a ClassCastException
 * when the task runs, not when it is built.
 */
package app.delegates;

import androidx.fragment.app.B0_2;
import androidx.fragment.app.j0_2;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.inmobi.media.k8;
import com.inmobi.media.m8_2;
import com.inmobi.media.v8;
import com.vungle.ads.internal.network.s_2;
import com.vungle.ads.internal.network.u_2;

import app.collections.e_2;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    public CallbackRunnable(B0_2 stateManager, B0_2 otherStateManager, boolean z, e_2 sharedElements) {
        this.kind = 1;
        this.first = stateManager;
        this.second = otherStateManager;
        this.flag = z;
        this.third = sharedElements;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0, 1 or 2, including a negative one, falls to the default branch.
        switch (this.kind) {
            case 0:
                SessionReportingCoordinator.a((SessionReportingCoordinator) this.first, (CrashlyticsReport.Session.Event) this.second, (EventMetadata) this.third, this.flag);
                return;
            case 1:
                e_2 sharedElements = (e_2) this.third;
                boolean z = this.flag;
                j0_2.a(((B0_2) this.first).c, ((B0_2) this.second).c, z, sharedElements);
                return;
            case 2:
                m8_2 source = (m8_2) this.first;
                boolean z2 = this.flag;
                k8 item = (k8) this.second;
                v8 event = (v8) this.third;
                k8.a(source, z2, item, event);
                return;
            default:
                u_2.a((u_2) this.first, (s_2) this.second, (String) this.third, this.flag);
                return;
        }
    }

    public CallbackRunnable(m8_2 source, boolean z, k8 item, v8 event) {
        this.kind = 2;
        this.first = source;
        this.flag = z;
        // Item goes into second and event into third, the slots case 2 reads them from.
        this.second = item;
        this.third = event;
    }

    public CallbackRunnable(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
    }
}
