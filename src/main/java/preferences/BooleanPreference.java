/*
 * Kotlin property delegate storing a boolean in SharedPreferences. The key comes from keyProvider
 * applied to the KProperty on the first get or set and is cached; missing keys read as
 * defaultValue, and writes are applied asynchronously.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

public final class BooleanPreference implements ReadWriteProperty {
   /**
    * Once set, this key is reused for every later call whatever property is passed, so one
    * instance should back a single property.
    */
   public String cachedKey;
   public final Function1 keyProvider;
   public final SharedPreferences preferences;
   public final boolean defaultValue;

   public BooleanPreference(Function1 keyProvider, SharedPreferences preferences, boolean defaultValue) {
      this.keyProvider = keyProvider;
      this.preferences = preferences;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      String key = cachedKey;

      if (key == null) {
         cachedKey = (String)keyProvider.invoke(property);
      }

      // A value stored under this key with another type makes getBoolean throw ClassCastException.
      boolean result = preferences.getBoolean(cachedKey, defaultValue);
      return result;
   }

   @Override
   public final void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
      // The value must be a non-null Boolean; null fails unboxing before the parameter checks run.
      boolean booleanValue = (Boolean)value;
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      if (cachedKey == null) {
         cachedKey = (String)keyProvider.invoke(property);
      }

      SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean(cachedKey, booleanValue);
      editor.apply();
   }
}
