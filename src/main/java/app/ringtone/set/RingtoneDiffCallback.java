package app.ringtone.set;

import androidx.recyclerview.widget.A_2;

import text.StringMatcher;

/**
 * a compares file names and b compares types. c always returns the file-name payload that
 * RingtoneAdapter's partial bind expects.
 */
public final class RingtoneDiffCallback extends A_2 {
    @Override
    public boolean a(Object obj, Object obj2) {
        RingtoneItem ringtoneItem3 = (RingtoneItem) obj;
        String fileName = ((RingtoneItem) obj2).fileName;
        return StringMatcher.equals(ringtoneItem3.fileName, fileName, false);
    }

    @Override
    public boolean b(Object obj, Object obj2) {
        RingtoneItem ringtoneItem3 = (RingtoneItem) obj;
        RingtoneItem ringtoneItem4 = (RingtoneItem) obj2;
        return ringtoneItem3.type == ringtoneItem4.type;
    }

    @Override
    public Object c(Object obj, Object obj2) {
        return "PAYLOAD_FILE_NAME";
    }
}
