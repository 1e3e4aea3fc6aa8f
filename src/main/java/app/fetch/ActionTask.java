package app.fetch;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.R4;
import com.inmobi.media.ga_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.kc;
import com.inmobi.media.m3_2;
import com.inmobi.media.oc;
import com.inmobi.media.sd;
import com.inmobi.media.w2_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.vungle.ads.l_2;

import ads.AppOpenAdManager;

/**
 * Runnable that runs one of several fixed static actions, chosen by kind.
 */
public final class ActionTask implements Runnable {
  /**
   * Kinds 1 to 16 each call one fixed static method or set one flag, and kind 0 does nothing. Any
   * other value, including negatives, runs the alarm receiver action.
   */
  public final int kind; public ActionTask(int kind) {
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (this.kind) {
      case 0:
        return;
      case 1:
        R4.c();
        return;
      case 2:
        ga_2.c();
        return;
      case 3:
        ga_2.a();
        return;
      case 4:
        h2_2.a();
        return;
      case 5:
        kc.b();
        return;
      case 6:
        m3_2.M();
        return;
      case 7:
        m3_2.K();
        return;
      case 8:
        m3_2.O();
        return;
      case 9:
        m3_2.I();
        return;
      case 10:
        oc.f();
        return;
      case 11:
        sd.b();
        return;
      case 12:
        w2_2.a();
        return;
      case 13:
        InMobiSdk.b();
        return;
      case 14:
        l_2.b();
        return;
      case 15:
        InMobiUnifiedIdService.a();
        return;
      case 16:
        // Only sets the flag, on whatever thread runs this task.
        AppOpenAdManager.skipNextShowFlag = true;
        return;
      default:
        AlarmManagerSchedulerBroadcastReceiver.a();
        return;
    }
  }

  private final void noop() {}

  /**
   * The exception is ignored; this builds the same no-op task as kind 0.
   */
  public ActionTask(Exception e) {
    this.kind = 0;
  }
}
