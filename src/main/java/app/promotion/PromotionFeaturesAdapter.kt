/*
 * Shows a mixed list in which Feature entries become rows with an icon, a title, a description and
 * an optional premium badge, and CharSequence entries become a "what's new" heading. The view type
 * is the layout resource id, so onCreateViewHolder inflates straight from viewType and
 * onBindViewHolder branches on the same id. For a heading, a styled title with exactly one
 * ForegroundColorSpan is spliced into the localized string at its app_name annotation, and the
 * color is moved to match. Any other case falls back to plain format substitution.
 */
package app.promotion

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.userinteraction.promotion.config.Feature

class PromotionFeaturesAdapter(
    val items: List<Any>
) : RecyclerView.Adapter<FeatureItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The layout id doubles as the view type, and any item that is neither a Feature nor a
     * CharSequence throws, so the list may hold only those two kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Feature -> R.layout.item_promotion_features_feature
            is CharSequence -> R.layout.item_promotion_features_title
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * viewType is always a layout id from getItemViewType, so it is inflated directly, and
     * attachToRoot stays false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureItemViewHolder {
        return FeatureItemViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FeatureItemViewHolder, position: Int) {
        when (val viewType = getItemViewType(position)) {
            R.layout.item_promotion_features_feature -> {
                val feature = items[position] as Feature
                val view = holder.root
                holder.binding.title.text = view.context.getString(feature.titleResId)
                holder.binding.icon.setImageResource(feature.iconResId)
                holder.binding.description.text = view.context.getString(feature.descriptionResId)
                // The badge is set to GONE for non-premium features so that a recycled holder does
                // not keep a previous premium label.
                if (feature.isPremium) {
                    holder.binding.type.text = view.context.getString(R.string.localization_premium)
                    holder.binding.type.visibility = View.VISIBLE
                } else {
                    holder.binding.type.visibility = View.GONE
                }
            }

            R.layout.item_promotion_features_title -> {
                val featuresTypes = items[position] as CharSequence
                val context = holder.itemView.context
                // Puts the colored title into the "what's new" text in place of its app_name annotation
                (holder.itemView as TextView).text = featuresTypes.let {
                    // A plain String title carries no spans, so it takes the format-string
                    // fallback below.
                    if (it !is SpannedString) return@let null

                    // singleOrNull yields null for zero spans or for several, so only a single
                    // colored run is carried over.
                    val colorSpan = it.getSpans(
                        0,
                        it.length,
                        ForegroundColorSpan::class.java
                    ).singleOrNull() ?: return@let null
                    val colorStart = it.getSpanStart(colorSpan)
                    val colorEnd = it.getSpanEnd(colorSpan)

                    // getText keeps the resource's annotation spans, and a resource without
                    // styling is not a SpannedString, so it falls back.
                    val whatsNew = context
                        .getText(R.string.features_promotion_whats_new) as? SpannedString
                        ?: return@let null

                    val appNameAnnotation =
                        whatsNew.getSpans(0, whatsNew.length, Annotation::class.java)
                            .find { it.value == "app_name" }

                    if (appNameAnnotation == null) return@let null
                    val start = whatsNew.getSpanStart(appNameAnnotation)
                    val end = whatsNew.getSpanEnd(appNameAnnotation)

                    // replaceRange builds its result in a StringBuilder, which drops spans, so the
                    // color span is set again, shifted by the annotation start. For example, an
                    // annotation at 10..18 and a color at 0..5 give a color at 10..15.
                    SpannableString(
                        whatsNew.replaceRange(start, end, it),
                    ).apply {
                        setSpan(colorSpan, start + colorStart, start + colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } ?: run {
                    // Used when any step above fails; the title fills the string's format argument
                    // as plain text.
                    context.getString(R.string.features_promotion_whats_new, featuresTypes)
                }
            }

            else -> throw IllegalStateException("Something went wrong")
        }
    }
}
