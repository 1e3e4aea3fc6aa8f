package app.faq

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.util.PlatformUtils
import app.util.getSerializableExtraApi33
import app.util.getStringExtraCompat
import com.zenrolio.foundation.android.userinteraction.faq.config.ZensaVik
import java.io.Serializable

/**
 * Reads the ZensaVik from the activity's launch intent under the given key, and can be passed
 * wherever a () -> ZensaVik is expected.
 */
class ZensaVikExtraReader(
    private val activity: Activity,
    private val key: String,
) : () -> ZensaVik {

    override fun invoke(): ZensaVik {
        val intent = activity.intent
        // Fails with IllegalStateException when the key is absent, so a missing extra never
        // quietly turns into a getter default such as false or 0.
        check(intent.hasExtra(key)) { "Intent does not contain a value with the key: $key." }
        val extras = activity.intent
        // The getter is chosen by the runtime type of ZensaVik.
        val value: Any? = when {
            // The first type that ZensaVik can be assigned to picks the getter. Order matters:
            // String comes before CharSequence and Parcelable before Serializable, so the more
            // specific getter wins.
            Boolean::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getBooleanExtra(key, false)
            Byte::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getByteExtra(key, 0)
            Short::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getShortExtra(key, 0)
            Char::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getCharExtra(key, ' ')
            Int::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getIntExtra(key, 0)
            Long::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getLongExtra(key, 0L)
            Float::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getFloatExtra(key, 0f)
            Double::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getDoubleExtra(key, 0.0)
            String::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getStringExtraCompat(key)
            CharSequence::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getCharSequenceExtra(key)
            Parcelable::class.java.isAssignableFrom(ZensaVik::class.java) ->
                PlatformUtils.getParcelableExtraCompat(extras, key, Parcelable::class.java)
            Serializable::class.java.isAssignableFrom(ZensaVik::class.java) ->
                if (Build.VERSION.SDK_INT >= 33) {
                    getSerializableExtraApi33(extras, key)
                } else {
                    extras.getSerializableExtra(key)
                }
            Bundle::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getBundleExtra(key)
            BooleanArray::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getBooleanArrayExtra(key)
            ByteArray::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getByteArrayExtra(key)
            CharArray::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getCharArrayExtra(key)
            DoubleArray::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getDoubleArrayExtra(key)
            FloatArray::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getFloatArrayExtra(key)
            IntArray::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getIntArrayExtra(key)
            LongArray::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getLongArrayExtra(key)
            ShortArray::class.java.isAssignableFrom(ZensaVik::class.java) -> extras.getShortArrayExtra(key)
            else -> error("Illegal value type ${ZensaVik::class.java} for key \"$key\"")
        }
        // Throws if the getter returned null or a value that is not a ZensaVik; there is no
        // fallback value.
        return value as ZensaVik
    }
}
