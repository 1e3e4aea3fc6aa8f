/*
 * Adapts CrashlyticsReportPersistence.a to FilenameFilter, passing the directory and name through
 * unchanged and returning its answer as the accept decision.
 */
package app.crashlytics.files;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return CrashlyticsReportPersistence.a(file, name);
    }
}
