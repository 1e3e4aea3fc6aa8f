/*
 * Adapts the Crashlytics breadcrumb callback: each string passed to a() is written unchanged to
 * the CrashlyticsCore log held since construction.
 */
package app.delegates;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class BreadcrumbLogger implements BreadcrumbHandler {
    public final CrashlyticsCore core;

    public BreadcrumbLogger(CrashlyticsCore core) {
        this.core = core;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
    public final void a(String str) {
        this.core.log(str);
    }
}
