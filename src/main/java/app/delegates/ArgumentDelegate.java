/*
 * Kotlin calls provideDelegate once for each delegated property, and the bundle key is fixed
 * there. The getter and setter it returns then read and write that key in the fragment's arguments
 * Bundle on every access, so the value lasts as long as the arguments do.
 */
package app.delegates;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Fragment property kept in the fragment's arguments, under the given key or, without one, under
 * the property's name. A required argument must be present when read; an optional one reads as
 * null when absent.
 */
public final class ArgumentDelegate implements PropertyDelegateProvider<Object, ReadWriteProperty<Object, Object>> {
    public final String key;
    public final boolean required;

    public ArgumentDelegate(String key, boolean required) {
        this.key = key;
        this.required = required;
    }

    @Override
    public final ReadWriteProperty<Object, Object> provideDelegate(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        final String name = this.key != null ? this.key : property.getName();
        return new ReadWriteProperty<Object, Object>() {
            @Override
            public Object getValue(Object thisRef, KProperty<?> property) {
                Fragment fragment = (Fragment) thisRef;
                // For a required property, requireArguments throws when the fragment has no
                // bundle, so only optional properties reach the null return below.
                Bundle arguments = required ? fragment.requireArguments() : fragment.getArguments();
                if (arguments == null) {
                    return null;
                }
                // A key stored with a null value passes this check and reads as null.
                if (required && !arguments.containsKey(name)) {
                    throw new IllegalStateException("Fragment " + fragment + " has no argument '" + name + '\'');
                }
                return arguments.get(name);
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, Object value) {
                Fragment fragment = (Fragment) thisRef;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                    fragment.setArguments(arguments);
                }
                // bundleOf picks the typed put from the value's class, and putAll merges the
                // result in, leaving the other arguments untouched.
                arguments.putAll(BundleKt.bundleOf(TuplesKt.to(name, value)));
            }
        };
    }
}
