/*
 * Long-valued SharedPreferences delegate whose key is derived from the KProperty on first access
 * and then fixed in cachedKey. Reads return defaultValue for a missing key and box the result as a
 * Long.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

public final class LongPreference implements ReadWriteProperty {
   public String cachedKey;
   public final long defaultValue;
   public final Function1 keyProvider;
   public final SharedPreferences preferences;

   public LongPreference(Function1 keyProvider, SharedPreferences preferences, long defaultValue) {
      this.keyProvider = keyProvider;
      this.preferences = preferences;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      String key = this.cachedKey;
      if (key == null) {
         // Key resolution happens lazily here or in setValue, whichever runs first.
         this.cachedKey = (String)this.keyProvider.invoke(property);
      }

      // getLong throws ClassCastException if the key holds a value of another type, such as an
      // int.
      long result = this.preferences.getLong(this.cachedKey, this.defaultValue);
      return (Object)Long.valueOf(result);
   }

   @Override
   public final void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
      // The incoming Number is converted with longValue, so a Double 2.9 is stored as 2; a null
      // value throws.
      long longValue = ((Number)value).longValue();
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      if (this.cachedKey == null) {
         this.cachedKey = (String)this.keyProvider.invoke(property);
      }

      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putLong(this.cachedKey, longValue);
      editor.apply();
   }
}
