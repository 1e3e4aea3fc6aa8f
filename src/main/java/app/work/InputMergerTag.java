/*
 * Holds the WorkManager log tag for "InputMerger", computed once by Logger.tagWithPrefix when the
 * class loads.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public abstract class InputMergerTag {
    public static final String tag;

    static {
        final String tagWithPrefix = androidx.work.Logger.tagWithPrefix("InputMerger");

        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"InputMerger\")");
        tag = tagWithPrefix;
    }
}
