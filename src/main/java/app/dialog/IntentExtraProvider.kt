/*
 * Supplies an InteractionDialogConfig to callers that expect a no-argument function, by reading it
 * from the extras of the activity's intent. Each invoke first requires the key to be present. It
 * then picks an Intent getter by testing which listed class the config type can be assigned to,
 * and casts whatever that getter returns to the config type. The intent is read at call time, so a
 * later setIntent on the activity is seen by the next call.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import androidx.core.content.IntentCompat
import java.io.Serializable

/**
 * Reads the [InteractionDialogConfig] stored under [key] in the activity's [Intent].
 */
class IntentExtraProvider(
    private val activity: Activity,
    private val key: String,
) : () -> InteractionDialogConfig {

    override fun invoke(): InteractionDialogConfig {
        // Throws IllegalStateException before any read, so defaults such as false or 0 are never
        // returned for a missing key.
        check(activity.intent.hasExtra(key)) { "Intent does not contain a value with the key: $key." }
        val type = InteractionDialogConfig::class.java
        val intent = activity.intent
        // The first matching branch wins, so order matters. String comes before CharSequence, and
        // Parcelable before Serializable, so a type implementing both is read as Parcelable.
        // Because type is fixed, every call takes the same branch.
        return when {
            Boolean::class.java.isAssignableFrom(type) -> intent.getBooleanExtra(key, false)
            Byte::class.java.isAssignableFrom(type) -> intent.getByteExtra(key, 0)
            Short::class.java.isAssignableFrom(type) -> intent.getShortExtra(key, 0)
            Char::class.java.isAssignableFrom(type) -> intent.getCharExtra(key, ' ')
            Int::class.java.isAssignableFrom(type) -> intent.getIntExtra(key, 0)
            Long::class.java.isAssignableFrom(type) -> intent.getLongExtra(key, 0L)
            Float::class.java.isAssignableFrom(type) -> intent.getFloatExtra(key, 0f)
            Double::class.java.isAssignableFrom(type) -> intent.getDoubleExtra(key, 0.0)
            String::class.java.isAssignableFrom(type) -> intent.getStringExtra(key)
            CharSequence::class.java.isAssignableFrom(type) -> intent.getCharSequenceExtra(key)
            // IntentCompat uses the class-checked lookup where the platform offers it.
            Parcelable::class.java.isAssignableFrom(type) -> IntentCompat.getParcelableExtra(intent, key, Parcelable::class.java)
            Serializable::class.java.isAssignableFrom(type) -> when {
                // API 33 and later use the typed overload. Older versions fall back to the
                // deprecated untyped one.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(key, Serializable::class.java)
                else -> @Suppress("DEPRECATION") intent.getSerializableExtra(key)
            }
            Bundle::class.java.isAssignableFrom(type) -> intent.getBundleExtra(key)
            BooleanArray::class.java.isAssignableFrom(type) -> intent.getBooleanArrayExtra(key)
            ByteArray::class.java.isAssignableFrom(type) -> intent.getByteArrayExtra(key)
            CharArray::class.java.isAssignableFrom(type) -> intent.getCharArrayExtra(key)
            DoubleArray::class.java.isAssignableFrom(type) -> intent.getDoubleArrayExtra(key)
            FloatArray::class.java.isAssignableFrom(type) -> intent.getFloatArrayExtra(key)
            IntArray::class.java.isAssignableFrom(type) -> intent.getIntArrayExtra(key)
            LongArray::class.java.isAssignableFrom(type) -> intent.getLongArrayExtra(key)
            ShortArray::class.java.isAssignableFrom(type) -> intent.getShortArrayExtra(key)
            else -> error("Illegal value type $type for key \"$key\"")
        } as InteractionDialogConfig
    }
}
