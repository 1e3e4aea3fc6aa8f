package arguments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment argument kept in the fragment's arguments bundle under key (the property name when
 * no key is given); reading a missing argument throws.
 */
fun <T> Fragment.argument(key: String? = null): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val name = key ?: property.name
            val args = thisRef.requireArguments()
            check(args.containsKey(name)) { "Missing fragment argument: $name" }
            return args.get(name) as T
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putAll(bundleOf((key ?: property.name) to value))
        }
    }

/** A required, read-only fragment argument stored under the property name. */
fun <T> Fragment.mandatoryArgs(): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, property -> argument<T>().getValue(thisRef, property) }
