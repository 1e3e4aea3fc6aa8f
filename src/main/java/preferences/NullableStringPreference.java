package preferences;

import N9.l_2;

import O9.m_2;

import android.content.SharedPreferences;

import R9.c_2;

public final class NullableStringPreference implements c_2 {
   public String cachedKey;
   public final l_2 keyProvider;
   public final SharedPreferences preferences;

   public NullableStringPreference(l_2 keyProvider, SharedPreferences preferences) {
      this.keyProvider = keyProvider;
      this.preferences = preferences;
   }

   @Override
   public final Object getValue(Object thisRef, V9.l_2 property) {
      m_2.f(thisRef, "thisRef");
      m_2.f(property, "property");
      String key = this.cachedKey;
      if (key == null) {
         // The key is resolved from the first property and cached for later calls.
         this.cachedKey = (String)this.keyProvider.invoke(property);
      }

      // No default applies, so an absent key reads as null.
      return (Object)this.preferences.getString(this.cachedKey, (String)null);
   }

   @Override
   public final void setValue(Object thisRef, V9.l_2 property, Object value) {
      m_2.f(thisRef, "thisRef");
      m_2.f(property, "property");
      if (this.cachedKey == null) {
         this.cachedKey = (String)this.keyProvider.invoke(property);
      }

      SharedPreferences.Editor editor = this.preferences.edit();
      // A null value removes the key, so a later read returns null again.
      editor.putString(this.cachedKey, (String)value);
      editor.apply();
   }
}
