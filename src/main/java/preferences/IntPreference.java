package preferences;

import N9.l_2;

import O9.m_2;

import android.content.SharedPreferences;

import R9.c_2;

public final class IntPreference implements c_2 {
   public String cachedKey;
   public final int defaultValue;
   public final l_2 keyProvider;
   public final SharedPreferences preferences;


   public IntPreference(l_2 keyProvider, SharedPreferences preferences, int defaultValue) {
      this.keyProvider = keyProvider;
      this.preferences = preferences;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getValue(Object thisRef, V9.l_2 property) {
      m_2.f(thisRef, "thisRef");
      m_2.f(property, "property");
      // The key comes from the first property seen and is reused by every later get and set.
      if (cachedKey == null) {
         cachedKey = (String) keyProvider.invoke(property);
      }

      // An absent key yields defaultValue.
      int result = preferences.getInt(cachedKey, defaultValue);
      return (Object)Integer.valueOf(result);
   }

   @Override
   public final void setValue(Object thisRef, V9.l_2 property, Object value) {
      // Any Number is accepted; intValue() truncates fractions and wraps longs outside the int
      // range.
      int intValue = ((Number)value).intValue();
      m_2.f(thisRef, "thisRef");
      m_2.f(property, "property");
      if (cachedKey == null) {
         cachedKey = (String) keyProvider.invoke(property);
      }

      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt(cachedKey, intValue);
      editor.apply();
   }
}
