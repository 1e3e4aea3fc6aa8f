/*
 * Orders values by the kind tag: Crashlytics custom attributes for 0, files for 1, and byte arrays
 * for any other tag.
 */
package app.delegates;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) obj2);
            case 1:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            default:
                // Byte arrays sort by length first, so {1} comes before {0, 0} (1 - 2 = -1).
                // Arrays of equal length compare element by element as signed bytes, so {-1} sorts
                // before {1}, and identical contents give 0.
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                if (bArr.length == bArr2.length) {
                    for (int i = 0; i < bArr.length; i++) {
                        byte b = bArr[i];
                        byte b2 = bArr2[i];
                        if (b != b2) {
                            return Byte.valueOf(b).compareTo(Byte.valueOf(b2));
                        }
                    }
                    return 0;
                }
                // Lengths are never negative, so this difference cannot overflow.
                return bArr.length - bArr2.length;
        }
    }
}
