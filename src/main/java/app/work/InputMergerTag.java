package app.work;

import O9.m_2;

public abstract class InputMergerTag {
    public static final String tag;

    static {
        // Computed once at class load, the same way as the data tag.
        final String tagWithPrefix = W0.I.g("InputMerger");

        m_2.e(tagWithPrefix, "tagWithPrefix(\"InputMerger\")");
        tag = tagWithPrefix;
    }
}
