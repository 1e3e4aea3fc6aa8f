package arguments

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** A required, read-only fragment argument stored under [key]; reading it when missing throws. */
fun <T> Fragment.fragmentArgument(key: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, property -> thisRef.argument<T>(key).getValue(thisRef, property) }
