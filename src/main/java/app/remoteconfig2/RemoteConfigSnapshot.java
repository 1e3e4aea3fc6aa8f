package app.remoteconfig2;

import collections.ChildViewCollector;
import collections.CollectionUtils;
import collections.EmptyList;

import intrinsics.Intrinsics;

import formatting.IndexedFunction;

import stdlib.FragmentArgumentPair;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the config rather than a copy of its values, so toString lists whatever getAll returns
 * when it is called, not at construction.
 */
public final class RemoteConfigSnapshot {

    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigSnapshot(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final String toString() {
        Map<String, FirebaseRemoteConfigValue> all = this.remoteConfig.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        int size = all.size();
        List entries = EmptyList.INSTANCE;
        // An empty map yields an empty list and one entry yields a one-element list. Two or more
        // entries go into an ArrayList sized to the map. Order follows the map's iteration order.
        if (size != 0) {
            Iterator<Map.Entry<String, FirebaseRemoteConfigValue>> it = all.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry<String, FirebaseRemoteConfigValue> first = it.next();
                if (!it.hasNext()) {
                    entries = ChildViewCollector.listOf(new FragmentArgumentPair(first.getKey(), first.getValue()));
                } else {
                    ArrayList arrayList = new ArrayList(all.size());
                    arrayList.add(new FragmentArgumentPair(first.getKey(), first.getValue()));
                    do {
                        Map.Entry<String, FirebaseRemoteConfigValue> next = it.next();
                        arrayList.add(new FragmentArgumentPair(next.getKey(), next.getValue()));
                    } while (it.hasNext());
                    entries = arrayList;
                }
            }
        }
        // Pairs are formatted by IndexedFunction(12) and wrapped in square brackets.
        return CollectionUtils.joinToString(entries, null, "[", "]", new IndexedFunction(12), 25);
    }
}
