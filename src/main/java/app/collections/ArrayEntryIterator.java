/*
 * Iterates an ArrayMap's entries by index and serves as the Map.Entry for the current position
 * itself, so next returns this same object each time. index starts at -1 and lastIndex at size -
 * 1. next sets entryValid and remove clears it. Every entry method throws IllegalStateException
 * while entryValid is false, that is, before the first next or right after a remove. An entry kept
 * past the following next describes the new position.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ArrayEntryIterator implements Iterator, Map.Entry {

    public final ArrayMap map;

        public ArrayEntryIterator(ArrayMap arraymap){
        map = arraymap;
        // Fixed here, so entries added to the map after construction are not visited; an empty map
        // gives -1, and hasNext is false at once.
        lastIndex = arraymap.size - 1;
        index = -1;
    }
        public boolean entryValid;
        public int lastIndex;
        public int index;

    @Override
    public final boolean equals(Object o) {
        boolean entrycheck;
        boolean keycheck;
        boolean valuecheck;
        keycheck = this.entryValid;
        if(!keycheck) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        entrycheck = o instanceof Map.Entry;
        if(!entrycheck) {
            return false;
        }
        Map.Entry entryobject = (Map.Entry)o;
        o = entryobject.getKey();
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so key and
        // value must both match.
        if(!Intrinsics.areEqual(o, this.map.keyAt(this.index))) {
            return false;
        }
        o = entryobject.getValue();
        valuecheck = Intrinsics.areEqual(o, this.map.valueAt(this.index));
        if(!valuecheck) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final Object getKey() {
        boolean keycheck;
        keycheck = this.entryValid;
        if(!keycheck) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.keyAt(this.index);
    }

    @Override
    public final Object getValue() {
        boolean valuecheck;
        valuecheck = this.entryValid;
        if(!valuecheck) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.valueAt(this.index);
    }

    @Override
    public final boolean hasNext() {
        int lastindex;
        int index;
        index = this.index;
        lastindex = this.lastIndex;
        return index < lastindex;
    }

    @Override
    public final int hashCode() {
        boolean valuecheck;
        Object key;
        Object value;
        int hashCode;
        valuecheck = this.entryValid;
        if(!valuecheck) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        key = this.map.keyAt(this.index);
        value = this.map.valueAt(this.index);
        // Follows the Map.Entry rule of key hash XOR value hash, with null counting as 0: a null
        // key and a value hashing to 5 give 5.
        hashCode = 0;
        if(key == null) {
            key = value;
        }
        else {
            hashCode = key.hashCode();
            key = value;
            return key == null ? hashCode : key.hashCode() ^ hashCode;
        }
        return key == null ? hashCode : key.hashCode() ^ hashCode;
    }

        @Override
        public final Object next() {
        boolean hasnext;
        hasnext = this.hasNext();
        if(!hasnext) {
            throw new NoSuchElementException();
        }
        this.index = this.index + 1;
        this.entryValid = true;
        return this;
    }

        @Override
        public final void remove() {
        boolean entrycheck;
        entrycheck = this.entryValid;
        if(!entrycheck) {
            throw new IllegalStateException();
        }
        // Stepping both counters back makes the next call read the same slot again: with size 3,
        // two calls to next leave index at 1; remove then leaves index 0 and lastIndex 1, so next
        // returns index 1 once more.
        this.map.removeAt(this.index);
        this.index = this.index - 1;
        this.lastIndex = this.lastIndex - 1;
        this.entryValid = false;
    }

    @Override
    public final Object setValue(Object value) {
        boolean entrycheck;
        entrycheck = this.entryValid;
        if(!entrycheck) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        // Writes through to the map at the current index and returns whatever setValueAt returns.
        return this.map.setValueAt(this.index, value);
    }

    @Override
    public final String toString() {
        Object key;
        Object value;
        StringBuilder sb;
        key = this.getKey();
        value = this.getValue();
        sb = new StringBuilder();
        sb.append(key);
        sb.append('=');
        sb.append(value);
        return sb.toString();
    }
}
