package app.recorder.path;

import intrinsics.DefaultConstructorMarker;
import intrinsics.Intrinsics;

import strings.StringChecks;

import java.io.File;

public final class PathUtils {
    public PathUtils(DefaultConstructorMarker marker) {
    }

    /**
     * Null and empty input give ""; otherwise exactly one trailing separator is ensured, e.g.
     * "/a/b" becomes "/a/b/".
     */
    public static String addTrailingSeparator(String str) {
        if (str != null && !StringChecks.isEmpty(str)) {
            char separator = File.separatorChar;
            if (!StringChecks.endsWith(str, separator)) {
                str = str + separator;
            }
        }
        return str == null ? "" : str;
    }

    /**
     * Absolute path of the file with a trailing separator appended.
     */
    public static String getDirectoryPath(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return addTrailingSeparator(file.getAbsolutePath());
    }
}
