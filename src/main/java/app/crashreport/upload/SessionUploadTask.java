/*
 * One holder object plays one of two roles, chosen by which constructor built it. The upload role
 * stores an Uploader, an Iterable, a TransportContext and a time, and execute passes them to
 * Uploader.b. The native-session role stores two Strings, a time and StaticSessionData, and handle
 * passes them and the given Provider to CrashlyticsNativeComponentDeferredProxy.a. The untyped
 * fields are cast for each role, so call only the method that matches the constructor; the other
 * one throws ClassCastException.
 */
package app.crashreport.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Shared holder used either as an upload critical section or as a deferred native-session handler
public final class SessionUploadTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    /**
     * Holds the Uploader in the upload role and the first String in the native-session role;
     * second and third change type the same way.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;

    public SessionUploadTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long time) {
        this.first = uploader;
        this.second = iterable;
        this.third = transportContext;
        this.time = time;
    }

    @Override
    public Object execute() {
        Iterable iterable = (Iterable) this.second;
        // The casts match the four-argument upload constructor above.
        return Uploader.b((Uploader) this.first, iterable, (TransportContext) this.third, this.time);
    }

    @Override
    public void handle(Provider provider) {
        long time = this.time;
        StaticSessionData staticSessionData = (StaticSessionData) this.third;
        // The casts match the String constructor below; note that third holds StaticSessionData
        // here.
        CrashlyticsNativeComponentDeferredProxy.a((String) this.first, (String) this.second, time, staticSessionData, provider);
    }

    public SessionUploadTask(String first, String second, long time, StaticSessionData staticSessionData) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.third = staticSessionData;
    }
}
