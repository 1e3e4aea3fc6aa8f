/*
 * Backs a property whose every assignment goes to SharedPreferences under key. ObservableProperty
 * calls afterChange after each set; the value is then stored and onChange receives it.
 */
package menuitems;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import platform.SharedPreferencesStorage;

/**
 * A debug-menu setting: holds the value stored under key, stores each new value back under key
 * and calls onChange, when given, with it.
 */
public abstract class BaseMenuItem<T> extends ObservableProperty<T> {
    public final String key;
    public final Function1 onChange;

    public BaseMenuItem(String key, T initialValue, Function1 onChange) {
        super(initialValue);
        this.key = key;
        this.onChange = onChange;
    }

    @Override
    protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
        // A new editor per change, from the shared preferences store, so each set is written on
        // its own.
        SharedPreferences.Editor editor = SharedPreferencesStorage.getPreferences().edit();
        if (newValue instanceof Boolean) {
            editor.putBoolean(this.key, (Boolean) newValue);
        } else if (newValue instanceof Integer) {
            editor.putInt(this.key, (Integer) newValue);
        } else if (newValue instanceof Long) {
            editor.putLong(this.key, (Long) newValue);
        } else {
            // Any other type is stored as its toString text, and a null value is passed as a null
            // string.
            editor.putString(this.key, newValue != null ? newValue.toString() : null);
        }
        // apply writes in the background without waiting, so onChange runs before the write
        // finishes.
        editor.apply();
        // onChange is optional; without it the value is only stored.
        if (this.onChange != null) {
            this.onChange.invoke(newValue);
        }
    }
}
