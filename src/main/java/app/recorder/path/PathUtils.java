/*
 * Normalises directory paths so they end with exactly one platform file separator.
 */
package app.recorder.path;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import java.io.File;

public final class PathUtils {
    public PathUtils(DefaultConstructorMarker marker) {
    }

    public static String addTrailingSeparator(String str) {
        // Null becomes an empty string and an empty string stays empty. Otherwise a separator is
        // appended only if one is missing, so "/sdcard/Music" gives "/sdcard/Music/".
        if (str != null && !str.isEmpty()) {
            char separator = File.separatorChar;
            if (!kotlin.text.StringsKt.endsWith(str, separator, false)) {
                str = str + separator;
            }
        }
        return str == null ? "" : str;
    }

    public static String getDirectoryPath(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return addTrailingSeparator(file.getAbsolutePath());
    }
}
