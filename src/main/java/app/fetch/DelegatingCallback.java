package app.fetch;

import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function1;
import app.callback.TimeoutCallback;
import app.consent.ConsentFlowCallback;
import app.consent.ConsentStatusUpdate;
import app.remoteconfig2.RemoteConfigFetchHandler;

import com.zenrolio.audio.editor.ui.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A callback that forwards invocations to a delegate, supporting
 * a fixed set of callback interfaces. The Firebase and datatransport roles R8 merged into this
 * class belong to those libraries.
 */
public final class DelegatingCallback implements TimeoutCallback, OnSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, FragmentResultListener, SplashScreen.KeepOnScreenCondition {
  /**
   * Every method casts delegate to one fixed type, so a wrong delegate throws ClassCastException
   * only when that method is called.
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


  // The splash screen's keep-on-screen condition.
  public boolean shouldKeepOnScreen() {
    // Delegate must be a MainActivity; its canCommit flag is returned unchanged.
    return ((MainActivity) (this.delegate)).canCommit;
  }

  @Override
  public void onFragmentResult(String eventName, Bundle bundle) {
    // Both parameters are checked first, so a null throws before the delegate runs. The Function2
    // receives (eventName, bundle), the reverse of this method's parameter order.
    Intrinsics.checkNotNullParameter(eventName, "p0");
    Intrinsics.checkNotNullParameter(bundle, "p1");

    ((Function2) (this.delegate)).invoke(eventName, bundle);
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
    ((Function1) (this.delegate)).invoke(formError);
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    ((ConsentStatusUpdate) (this.delegate)).invoke();
  }

  @Override
  public void onSuccess(Object result) {
    ((RemoteConfigFetchHandler) (this.delegate)).invoke(result);
  }
}
