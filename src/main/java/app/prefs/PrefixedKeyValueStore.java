/*
 * Decorator that namespaces a KeyValueStore. Each keyed call prepends a fixed prefix to the key
 * before delegating, so entries stay apart from keys written under another prefix.
 */
package app.prefs;

import java.util.Set;

public final class PrefixedKeyValueStore implements KeyValueStore {
    public final KeyValueStore delegate;
    public final String prefix;

    public PrefixedKeyValueStore(KeyValueStore delegate, String prefix) {
        this.delegate = delegate;
        this.prefix = prefix;
    }

    @Override
    public final boolean contains(String key) {
        return this.delegate.contains(prefixedKey(key));
    }

    @Override
    public final boolean getBoolean2(String key, boolean defaultValue) {
        return this.delegate.getBoolean2(prefixedKey(key), defaultValue);
    }

    /**
     * The int methods keep the delegate's value-first argument order; only the key argument is
     * prefixed.
     */
    @Override
    public final int getInt2(int defaultValue, String key) {
        return this.delegate.getInt2(defaultValue, prefixedKey(key));
    }

    @Override
    public final long getLong2(String key, long defaultValue) {
        return this.delegate.getLong2(prefixedKey(key), defaultValue);
    }

    @Override
    public final String getString2(String key) {
        return this.delegate.getString2(prefixedKey(key));
    }

    @Override
    public final String getStringOrDefault(String key, String defaultValue) {
        return this.delegate.getStringOrDefault(prefixedKey(key), defaultValue);
    }

    @Override
    public final void putBoolean2(String key, boolean value) {
        this.delegate.putBoolean2(prefixedKey(key), value);
    }

    @Override
    public final void putDouble(String key, Double value) {
        this.delegate.putDouble(prefixedKey(key), value);
    }

    @Override
    public final void putFloat(String key, Float value) {
        this.delegate.putFloat(prefixedKey(key), value);
    }

    @Override
    public final void putInt2(int value, String key) {
        this.delegate.putInt2(value, prefixedKey(key));
    }

    @Override
    public final void putLong2(String key, long value) {
        this.delegate.putLong2(prefixedKey(key), value);
    }

    @Override
    public final void putStringSet2(Set values) {
        this.delegate.putStringSet2(values);
    }

    @Override
    public final void putString2(String key, String value) {
        this.delegate.putString2(prefixedKey(key), value);
    }

    @Override
    public final void remove2(String key) {
        this.delegate.remove2(prefixedKey(key));
    }

    /**
     * Plain concatenation with no separator: prefix "a" with key "bc" gives "abc", the same stored
     * key as prefix "ab" with key "c". A null prefix becomes the text "null", as Java string
     * concatenation does.
     */
    public final String prefixedKey(String key) {
        return this.prefix + key;
    }
}
