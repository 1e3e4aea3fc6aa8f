/*
 * One Function1 whose behaviour is chosen by kind, fixed at construction. Some kinds only
 * null-check a LifecycleOwner, property or ParamsBuilder and return Unit, and some return a fixed
 * string key for a property. Others format a remote-config entry, test for null, narrow a
 * coroutine context element, compare a string against stored bytes to enable the debug menu
 * setting, or show and hide debug drawer items. Each case casts the argument to the type it
 * expects, so the wrong type for a kind throws ClassCastException.
 */
package app.remoteconfig;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.LifecycleOwner;

import app.debug.menu.DebugMenu;
import app.logging2.ParamsBuilder;
import app.ui.drawer.DebugItemHolder;

import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerDebugItem;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Iterator;

import kotlin.Unit;

public final class ConfigLambda implements Function1 {

    /**
     * Selects the branch in invoke; 0 to 20 have their own case and any other value takes the
     * default branch.
     */
    public final int kind;

    public ConfigLambda(int kind) {
        this.kind=kind;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        switch(kind) {
            // Kinds 0 to 5 behave the same: reject a null LifecycleOwner and return Unit without
            // using it.
            case 0:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) argument;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "it");
                return unit;
            case 1:
                LifecycleOwner lifecycleOwner1 = (LifecycleOwner) argument;
                Intrinsics.checkNotNullParameter(lifecycleOwner1, "it");
                return unit;
            case 2:
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) argument;
                Intrinsics.checkNotNullParameter(lifecycleOwner2, "it");
                return unit;
            case 3:
                LifecycleOwner lifecycleOwner3 = (LifecycleOwner) argument;
                Intrinsics.checkNotNullParameter(lifecycleOwner3, "it");
                return unit;
            case 4:
                LifecycleOwner lifecycleOwner4 = (LifecycleOwner) argument;
                Intrinsics.checkNotNullParameter(lifecycleOwner4, "it");
                return unit;
            case 5:
                LifecycleOwner lifecycleOwner5 = (LifecycleOwner) argument;
                Intrinsics.checkNotNullParameter(lifecycleOwner5, "it");
                return unit;
            // Kinds 6 to 11, 17 and the default case use the property only for the null check and
            // return a fixed string key.
            case 6:
                kotlin.reflect.KProperty kProperty6 = (kotlin.reflect.KProperty) argument;
                Intrinsics.checkNotNullParameter(kProperty6, "it");
                return "installedVersionCode";
            case 7:
                kotlin.reflect.KProperty kProperty7 = (kotlin.reflect.KProperty) argument;
                Intrinsics.checkNotNullParameter(kProperty7, "it");
                return "systemPermissionDialogAvailableForRecordAudio";
            case 8:
                kotlin.reflect.KProperty kProperty8 = (kotlin.reflect.KProperty) argument;
                Intrinsics.checkNotNullParameter(kProperty8, "it");
                return "systemPermissionDialogAvailableForReadMediaAudio";
            case 9:
                kotlin.reflect.KProperty kProperty9 = (kotlin.reflect.KProperty) argument;
                Intrinsics.checkNotNullParameter(kProperty9, "it");
                return "systemPermissionDialogAvailableForExternalStorage";
            case 10:
                kotlin.reflect.KProperty kProperty10 = (kotlin.reflect.KProperty) argument;
                Intrinsics.checkNotNullParameter(kProperty10, "it");
                return "systemPermissionDialogAvailableForReadPhoneState";
            case 11:
                kotlin.reflect.KProperty kProperty11 = (kotlin.reflect.KProperty) argument;
                Intrinsics.checkNotNullParameter(kProperty11, "it");
                return "systemPermissionDialogAvailableForPostNotifications";
            case 12:
                kotlin.Pair fragmentArgumentPair12 = (kotlin.Pair) argument;
                Intrinsics.checkNotNullParameter(fragmentArgumentPair12, "<destruct>");
                // Turns a pair of a String and a remote-config value into "key=value" using the
                // value's string form; for example, "a" with a value whose asString is "1" gives
                // "a=1".
                return (String) fragmentArgumentPair12.getFirst() + "=" + ((FirebaseRemoteConfigValue) fragmentArgumentPair12.getSecond()).asString();
            case 13:
                // Kinds 13 and 18 only null-check the ParamsBuilder receiver and add nothing to
                // it.
                ParamsBuilder paramsBuilder13 = (ParamsBuilder) argument;
                Intrinsics.checkNotNullParameter(paramsBuilder13, "<this>");
                return unit;
            case 14:
                // Returns a boxed Boolean: true exactly when the argument is null.
                if (argument == null) {
                    return true;
                }
                return false;
            case 15:
                CoroutineContext.Element result15 = (CoroutineContext.Element) argument;
                // Works as a checked cast: the element is returned when it is a
                // CoroutineDispatcher and null otherwise, instead of throwing.
                return result15 instanceof CoroutineDispatcher ? (CoroutineDispatcher) result15 : null;
            case 16:
                CoroutineContext.Element result16 = (CoroutineContext.Element) argument;
                // Same checked cast, narrowed to ExecutorCoroutineDispatcher.
                return result16 instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) result16 : null;
            case 17:
                kotlin.reflect.KProperty kProperty17 = (kotlin.reflect.KProperty) argument;
                Intrinsics.checkNotNullParameter(kProperty17, "it");
                return "wasIssueSelected";
            case 18:
                ParamsBuilder paramsBuilder18 = (ParamsBuilder) argument;
                Intrinsics.checkNotNullParameter(paramsBuilder18, "<this>");
                return unit;
            case 19:
                String string19 = (String) argument;
                Intrinsics.checkNotNullParameter(string19, "value");
                DebugMenu debugMenu19 = DebugMenu.INSTANCE;
                debugMenu19.getClass();
                // A string of any other length is rejected at once and the setting is left
                // unchanged.
                if (string19.length() == DebugMenu.shortKey.length) {
                    int length19 = DebugMenu.shortKey.length;
                    int i19 = 0;
                    while (i19 < length19) {
                        // Only the low eight bits of each char are kept, so a character above 0xFF
                        // is compared by its low byte.
                        byte c19 = (byte) string19.charAt(i19);
                        // Each byte XORed with the matching expectedCertHash entry must equal the
                        // shortKey entry; the first mismatch returns without enabling anything.
                        if ((byte) (c19 ^ DebugMenu.expectedCertHash[i19]) != DebugMenu.shortKey[i19]) {
                            return unit;
                        }
                        i19++;
                    }
                    // Reached only when every position matched; stores true through the delegated
                    // property at index 1 of DebugMenu.properties.
                    DebugMenu.isEnabledSetting.setValue((Object) debugMenu19, DebugMenu.properties[1], Boolean.valueOf(z));
                }
                return unit;
            case 20:
                // Casting to Boolean and unboxing throws if the argument is null.
                boolean z20 = ((Boolean) argument).booleanValue();
                Iterator<DebugItemHolder> iterator = (Iterator) DebugMenu.items.iterator();
                while (iterator.hasNext()) {
                    DebugItemHolder debugItemHolder20 = iterator.next();
                    // reading the field makes sure the class is initialized
                    int noValue = DrawerDebugItem.DEFAULT_STYLE_ATTR;
                    // 0 and 8 are View.VISIBLE and View.GONE, so false hides each item without
                    // keeping its space.
                    debugItemHolder20.debugItem.setVisibility(z20 ? 0 : 8);
                }
                return unit;
            default:
                kotlin.reflect.KProperty kProperty21 = (kotlin.reflect.KProperty) argument;
                Intrinsics.checkNotNullParameter(kProperty21, "it");
                return "was_sub_canceled";
        }
    }
}
