/*
 * Single Runnable that stores four untyped arguments and, when run, forwards them to the call
 * selected by taskType. Values 0 to 7 each pick a case, and any other value falls to the default.
 * Each case casts the fields to the types its call expects, so a mismatched argument shows up as a
 * ClassCastException inside run rather than at construction.
 */
package app.tasks;

import app.work.WorkConfiguration;

import scheduling.WorkScheduler;
import scheduling.WorkSchedulers;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.C7_2;
import com.inmobi.media.Mc;
import com.inmobi.media.N4_2;
import com.inmobi.media.Nc;
import com.inmobi.media.f6_2;
import com.inmobi.media.h_2;
import com.inmobi.media.m6_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.internal.B0_2;
import com.vungle.ads.internal.downloader.p_2;
import com.vungle.ads.internal.load.d_2;

import workmodel.SuspendFunctionHolder;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.json.JSONObject;

/**
 * Shared runnable; taskType selects which call runs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; the two typed constructors fix it, and the others take it as an
     * argument.
     */
    public final int taskType;
    public final Object target;
    public final Object name;
    public final Object payload;
    public final Object config;

    /**
     * Argument order differs between the two general constructors: this one takes taskType first
     * and payload second, while the other takes taskType last. Mixing them up stores values in the
     * wrong fields.
     */
    public TaskRunnable(final int taskType, final String payload, final Object target, final Object name, final Object config) {
        this.taskType = taskType;
        this.target = target;
        this.name = name;
        this.payload = payload;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                UserMetadata userMetadata = (UserMetadata) this.target;
                String str = (String) this.payload;
                // Field roles shift by case; here name carries a Map and config a List.
                UserMetadata.b(userMetadata, str, (Map) this.name, (List) this.config);
                return;
            case 1:
                List list = (List) this.config;
                // Every scheduler in the list cancels the holder's work spec before schedule runs
                // with that same list, so all cancellations are issued before scheduling starts.
                for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
                    scheduler.cancel(((SuspendFunctionHolder) this.target).getWorkSpec());
                }
                WorkSchedulers.schedule((WorkConfiguration) this.payload, (WorkDatabase) this.name, list);
                return;
            case 2:
                C7_2 c7 = (C7_2) this.target;
                String str2 = (String) this.payload;
                C7_2.a(str2, c7, (JSONObject) this.name, (String) this.config);
                return;
            case 3:
                h_2 inMobiHandler = (h_2) this.target;
                AdConfig adConfig = (AdConfig) this.payload;
                Mc.b(inMobiHandler, adConfig, (Nc) this.name, (N4_2) this.config);
                return;
            case 4:
                m6_2 m6 = (m6_2) this.target;
                String str3 = (String) this.payload;
                f6_2 f6 = (f6_2) this.config;
                m6_2.a(m6, (Context) this.name, str3, f6);
                return;
            case 5:
                Context context = (Context) this.target;
                SdkInitializationListener sdkInitializationListener = (SdkInitializationListener) this.name;
                InMobiSdk.a(context, sdkInitializationListener, (String) this.payload, (JSONObject) this.config);
                return;
            case 6:
                B0_2 b0 = (B0_2) this.target;
                String str4 = (String) this.payload;
                Context context2 = (Context) this.name;
                B0_2.a(b0, context2, str4, (Lazy) this.config);
                return;
            case 7:
                File file = (File) this.target;
                p_2 downloadRequest = (p_2) this.name;
                d_2.a(file, (d_2) this.payload, downloadRequest, (com.vungle.ads.internal.load.h_2) this.config);
                return;
            // Every taskType other than 0 to 7, including negative values, lands here.
            default:
                p_2 downloadRequest2 = (p_2) this.target;
                com.vungle.ads.internal.load.h_2 loadHandler = (com.vungle.ads.internal.load.h_2) this.payload;
                d_2.c(downloadRequest2, loadHandler, (d_2) this.name, (com.vungle.ads.internal.downloader.d_2) this.config);
                return;
        }
    }

    /**
     * Takes taskType last; the caller must pair it with arguments whose types match that case's
     * casts.
     */
    public TaskRunnable(final Object target, final Object payload, final Object name, final Object config, final int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.name = name;
        this.config = config;
    }

    /**
     * Fixes taskType to 2, matching the argument types that case 2 casts to.
     */
    public TaskRunnable(final String payload, final C7_2 target, final JSONObject name, final String config) {
        this.taskType = 2;
        this.payload = payload;
        this.target = target;
        this.name = name;
        this.config = config;
    }

    /**
     * Fixes taskType to 1; config must be the scheduler list, which case 1 both iterates and
     * passes to schedule.
     */
    public TaskRunnable(final List config, final SuspendFunctionHolder target, final WorkConfiguration payload, final WorkDatabase name) {
        this.taskType = 1;
        this.config = config;
        this.target = target;
        this.payload = payload;
        this.name = name;
    }
}
