/*
 * Wraps an access-ordered LinkedHashMap, so each get or put moves its key to the end, and
 * iteration starts from the least recently used entry. Entries leave only through remove. Keys and
 * values are checked for null on the way in.
 */
package app.collections2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruCache {
    public final LinkedHashMap map;

    public LruCache(int i, float f) {
        // Access order keeps the least recently used entry first
        this.map = new LinkedHashMap(i, f, true);
    }

    /**
     * A successful get counts as an access and moves the key to the most recent position.
     */
    public final Object get(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "key");
        return this.map.get(obj);
    }

    /**
     * This is the live entry set, so removals through it change the cache. Calling get or put
     * while iterating it reorders the map and can throw ConcurrentModificationException.
     */
    public final Set entries() {
        Set entrySet = this.map.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "map.entries");
        return entrySet;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Object put(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "key");
        Intrinsics.checkNotNullParameter(obj2, "value");
        // Returns the previous value for the key, or null if there was none.
        return this.map.put(obj, obj2);
    }

    public final Object remove(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "key");
        return this.map.remove(obj);
    }

    public LruCache() {
        this(0, 0.0f, 3, (DefaultConstructorMarker) null);
    }

    public LruCache(int i, float f, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask swaps the capacity for 16 and bit 2 swaps the load factor for 0.75;
        // mask 3, as used above, ignores both passed values.
        this((i2 & 1) != 0 ? 16 : i, (i2 & 2) != 0 ? 0.75f : f);
    }

    public LruCache(LruCache lruCache) {
        this(0, 0.0f, 3, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(lruCache, "original");
        // Entries are copied in the original's iteration order, so the least recently used entries
        // stay first in the copy; only the entry set is iterated, which leaves the original's
        // order unchanged.
        for (Map.Entry entry : (Set<Map.Entry>) lruCache.entries()) {
            put(entry.getKey(), entry.getValue());
        }
    }
}
