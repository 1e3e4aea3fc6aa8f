/*
 * Finds an AudioFormat by file extension, ignoring case. It copies every enum entry into a list,
 * then returns the first entry whose extension matches, or null when none does; a null argument
 * also gives null, since equalsIgnoreCase returns false for null.
 */
package audio.recorder;

import java.util.ArrayList;
import java.util.Iterator;

public final class AudioFormats {

    public AudioFormats(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static AudioFormat findByExtension(String str) {
        kotlin.enums.EnumEntries entries = AudioFormat.getEntries();
        ArrayList arrayList = new ArrayList();
        Iterator entriesIterator = entries.iterator();
        while (entriesIterator.hasNext()) {
            arrayList.add(entriesIterator.next());
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (((AudioFormat) obj).extension.equalsIgnoreCase(str)) {
                return (AudioFormat) obj;
            }
        }
        return null;
    }
}
