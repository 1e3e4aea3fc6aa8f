package fragmentargs

import androidx.fragment.app.Fragment
import arguments.argument
import kotlin.properties.ReadOnlyProperty

/** A required, read-only fragment argument stored under [key]. */
fun <T> Fragment.arguments(key: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, property -> thisRef.argument<T>(key).getValue(thisRef, property) }
