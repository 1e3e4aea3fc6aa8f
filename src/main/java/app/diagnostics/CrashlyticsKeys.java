/*
 * Fills a Crashlytics key-value builder with a snapshot of app and device state. The snapshot
 * holds the visibility flags from the caller, the default locale, two developer options read from
 * Settings.Global, and the installing package. LifecycleCrashlyticsLogger builds a new instance on
 * each lifecycle event and passes it to setCustomKeys, so the keys are rewritten with current
 * values each time. All values are stored as strings.
 */
package app.diagnostics;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.context.ContextHolder;

import com.google.firebase.crashlytics.KeyValueBuilder;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsKeys implements Function1 {
    public final boolean appForeground;
    public final boolean appVisible;
    public final Context context;
    public final CrashlyticsConfig config;

    public CrashlyticsKeys(boolean z10, boolean z11, Context context2, CrashlyticsConfig crashlyticsConfig) {
        this.appVisible = z10;
        this.appForeground = z11;
        this.context = context2;
        this.config = crashlyticsConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyValueBuilder keyValueBuilder = (KeyValueBuilder) obj;
        Intrinsics.checkNotNullParameter(keyValueBuilder, "$this$setCustomKeys");
        keyValueBuilder.key("appVisible", String.valueOf(this.appVisible));
        keyValueBuilder.key("appForeground", String.valueOf(this.appForeground));
        String locale = Locale.getDefault().toString();
        Intrinsics.checkNotNullExpressionValue(locale, "toString(...)");
        keyValueBuilder.key("locale", locale);
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "<this>");
        // Settings are read through the holder's context. The installer lookup below uses the
        // original context directly.
        Context holderContext = new ContextHolder(context2).context;
        ContentResolver contentResolver = holderContext.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // A stored 1 means the option is on. A missing setting reads as the default 0 and reports
        // false.
        keyValueBuilder.key("developerMode", String.valueOf(Settings.Global.getInt(contentResolver, "development_settings_enabled", 0) == 1));
        ContentResolver contentResolver2 = holderContext.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver2, "getContentResolver(...)");
        // Read the same way for the developer option that finishes activities as soon as the user
        // leaves them.
        keyValueBuilder.key("dontKeepActivities", String.valueOf(Settings.Global.getInt(contentResolver2, "always_finish_activities", 0) == 1));
        this.config.getClass();
        String str;
        try {
            // API 30 introduced getInstallSourceInfo; older releases only have
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30) {
                str = context2.getPackageManager().getInstallSourceInfo(context2.getPackageName()).getInstallingPackageName();
            } else {
                str = context2.getPackageManager().getInstallerPackageName(context2.getPackageName());
            }
        } catch (Throwable th) {
            // A failure, such as an unknown package name, is recorded as the exception message
            // rather than stopping key collection.
            str = th.getMessage();
        }
        // String.valueOf turns a null installer, or a null exception message, into the text
        // "null".
        keyValueBuilder.key("installerPackage", String.valueOf(str));
        keyValueBuilder.key("redist", "25.0");
        return Unit.INSTANCE;
    }
}
