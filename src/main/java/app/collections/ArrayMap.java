/*
 * Turns the ArrayBase key-value storage into a full java.util.Map. It adds the bulk key operations
 * used by the key view, and it creates the entry, key and value views lazily, caching each so
 * every later call returns the same live object.
 */
package app.collections;

import androidx.datastore.preferences.protobuf.m0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends ArrayBase implements Map {
    public m0_2 entrySetView;
    public ArrayKeySet keySetView;
    public ArrayValues valuesView;

    public ArrayMap(){}
    public ArrayMap(int capacity) {
        super(capacity);
    }

    public ArrayMap(ArrayBase arraybase) {
        super(arraybase);
    }

    @Override
    public final Set entrySet() {
        m0_2 entrySetView;
        entrySetView = this.entrySetView;
        if(entrySetView == null) {
            // Built once with this map and 1, then reused on every later call.
            m0_2 returnedEntryObject = new m0_2(this, 1);
            this.entrySetView = returnedEntryObject;
            return returnedEntryObject;
        }
        return entrySetView;
    }

    public final boolean containsAllKeys(Collection collection) {
        Collection col_iterator = collection;
        Iterator iterator = col_iterator.iterator();
        while(true) {
            // An empty collection passes, returning true.
            if (!iterator.hasNext()) { return true; }
            Object object = iterator.next();
            if (super.containsKey(object)) { continue; }
            return false;
        }
    }

    @Override
    public final Set keySet() {
        ArrayKeySet keySetView;
        keySetView = this.keySetView;
        if(keySetView == null) {
            ArrayKeySet returned_set = new ArrayKeySet(this);
            this.keySetView = returned_set;
            return returned_set;
        }
        return keySetView;
    }

    public final boolean removeAllKeys(Collection elements) {
        int size = this.size;
        int ret = size;
        Iterator resolved = elements.iterator();
        while(true) {
            boolean loop_end = !resolved.hasNext();
            if (loop_end) { break; }
            Object next_item = resolved.next();
            super.remove(next_item);
        }
        // Removes each listed key and reports a change by comparing the size before and after, so
        // absent or repeated keys cost nothing and only real removals make the result true.
        boolean comparison = (ret != this.size) ? true : false;
        return comparison;
    }

    public final boolean retainAllKeys(Collection collection) {
        int size = this.size;
        int returned = size;
        Collection input_col = collection;
        while (true) {
            // Walks from the last index down to 0, checking each key once against the collection:
            // keys a, b, c with {b} remove c, keep b and remove a, and the method returns true as
            // the size drops from 3 to 1.
            int i = size - 1;
            if (i >= 0) {
                Object currentkey = this.keyAt(i);
                // checks if the key is existing in given input collection
                if (!input_col.contains(currentkey)) {
                    this.removeAt(i);
                }
                size = i;
                continue;
            } else {
                boolean comparison = returned != this.size;
                return comparison;
            }
        }
    }

    @Override
    public final void putAll(Map map) {
        // Reserves room for the existing and incoming counts at once before inserting; overlapping
        // keys just leave spare room.
        this.ensureCapacity(this.size + map.size());
        Iterator iterator = map.entrySet().iterator();
        while(true) {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                return;
            }
            Object next = iterator.next();
            Map.Entry entry = (Map.Entry)next;
            Object key = entry.getKey();
            Object value = entry.getValue();
            this.put(key, value);
        }
    }

    @Override
    public final Collection values() {
        ArrayValues valuesView;
        valuesView = this.valuesView;
        if(valuesView == null) {
            ArrayValues valuesCollections = new ArrayValues(this);
            this.valuesView = valuesCollections;
            return valuesCollections;
        }
        return valuesView;
    }
}
