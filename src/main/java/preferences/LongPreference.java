package preferences;

import N9.l_2;

import O9.m_2;

import android.content.SharedPreferences;

import R9.c_2;

public final class LongPreference implements c_2 {
   public String cachedKey;
   public final long defaultValue;
   public final l_2 keyProvider;
   public final SharedPreferences preferences;

   public LongPreference(l_2 keyProvider, SharedPreferences preferences, long defaultValue) {
      this.keyProvider = keyProvider;
      this.preferences = preferences;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getValue(Object thisRef, V9.l_2 property) {
      m_2.f(thisRef, "thisRef");
      m_2.f(property, "property");
      String key = this.cachedKey;
      // The key is resolved once from the first property and cached; all later calls use that key.
      if (key == null) {
         this.cachedKey = (String)this.keyProvider.invoke(property);
      }

      // An absent key yields defaultValue.
      long result = this.preferences.getLong(this.cachedKey, this.defaultValue);
      return (Object)Long.valueOf(result);
   }

   @Override
   public final void setValue(Object thisRef, V9.l_2 property, Object value) {
      // Any Number is accepted; longValue() truncates a Double, and a null value throws here.
      long longValue = ((Number)value).longValue();
      m_2.f(thisRef, "thisRef");
      m_2.f(property, "property");
      if (this.cachedKey == null) {
         this.cachedKey = (String)this.keyProvider.invoke(property);
      }

      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putLong(this.cachedKey, longValue);
      // apply() updates memory immediately and persists in the background.
      editor.apply();
   }
}
