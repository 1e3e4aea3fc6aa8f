/*
 * Property delegate that keeps a value in a SavedStateHandle under one fixed key. It falls back to
 * a non-null default when nothing is stored.
 */
package app.savedstate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import androidx.lifecycle.SavedStateHandle;

public final class SavedStateProperty implements ReadWriteProperty {

    public final SavedStateHandle handle;

    public final String key;

    public final Object defaultValue;

    public SavedStateProperty(SavedStateHandle handle, String key, Object defaultValue) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        this.handle = handle;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Object obj = this.handle.get(this.key);
        // A missing key and a stored null both give the default. The default is never written
        // back, so the handle stays empty until setValue runs.
        return obj == null ? this.defaultValue : obj;
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object obj) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Null values are rejected before the write, so setValue can't be used to clear the
        // property back to its default.
        Intrinsics.checkNotNullParameter(obj, "value");
        this.handle.set(this.key, obj);
    }
}
