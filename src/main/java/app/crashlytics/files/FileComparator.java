/*
 * Adapts CrashlyticsReportPersistence.d to the raw Comparator interface by casting both arguments
 * to File, so a non-File argument throws ClassCastException.
 */
package app.crashlytics.files;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return CrashlyticsReportPersistence.d((File) first, (File) second);
    }
}
