/*
 * Supplies a RatingConfig, read from the hosting activity's launch intent under a fixed key, as a
 * no-argument function. Each call reads the activity's current intent and checks that the key is
 * present. It then picks a typed Intent getter by testing the requested class against primitives,
 * strings, parcelables, serializables, bundles and primitive arrays in order, and the first match
 * wins.
 */
package app.rating

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig
import java.io.Serializable

class IntentExtraValue(
    private val activity: Activity,
    private val key: String,
) : () -> RatingConfig {
    override operator fun invoke(): RatingConfig {
        fun <V : Any> Intent.getExtra(key: String, type: Class<V>): V? {
            // A missing key throws IllegalStateException instead of falling back to a default
            // value.
            if (!this.hasExtra(key)) {
                error("Intent does not contain a value with the key: $key.")
            }
            return when {
                // The defaults passed to the primitive getters apply only when the stored value
                // has another type, because presence was already checked.
                Boolean::class.java.isAssignableFrom(type) -> this.getBooleanExtra(key, false) as V
                Byte::class.java.isAssignableFrom(type) -> this.getByteExtra(key, 0) as V
                Short::class.java.isAssignableFrom(type) -> this.getShortExtra(key, 0) as V
                Char::class.java.isAssignableFrom(type) -> this.getCharExtra(key, ' ') as V
                Int::class.java.isAssignableFrom(type) -> this.getIntExtra(key, 0) as V
                Long::class.java.isAssignableFrom(type) -> this.getLongExtra(key, 0) as V
                Float::class.java.isAssignableFrom(type) -> this.getFloatExtra(key, 0f) as V
                Double::class.java.isAssignableFrom(type) -> this.getDoubleExtra(key, 0.0) as V
                // String is tested before CharSequence, and Parcelable before Serializable, so a
                // class implementing both of a pair takes the earlier getter.
                String::class.java.isAssignableFrom(type) -> this.getStringExtra(key)
                CharSequence::class.java.isAssignableFrom(type) -> this.getCharSequenceExtra(key)
                Parcelable::class.java.isAssignableFrom(type) -> IntentCompat.getParcelableExtra(this, key, Parcelable::class.java)
                // From API 33 the type-checked IntentCompat call is used; older versions use the
                // untyped getter.
                Serializable::class.java.isAssignableFrom(type) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    IntentCompat.getSerializableExtra(this, key, Serializable::class.java)
                } else {
                    this.getSerializableExtra(key)
                }
                Bundle::class.java.isAssignableFrom(type) -> this.getBundleExtra(key)
                BooleanArray::class.java.isAssignableFrom(type) -> this.getBooleanArrayExtra(key)
                ByteArray::class.java.isAssignableFrom(type) -> this.getByteArrayExtra(key)
                CharArray::class.java.isAssignableFrom(type) -> this.getCharArrayExtra(key)
                DoubleArray::class.java.isAssignableFrom(type) -> this.getDoubleArrayExtra(key)
                FloatArray::class.java.isAssignableFrom(type) -> this.getFloatArrayExtra(key)
                IntArray::class.java.isAssignableFrom(type) -> this.getIntArrayExtra(key)
                LongArray::class.java.isAssignableFrom(type) -> this.getLongArrayExtra(key)
                ShortArray::class.java.isAssignableFrom(type) -> this.getShortArrayExtra(key)
                else -> {
                    // A requested type that matches none of the branches throws
                    // IllegalArgumentException naming the type and key.
                    throw IllegalArgumentException("Illegal value type $type for key \"$key\"")
                }
            } as V?
        }
        // If the matching getter returns null, this non-null cast throws instead of returning a
        // config.
        return activity.intent.getExtra(key, RatingConfig::class.java) as RatingConfig
    }
}
