/*
 * Presents the keys of an ArrayMap as a Set view. Queries, removals and iteration go straight to
 * the backing map, so changes show in both, while add and addAll throw
 * UnsupportedOperationException. equals and hashCode follow the Set contract, so the view compares
 * equal to any set holding the same keys.
 */
package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayKeySet implements Set {

    public final ArrayMap map;

    public ArrayKeySet(ArrayMap arraymap){
        map = arraymap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Empties the whole map, values included, not only the key view.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        ArrayMap arraymap;
        arraymap = this.map;
        return arraymap.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        ArrayMap arraymap;
        arraymap = this.map;
        return arraymap.containsAllKeys(collection);
    }

        @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        else if (obj instanceof Set) {
            Set set = (Set) obj;
          try {
               // Equal only when the sizes match and every element of the other set is a key here;
               // a NullPointerException or ClassCastException from that check yields false instead
               // of escaping.
               boolean sizeComparison = this.size() == set.size();
               boolean containsAllElements = sizeComparison && this.containsAll(set);
               if (containsAllElements) return true;
          } catch (NullPointerException | ClassCastException _ignored) {
              return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArrayBase arraybase;
        int totalHashCode = 0;
        // Sums the key hashes, with null counting as 0; a sum does not depend on order, so walking
        // from the last index down gives the same result as walking forward.
        for (int i = this.map.size - 1; i >= 0; i--) {
            arraybase = this.map;
            Object keyAtIndex = arraybase.keyAt(i);
            totalHashCode += keyAtIndex == null ? 0 : keyAtIndex.hashCode();
        }
        return totalHashCode;
    }

    @Override
    public final boolean isEmpty() {
        ArrayMap arraymap;
        arraymap = this.map;
        return arraymap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        ArrayColumnIterator arraycolumniterator;
        // Kind 0 makes the iterator yield keys, and its remove deletes the whole entry.
        arraycolumniterator = new ArrayColumnIterator(this.map, 0);
        return arraycolumniterator;
    }

    @Override
    public final boolean remove(Object obj) {
        int indexofSize;
        ArrayBase arraybase;
        arraybase = this.map;
        // A negative index means the key is absent, and nothing changes.
        indexofSize = arraybase.indexOf(obj);
        boolean shouldRemove;
        shouldRemove = true;
        if(indexofSize >= 0) {
            arraybase = this.map;
            arraybase.removeAt(indexofSize);
            return shouldRemove;
        }
        shouldRemove = false;
        return shouldRemove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayMap arraymap;
        arraymap = this.map;
        return arraymap.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMap arraymap;
        arraymap = this.map;
        return arraymap.retainAllKeys(collection);
    }

    @Override
    public final int size() {
        ArrayMap arraymap;
        arraymap = this.map;
        return arraymap.size;
    }

    @Override
    public final Object[] toArray() {
        ArrayBase arraybase;
        arraybase = this.map;
        int capacity = arraybase.size;
        Object[] newarray = new Object[capacity];
        for (int i = 0; i < capacity; i = i + 1) {
            arraybase = this.map;
            newarray[i] = arraybase.keyAt(i);
        }
        return newarray;
    }

    @Override
    public final Object[] toArray(Object[] objectarr) {
        ArrayBase arraybase;
        int capacity;
        arraybase = this.map;
        capacity = arraybase.size;
        // A too-small array is replaced by a new one of the same component type and exactly size
        // long, so a String[] argument yields a String[].
        if (objectarr.length < capacity) {
            objectarr = (Object[]) Array.newInstance(objectarr.getClass().getComponentType(), capacity);
        }
        for (int i = 0; i < capacity; i = i + 1) {
            arraybase = this.map;
            objectarr[i] = arraybase.keyAt(i);
        }
        // When the array is longer, the slot right after the last key is set to null: size 2 and
        // length 5 put keys in slots 0 and 1 and null in slot 2, and leave slots 3 and 4
        // untouched.
        if(objectarr.length > capacity) {
            objectarr[capacity] = null;
        }
        return objectarr;
    }
}
