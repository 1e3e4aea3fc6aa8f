package app.fetch;

import U.h_2;

import android.os.Bundle;

import androidx.fragment.app.d0_2;

import app.audio.handlers.ActionCallback;
import app.callback.TimeoutCallback;
import app.consent.ConsentFlowCallback;
import app.consent.ConsentStatusUpdate;
import app.remoteconfig2.RemoteConfigFetchHandler;

import com.zenrolio.audio.editor.ui.MainActivity;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A callback that forwards invocations to a delegate, supporting
 * a fixed set of callback interfaces.
 */
public final class DelegatingCallback implements TimeoutCallback, OnSuccessListener, Deferred.DeferredHandler, Continuation, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, SuccessContinuation, Transformer, d0_2, h_2, SynchronizationGuard.CriticalSection {
  /**
   * Kind matters only in handle and execute. Every other method casts delegate to one fixed type,
   * so a wrong delegate throws ClassCastException only when that method is called.
   */
  public final int kind; public final Object delegate;
  /**
   * @param delegate the target object
   * @param kind selects the behaviour of the methods that switch on it
   */
  public DelegatingCallback(Object delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public Object then(Task task) {
    // Delegate must be a CountDownLatch.
    return Utils.a((CountDownLatch) (this.delegate), task);
  }

  @Override
  public boolean a() {
    // Delegate must be a MainActivity; its canCommit flag is returned unchanged.
    return ((MainActivity) (this.delegate)).canCommit;
  }

  @Override
  public Task then(Object result) {
    // Delegate must be a FetchResponse, and result must be a ConfigContainer.
    return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) (this.delegate), (ConfigContainer) result);
  }

  @Override
  public void b(Bundle bundle, String eventName) {
    // Both parameters are checked first, so a null throws before the delegate runs. The Function2
    // receives (eventName, bundle), the reverse of this method's parameter order.
    Intrinsics.checkNotNullParameter(eventName, "p0");
    Intrinsics.checkNotNullParameter(bundle, "p1");

    ((Function2) (this.delegate)).invoke(eventName, bundle);
  }

  @Override
  public Object apply(Object event) {
    return EventGDTLogger.a((EventGDTLogger) (this.delegate), (SessionEvent) event);
  }

  @Override
  public void handle(Provider provider) {
    // Kind 2 selects the native-component proxy; any other kind treats delegate as a
    // CrashlyticsRemoteConfigListener.
    switch (this.kind) {
      case 2: {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) (this.delegate), provider);
        return;
      }
      default: {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) (this.delegate), provider);
        return;
      }
    }
  }

  @Override
  public void onConsentFormLoadFailure(FormError formError) {
    // A null form error throws here, so the delegate never receives null. The same rule holds in
    // the two methods below.
    Intrinsics.checkNotNull(formError);
    ((ConsentFlowCallback) (this.delegate)).invoke(formError);
  }

  @Override
  public void onConsentFormLoadSuccess(ConsentForm consentForm) {
    Intrinsics.checkNotNull(consentForm);
    ((ConsentFlowCallback) (this.delegate)).invoke(consentForm);
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError formError) {
    Intrinsics.checkNotNull(formError);
    ((ActionCallback) (this.delegate)).invoke(formError);
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    ((ConsentStatusUpdate) (this.delegate)).invoke();
  }

  @Override
  public void onSuccess(Object result) {
    ((RemoteConfigFetchHandler) (this.delegate)).invoke(result);
  }

  @Override
  public Object execute() {
    // Kind 13 loads client metrics from the store; any other kind treats delegate as an Uploader.
    switch (this.kind) {
      case 13: {
        return ((ClientHealthMetricsStore) (this.delegate)).loadClientMetrics();
      }
      default: {
        return Uploader.c((Uploader) (this.delegate));
      }
    }
  }
}
