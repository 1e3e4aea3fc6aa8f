/*
 * Non-null string delegate over SharedPreferences: reads return the stored value or defaultValue
 * and throw if both are null, and writes reject null. The key is taken from keyProvider on the
 * first get or set and cached for all later calls.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

public final class StringPreference implements ReadWriteProperty {
   public String cachedKey;

   public final Function1 keyProvider;

   public final SharedPreferences preferences;

   /**
    * A null default is accepted by the constructor but makes any read of a missing key throw.
    */
   public final String defaultValue;

   public StringPreference(Function1 keyProvider, SharedPreferences preferences, String defaultValue) {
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
         this.cachedKey = (String)this.keyProvider.invoke(property);
      }

      String result = this.preferences.getString(this.cachedKey, this.defaultValue);
      if (result != null) {
         return (Object)result;
      } else {
         // Reached when getString yields null, e.g. a missing key with a null defaultValue.
         throw new IllegalArgumentException("Required value was null.");
      }
   }

   @Override
   public final void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
      String stringValue = (String)value;
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // Null is refused here, so this delegate can never remove the key by storing null.
      Intrinsics.checkNotNullParameter(stringValue, "value");
      if (cachedKey == null) {
         cachedKey = (String)keyProvider.invoke(property);
      }

      SharedPreferences.Editor editor = preferences.edit();
      editor.putString(cachedKey, stringValue);
      editor.apply();
   }
}
