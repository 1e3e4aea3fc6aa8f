/*
 * Holds one boolean preference in the app's default SharedPreferences that records whether the
 * trim feature dialog was shown. It defaults to false.
 */
package app.settings4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import app.prefs.PreferenceDelegates;
import preferences.BooleanPreference;

import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TrimFeatureSettings {
   /**
    * Its single entry references trimNewFeatureDialogWasShown.
    */
   public static final KProperty[] delegates;
   public final Context context;
   public final BooleanPreference trimDialogShown;

   static {
      KProperty dialogShownProperty = Reflection.mutableProperty1(new MutablePropertyReference1Impl(TrimFeatureSettings.class,
            "trimNewFeatureDialogWasShown", "getTrimNewFeatureDialogWasShown()Z", 0));
      delegates = new KProperty[]{dialogShownProperty};
   }

   public TrimFeatureSettings(Context context) {
      this.context = context;
      // The lazy value is read at once, so the default preferences are loaded during construction.
      Object prefs = LazyKt.lazy(() -> PreferenceManager.getDefaultSharedPreferences(context)).getValue();
      this.trimDialogShown = PreferenceDelegates.booleanPreference((SharedPreferences) prefs, false, null);
   }
}
