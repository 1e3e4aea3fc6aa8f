/*
 * Holds two nullable string preferences for ad IDs, both backed by the SharedPreferences file
 * named remote_config_preference, plus a static table of property references for appOpenId and
 * intersId. The constructor opens that file once through a lazy holder and gives the same
 * SharedPreferences and the shared NameReferenceAlt instance to both stores.
 */
package app.settings4;

import android.content.Context;
import android.content.SharedPreferences;


import preferences.NameReferenceAlt;
import preferences.NullableStringPreference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AdIdSettings {
   /**
    * Index 0 references appOpenId and index 1 references intersId, in the order the static
    * initializer builds them.
    */
   public static final KProperty[] keys;
   public final Context context;
   public final NullableStringPreference appOpenIdStore;
   public final NullableStringPreference intersIdStore;

   static {
      KProperty appOpenIdProperty = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdIdSettings.class,
            "appOpenId", "getAppOpenId()Ljava/lang/String;", 0));
      KProperty intersIdProperty = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdIdSettings.class,
            "intersId", "getIntersId()Ljava/lang/String;", 0));
      keys = new KProperty[]{appOpenIdProperty, intersIdProperty};
   }

   public AdIdSettings(Context context) {
      this.context = context;
      // Mode 0 is Context.MODE_PRIVATE. The lazy value is read right below, so the file is opened
      // during construction, and both reads return the same SharedPreferences.
      Lazy prefs = LazyKt.lazy(() -> context.getSharedPreferences("remote_config_preference", 0));
      SharedPreferences appOpenPrefs = (SharedPreferences) prefs.getValue();
      NameReferenceAlt keyProducer = NameReferenceAlt.instance;
      this.appOpenIdStore = new NullableStringPreference(keyProducer, appOpenPrefs);
      SharedPreferences intersPrefs = (SharedPreferences) prefs.getValue();
      this.intersIdStore = new NullableStringPreference(keyProducer, intersPrefs);
   }
}
