package common;

import androidx.documentfile.provider.DocumentFile;

import kotlin.text.StringsKt;

/**
 * Name parts of a stored document: "Song 1.mp3" has the name "Song 1" and the extension "mp3".
 * A document without a name reads as "".
 */
public final class DelayHelper {
    private DelayHelper() {
    }

    public static String nameOf(DocumentFile documentFile) {
        String name = documentFile.getName();
        return name == null ? "" : StringsKt.substringBeforeLast(name, '.', name);
    }

    public static String extensionOf(DocumentFile documentFile) {
        String name = documentFile.getName();
        return name == null ? "" : StringsKt.substringAfterLast(name, '.', "");
    }
}
