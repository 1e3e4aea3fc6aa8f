/*
 * Orders records newest first by modification time, remembering each record's time in a map shared
 * with the caller so a record's time is looked up once per map.
 */
package app.recording;

import com.zenrolio.recorder.domain.entity.Record;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class RecordTimeComparator implements Comparator {
    /**
     * Keyed by Record, so lookups depend on Record's equals and hashCode.
     */
    public final HashMap timestampCache;
    public final List records;

    public RecordTimeComparator(HashMap hashMap, List list) {
        this.timestampCache = hashMap;
        this.records = list;
    }

    @Override
    public final int compare(Object left, Object right) {
        Record record = (Record) left;
        Record record2 = (Record) right;
        HashMap cache = this.timestampCache;

        // For example, times 100 and 200 give Long.compare(200, 100) = 1, so the older first
        // record sorts after the newer one.
        Long cachedFirst = (Long) cache.get(record);
        long firstTime;
        if (cachedFirst != null) {
            firstTime = cachedFirst.longValue();
        } else {
            firstTime = record.lastModified;
            cache.put(record, firstTime);
        }

        Long cachedSecond = (Long) cache.get(record2);
        long secondTime;
        if (cachedSecond != null) {
            secondTime = cachedSecond.longValue();
        } else {
            secondTime = record2.lastModified;
            cache.put(record2, secondTime);
        }

        // Descending order
        return Long.compare(secondTime, firstTime);
    }
}
