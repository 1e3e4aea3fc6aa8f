/*
 * Wraps a FirebaseRemoteConfig so that its values can be printed. Each toString call reads getAll
 * afresh, so the text shows whatever values are active at that moment. Every entry is printed as
 * key=value using asString, with no truncation: values a="1" and b="x" give "[a=1, b=x]".
 */
package app.remoteconfig2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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
        // The pair list takes one of three shapes. An empty map keeps the empty list, which prints
        // "[]". A single entry becomes a singleton list. More entries fill an ArrayList presized
        // to the map's size.
        int size = all.size();
        List entries = CollectionsKt.emptyList();
        if (size != 0) {
            Iterator<Map.Entry<String, FirebaseRemoteConfigValue>> it = all.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry<String, FirebaseRemoteConfigValue> first = it.next();
                if (!it.hasNext()) {
                    entries = CollectionsKt.listOf(new Pair(first.getKey(), first.getValue()));
                } else {
                    ArrayList arrayList = new ArrayList(all.size());
                    arrayList.add(new Pair(first.getKey(), first.getValue()));
                    do {
                        Map.Entry<String, FirebaseRemoteConfigValue> next = it.next();
                        arrayList.add(new Pair(next.getKey(), next.getValue()));
                    } while (it.hasNext());
                    entries = arrayList;
                }
            }
        }
        // Pairs are formatted as key=value and wrapped in square brackets.
        return CollectionsKt.joinToString(entries, ", ", "[", "]", -1, "...", pair -> ((Pair) pair).getFirst() + "=" + ((FirebaseRemoteConfigValue) ((Pair) pair).getSecond()).asString());
    }
}
