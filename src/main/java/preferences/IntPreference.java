/*
 * Delegates an int property to SharedPreferences, deriving the key from the KProperty via
 * keyProvider once and caching it. Missing keys read as defaultValue, and the result is boxed as
 * an Integer for the delegate interface.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

public final class IntPreference implements ReadWriteProperty {
   public String cachedKey;
   public final int defaultValue;
   public final Function1 keyProvider;
   public final SharedPreferences preferences;


   public IntPreference(Function1 keyProvider, SharedPreferences preferences, int defaultValue) {
      this.keyProvider = keyProvider;
      this.preferences = preferences;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      if (cachedKey == null) {
         // Only the first call computes the key; later calls with a different property still use
         // it.
         cachedKey = (String) keyProvider.invoke(property);
      }

      int result = preferences.getInt(cachedKey, defaultValue);
      return (Object)Integer.valueOf(result);
   }

   @Override
   public final void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
      // Any Number is accepted and narrowed by intValue, e.g. a Long 5000000000 is stored as
      // 705032704.
      int intValue = ((Number)value).intValue();
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      if (cachedKey == null) {
         cachedKey = (String) keyProvider.invoke(property);
      }

      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt(cachedKey, intValue);
      // apply updates the in-memory map at once and writes to disk in the background.
      editor.apply();
   }
}
