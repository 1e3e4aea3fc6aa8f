/*
 * Property reference for AudioItem.fileUri: get casts its argument to StudioItem and then to
 * AudioItem and returns the fileUri field, so any other item type throws ClassCastException.
 */
package app.audio.selection;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.audio.studio.AudioItem;
import app.audio.studio.StudioItem;

public final class FileUriProperty extends MutablePropertyReference1Impl {
    public static final FileUriProperty instance = new FileUriProperty(AudioItem.class, "fileUri", "getFileUri()Landroid/net/Uri;", 0);

    public FileUriProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((AudioItem) ((StudioItem) obj)).fileUri;
    }
}
