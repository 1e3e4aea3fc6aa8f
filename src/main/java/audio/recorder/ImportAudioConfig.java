/*
 * Immutable settings for one audio import: the source uri, the destination folder path and three
 * flags. Equality and hashing cover all five fields. toString passes the folder through
 * FilePath.toDisplayString instead of printing the raw string. The mask constructor supplies
 * default values for the three flags.
 */
package audio.recorder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.recorder.commons.path.FilePath;

import android.net.Uri;

public final class ImportAudioConfig {
    public final boolean clearDestFolderBeforeImport;
    public final String destFolderPath;
    public final boolean importStartedFromApp;
    public final boolean isAnalyticsEnabled;
    public final Uri uri;

    /**
     * Stores its arguments as given and ignores the marker. Unlike the other value types here it
     * checks nothing for null, and hashCode calls hashCode on uri and destFolderPath, so both must
     * be non-null before the config is hashed.
     */
    public ImportAudioConfig(Uri uri, String destFolderPath, boolean clearDestFolderBeforeImport, boolean isAnalyticsEnabled, boolean importStartedFromApp, DefaultConstructorMarker marker) {
        this.uri = uri;
        this.destFolderPath = destFolderPath;
        this.clearDestFolderBeforeImport = clearDestFolderBeforeImport;
        this.isAnalyticsEnabled = isAnalyticsEnabled;
        this.importStartedFromApp = importStartedFromApp;
    }

    // Bits of mask mark the arguments that take their default values.
    public ImportAudioConfig(Uri uri, String destFolderPath, boolean clearDestFolderBeforeImport, boolean isAnalyticsEnabled, boolean importStartedFromApp, int mask, DefaultConstructorMarker marker) {
        // Bit 4 makes clearDestFolderBeforeImport true, bit 8 makes isAnalyticsEnabled true and
        // bit 0x10 makes importStartedFromApp false; uri and destFolderPath always come from the
        // arguments. E.g. mask 0x1C gives true, true, false whatever flags were passed.
        this(uri, destFolderPath, (mask & 4) != 0 ? true : clearDestFolderBeforeImport, (mask & 8) != 0 ? true : isAnalyticsEnabled, (mask & 0x10) != 0 ? false : importStartedFromApp, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportAudioConfig)) {
            return false;
        }
        ImportAudioConfig importAudioConfig = (ImportAudioConfig) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.uri, importAudioConfig.uri) && Intrinsics.areEqual(this.destFolderPath, importAudioConfig.destFolderPath) && this.clearDestFolderBeforeImport == importAudioConfig.clearDestFolderBeforeImport && this.isAnalyticsEnabled == importAudioConfig.isAnalyticsEnabled && this.importStartedFromApp == importAudioConfig.importStartedFromApp;
    }

    public final int hashCode() {
        // The five fields are folded in declaration order with multiplier 31, matching the fields
        // equals compares.
        return Boolean.hashCode(this.importStartedFromApp) + ((((((this.uri.hashCode() * 31) + this.destFolderPath.hashCode()) * 31) + Boolean.hashCode(this.clearDestFolderBeforeImport)) * 31) + Boolean.hashCode(this.isAnalyticsEnabled)) * 31;
    }

    public final String toString() {
        Uri uri = this.uri;
        // The path is converted for display first, so the text shows the FilePath form and not
        // destFolderPath exactly as stored.
        String path = FilePath.toDisplayString(this.destFolderPath);
        StringBuilder sb = new StringBuilder("ImportAudioConfig(uri=");
        sb.append(uri);
        sb.append(", destFolderPath=");
        sb.append(path);
        sb.append(", clearDestFolderBeforeImport=");
        sb.append(this.clearDestFolderBeforeImport);
        sb.append(", isAnalyticsEnabled=");
        sb.append(this.isAnalyticsEnabled);
        sb.append(", importStartedFromApp=");
        return sb.append(this.importStartedFromApp).append(")").toString();
    }
}
