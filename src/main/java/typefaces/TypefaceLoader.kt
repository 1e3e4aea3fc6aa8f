package typefaces

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import com.audio.editor.music.edit.sound.ringtone.free.R
import theme.ActivityFinder

/**
 * The theme's subscription font family (attribute subscriptionFontFamily) at the given weight
 * (a fonts.Fonts value).
 */
object TypefaceLoader {
    fun load(context: Context, weight: Int): Typeface =
        TypefaceCompat.create(context, ActivityFinder.resolveTypeface(context, R.attr.subscriptionFontFamily), weight, false)
}
