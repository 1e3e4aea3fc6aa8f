package audio.recorder;

import java.util.ArrayList;
import java.util.Iterator;

public final class AudioFormats {

    public AudioFormats(O9.h_2 marker) {
    }

    /**
     * Returns the first format whose extension matches, ignoring case, or null when none does. The
     * entries are copied into a list first.
     */
    public static AudioFormat findByExtension(String str) {
        H9.b_2 entries = AudioFormat.ENTRIES;
        ArrayList arrayList = new ArrayList();
        A9.d_2 entriesIterator = new A9.d_2(entries);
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
