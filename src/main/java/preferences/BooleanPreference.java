package preferences;

import N9.l_2;

import O9.m_2;

import android.content.SharedPreferences;

import R9.c_2;

public final class BooleanPreference implements c_2 {
   public String cachedKey;
   public final l_2 keyProvider;
   public final SharedPreferences preferences;
   public final boolean defaultValue;

   public BooleanPreference(l_2 keyProvider, SharedPreferences preferences, boolean defaultValue) {
      this.keyProvider = keyProvider;
      this.preferences = preferences;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getValue(Object thisRef, V9.l_2 property) {
      m_2.f(thisRef, "thisRef");
      m_2.f(property, "property");
      String key = cachedKey;

      // The key comes from the first property seen and is cached; later calls reuse it whatever
      // property they pass.
      if (key == null) {
         cachedKey = (String)keyProvider.invoke(property);
      }

      boolean result = preferences.getBoolean(cachedKey, defaultValue);
      return result;
   }

   @Override
   public final void setValue(Object thisRef, V9.l_2 property, Object value) {
      // A null value fails on unboxing here, before the checks below run.
      boolean booleanValue = (Boolean)value;
      m_2.f(thisRef, "thisRef");
      m_2.f(property, "property");
      if (cachedKey == null) {
         cachedKey = (String)keyProvider.invoke(property);
      }

      SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean(cachedKey, booleanValue);
      // apply() updates the in-memory values at once and writes to disk in the background.
      editor.apply();
   }
}
