package preferences;

import N9.l_2;

import O9.m_2;

import android.content.SharedPreferences;

import R9.c_2;

public final class StringPreference implements c_2 {
   public String cachedKey;

   public final l_2 keyProvider;

   public final SharedPreferences preferences;

   public final String defaultValue;

   public StringPreference(l_2 keyProvider, SharedPreferences preferences, String defaultValue) {
      this.keyProvider = keyProvider;
      this.preferences = preferences;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getValue(Object thisRef, V9.l_2 property) {
      m_2.f(thisRef, "thisRef");
      m_2.f(property, "property");
      String key = this.cachedKey;
      // The key is resolved from the first property seen and reused for every later call.
      if (key == null) {
         this.cachedKey = (String)this.keyProvider.invoke(property);
      }

      String result = this.preferences.getString(this.cachedKey, this.defaultValue);
      // A null result, possible when the key is absent and defaultValue is null, becomes an
      // exception, so the getter never returns null.
      if (result != null) {
         return (Object)result;
      } else {
         throw new IllegalArgumentException("Required value was null.");
      }
   }

   @Override
   public final void setValue(Object thisRef, V9.l_2 property, Object value) {
      // The cast runs first, so a non-String value throws ClassCastException before the checks
      // below.
      String stringValue = (String)value;
      m_2.f(thisRef, "thisRef");
      m_2.f(property, "property");
      m_2.f(stringValue, "value");
      if (cachedKey == null) {
         cachedKey = (String)keyProvider.invoke(property);
      }

      SharedPreferences.Editor editor = preferences.edit();
      editor.putString(cachedKey, stringValue);
      editor.apply();
   }
}
