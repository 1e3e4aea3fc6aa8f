/*
 * Holds the WorkManager log tag for "Data", built once by Logger.tagWithPrefix when the class
 * loads.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public abstract class DataTag {
    public static final String tag;

    static {
        final String tagWithPrefix = androidx.work.Logger.tagWithPrefix("Data");

        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"Data\")");
        tag = tagWithPrefix;
    }
}
