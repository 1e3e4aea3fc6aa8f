/*
 * Runs one of several small bodies chosen by the integer fixed at construction, so a given
 * instance always runs the same branch on every call. Each branch first casts its argument to the
 * type it expects, so a wrong type throws ClassCastException. Some branches fill an
 * ItemListBuilder with label and key pairs. Others test audio quality parameters, format or pass
 * through a value, return a fixed key for a property, or just return Unit.
 */
package app.debugmenu

import android.app.Activity
import app.dialog.InteractionButtonType
import app.feedback2.IdentifierConverter
import histogram.HistogramCallbackEvent
import histogram.HistogramInteractionEvent
import app.logging2.ParamsBuilder
import audio.recorder.AudioQualityParams
import audio.recorder.Direction
import com.zenrolio.recorder.feature.trim.internal.TrimModePicker
import java.util.Locale
import kotlin.reflect.KProperty

// Several small lambdas merged into one class; the selector picks the body to run.
class DispatchFunction(
    val selector: Int
) : Function1<Any, Any?> {
    /**
     * The when matches the selector against 0 to 28; any other value, including negatives, falls
     * to the else branch, which expects a String.
     */
    override fun invoke(it: Any): Any? {
        return when (selector) {
            // Adds nine dialog entries in this order, each pairing a display label with a key
            // string, then returns Unit.
            0 -> {
                it as ItemListBuilder
                it.addItem("Support app promo", "KEY_DIALOG_SUPPORT_APP_PROMO")
                it.addItem("Interstitial promo", "KEY_DIALOG_INTERSTITIAL_PROMO")
                it.addItem("Progress dialog processing", "KEY_DIALOG_PROGRESS_PROCESSING")
                it.addItem("Progress dialog saving", "KEY_DIALOG_PROGRESS_SAVING")
                it.addItem("Coming soon", "KEY_DIALOG_COMING_SOON")
                it.addItem("Write settings rationale", "KEY_DIALOG_WRITE_SETTINGS_RATIONALE")
                it.addItem("Set as dialog", "KEY_DIALOG_SET_AS")
                it.addItem("Rename dialog", "KEY_DIALOG_RENAME")
                it.addItem("Delete dialog", "KEY_DIALOG_DELETE")
                Unit
            }

            // Adds the five error dialog entries in the same label then key form.
            1 -> {
                it as ItemListBuilder
                it.addItem("Not enough space", "KEY_DIALOG_ERROR_NOT_ENOUGH_SPACE")
                it.addItem("Audio file is invalid", "KEY_DIALOG_ERROR_AUDIO_FILE_IS_INVALID")
                it.addItem("Use supported formats", "KEY_DIALOG_ERROR_USE_SUPPORTED_FORMATS")
                it.addItem("Only 16-bit wav", "KEY_DIALOG_ERROR_ONLY_16BIT_WAV")
                it.addItem("Something went wrong", "KEY_DIALOG_ERROR_SOMETHING_WENT_WRONG")
                Unit
            }

            // Adds the four toast entries in the same label then key form.
            2 -> {
                it as ItemListBuilder
                it.addItem("App is not installed", "KEY_TOAST_APP_IS_NOT_INSTALLED")
                it.addItem("Set successfully", "KEY_TOAST_SET_SUCCESSFULLY")
                it.addItem("Max selected count", "KEY_TOAST_MAX_SELECTED_COUNT")
                it.addItem("Operation error", "KEY_TOAST_OPERATION_ERROR")
                Unit
            }

            3 -> {
                it as AudioQualityParams
                // Only the sample rate is checked here, so a zero bitrate still passes, unlike in
                // branch 4.
                it.sampleRate != 0
            }

            4 -> {
                it as AudioQualityParams
                // Both values must be nonzero; for example, bitrate 128000 with sampleRate 0
                // yields false.
                it.bitrate != 0 && it.sampleRate != 0
            }

            // This branch and branches 7 to 9, 13 to 18 and 27 have no effect beyond the cast,
            // which still throws if the argument has another type.
            5 -> {
                it as InteractionButtonType
                Unit
            }

            6 -> {
                it as Direction
                TrimModePicker.DEFAULT_FLAGS
                Unit
            }

            7 -> {
                it as HistogramCallbackEvent
                Unit
            }

            8 -> {
                it as HistogramInteractionEvent
                Unit
            }

            9 -> {
                it as Float
                Unit
            }

            10 -> {
                // Wraps the number in brackets with an ":a" suffix; for example, 3 becomes
                // "[3:a]".
                it as Int
                "[$it:a]"
            }

            11 -> {
                // Returns the same array object it was given, not a copy.
                it as ByteArray
                it
            }

            12 -> {
                it as String
                it
            }

            13 -> {
                it as Activity
                Unit
            }

            14 -> {
                it as Activity
                Unit
            }

            15 -> {
                it as Activity
                Unit
            }

            16 -> {
                it as Activity
                Unit
            }

            17 -> {
                it as Activity
                Unit
            }

            18 -> {
                it as Activity
                Unit
            }

            // Branch 19 has no cast, so it returns any argument unchanged.
            19 -> {
                it
            }

            20 -> {
                // Branches 20 to 26 ignore the property they receive and each return one fixed key
                // string.
                it as KProperty<*>
                "KEY_SAVE_COUNT"
            }

            21 -> {
                it as KProperty<*>
                "KEY_LAST_SAVE_COUNT_TO_SHOW_PROMO"
            }

            22 -> {
                it as KProperty<*>
                "KEY_LAST_SHOW_TIME"
            }

            23 -> {
                it as KProperty<*>
                "KEY_INTERS_COUNT"
            }

            24 -> {
                it as KProperty<*>
                "KEY_LAST_INTERS_COUNT_TO_SHOW_PROMO"
            }

            25 -> {
                it as KProperty<*>
                "KEY_LAST_TIME_INTERS_PROMO_SHOW"
            }

            26 -> {
                it as KProperty<*>
                "KEY_INTERS_PROMO_SHOW_COUNT"
            }

            27 -> {
                it as ParamsBuilder
                Unit
            }

            28 -> {
                // A null entry value yields an empty string, and a value that is not a String
                // throws on the cast.
                it as Map.Entry<*, *>
                (it.value as String?)?.let { IdentifierConverter.toSnakeCase(it) } ?: ""
            }

            else -> {
                // For example, "abc" gives "A", and an empty string makes first() throw
                // NoSuchElementException. Locale.ROOT keeps the result the same on every device
                // locale, and one character can become two, as "ß" becomes "SS".
                it as String
                it.first().toString().uppercase(Locale.ROOT)
            }
        }
    }
}
