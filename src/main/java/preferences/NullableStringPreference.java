/*
 * SharedPreferences delegate for a nullable string with no default, so a missing key reads as
 * null. The key is computed from the KProperty by keyProvider the first time either accessor runs
 * and then reused.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

public final class NullableStringPreference implements ReadWriteProperty {
   public String cachedKey;
   public final Function1 keyProvider;
   public final SharedPreferences preferences;

   public NullableStringPreference(Function1 keyProvider, SharedPreferences preferences) {
      this.keyProvider = keyProvider;
      this.preferences = preferences;
   }

   @Override
   public final Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      String key = this.cachedKey;
      if (key == null) {
         this.cachedKey = (String)this.keyProvider.invoke(property);
      }

      // A non-string value stored under this key makes getString throw ClassCastException.
      return (Object)this.preferences.getString(this.cachedKey, (String)null);
   }

   @Override
   public final void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      if (this.cachedKey == null) {
         this.cachedKey = (String)this.keyProvider.invoke(property);
      }

      SharedPreferences.Editor editor = this.preferences.edit();
      // Writing null removes the key on Android, so a later read yields null again; the cast fails
      // for non-String values.
      editor.putString(this.cachedKey, (String)value);
      editor.apply();
   }
}
