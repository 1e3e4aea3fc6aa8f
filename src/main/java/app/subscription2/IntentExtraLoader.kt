/*
 * Reads a SubscriptionConfig back out of the hosting activity's launch intent, under the key given
 * at construction. invoke first requires the extra to exist. It then picks one typed Intent getter
 * by testing which of a fixed list of Java types SubscriptionConfig can be assigned to, and casts
 * that getter's result to SubscriptionConfig. Because the tested type never changes, every call
 * takes the same branch. The instance can be passed wherever a () -> SubscriptionConfig is
 * expected, and it rereads the intent on each call.
 */
package app.subscription2

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import java.io.Serializable

class IntentExtraLoader(private val activity: Activity, private val key: String) : () -> SubscriptionConfig {

    override fun invoke(): SubscriptionConfig {
        val intent = activity.intent

        // Presence is checked up front because the primitive getters below would otherwise quietly
        // return their default value; a missing key fails with IllegalStateException.
        check(intent.hasExtra(key)) { "Intent does not contain a value with the key: $key." }

        val type = SubscriptionConfig::class.java

        @Suppress("DEPRECATION")
        val value = when {
            // Boolean::class.java, this branch's class, and the classes of the seven branches
            // after it are Java primitive classes, and isAssignableFrom on a primitive class is
            // true only for that same primitive, so these branches never match a class type.
            Boolean::class.java.isAssignableFrom(type) ->
                intent.getBooleanExtra(key, false)

            Byte::class.java.isAssignableFrom(type) ->
                intent.getByteExtra(key, 0)

            Short::class.java.isAssignableFrom(type) ->
                intent.getShortExtra(key, 0)

            Char::class.java.isAssignableFrom(type) ->
                intent.getCharExtra(key, ' ')

            Int::class.java.isAssignableFrom(type) ->
                intent.getIntExtra(key, 0)

            Long::class.java.isAssignableFrom(type) ->
                intent.getLongExtra(key, 0L)

            Float::class.java.isAssignableFrom(type) ->
                intent.getFloatExtra(key, 0f)

            Double::class.java.isAssignableFrom(type) ->
                intent.getDoubleExtra(key, 0.0)

            // String is tested before CharSequence and Parcelable before Serializable, so a type
            // that implements both is read through the earlier getter.
            String::class.java.isAssignableFrom(type) ->
                intent.getStringExtra(key)

            CharSequence::class.java.isAssignableFrom(type) ->
                intent.getCharSequenceExtra(key)

            Parcelable::class.java.isAssignableFrom(type) ->
                IntentCompat.getParcelableExtra(intent, key, Parcelable::class.java)

            // From API 33 the read goes through IntentCompat; older releases use the deprecated
            // getter covered by the suppression.
            Serializable::class.java.isAssignableFrom(type) -> if (Build.VERSION.SDK_INT >= 33) {
                IntentCompat.getSerializableExtra(intent, key, Serializable::class.java)
            } else {
                intent.getSerializableExtra(key)
            }

            Bundle::class.java.isAssignableFrom(type) ->
                intent.getBundleExtra(key)

            BooleanArray::class.java.isAssignableFrom(type) ->
                intent.getBooleanArrayExtra(key)

            ByteArray::class.java.isAssignableFrom(type) ->
                intent.getByteArrayExtra(key)

            CharArray::class.java.isAssignableFrom(type) ->
                intent.getCharArrayExtra(key)

            DoubleArray::class.java.isAssignableFrom(type) ->
                intent.getDoubleArrayExtra(key)

            FloatArray::class.java.isAssignableFrom(type) ->
                intent.getFloatArrayExtra(key)

            IntArray::class.java.isAssignableFrom(type) ->
                intent.getIntArrayExtra(key)

            LongArray::class.java.isAssignableFrom(type) ->
                intent.getLongArrayExtra(key)

            ShortArray::class.java.isAssignableFrom(type) ->
                intent.getShortArrayExtra(key)

            else -> {
                throw IllegalArgumentException("Illegal value type $type for key \"$key\"")
            }
        }
        // A null extra fails this cast with NullPointerException, and a value of another class
        // fails with ClassCastException.
        return value as SubscriptionConfig
    }
}
