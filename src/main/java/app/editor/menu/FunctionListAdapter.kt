/*
 * Shows a mixed list of ButtonState items, each either an EditFunction row or a NativeAdItem, and
 * picks the view type and holder from the item's class. Function rows are inflated from a layout
 * and bound with a click handler, dimming, icon, title margin and label visibility. Ad rows wrap a
 * new AdContainerView and report to onNativeAdShown. Taps go through the holder's stored callback
 * to onItemClickListener.
 */
package app.editor.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdPlacement
import app.ads.view.AdContainerView
import app.choose.DimensionUtils
import app.listing.EditFunction
import app.listing.ButtonState
import app.listing.NativeAdDiffCallback
import app.listing.NativeAdItem
import app.listing.NativeAdViewHolder
import app.listing.NativeAdViewHolder2
import com.audio.editor.music.edit.sound.ringtone.free.R

/**
 * RecyclerView adapter for the list of edit functions with native ad items between them.
 */
class FunctionListAdapter(
    private val onNativeAdShown: (Boolean) -> Unit,
    private val onItemClickListener: (EditFunction) -> Unit
) :
    ListAdapter<ButtonState, RecyclerView.ViewHolder>(NativeAdDiffCallback() as DiffUtil.ItemCallback<ButtonState>) {

    override fun getItemViewType(position: Int): Int {
        // This when is used as a value and has no else branch, so it compiles only while
        // EditFunction and NativeAdItem cover every ButtonState; a new subtype needs a branch here
        // and in onBindViewHolder.
        return when (getItem(position)) {
            is EditFunction -> VIEW_TYPE_FUNCTION
            is NativeAdItem -> VIEW_TYPE_AD
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so the else branch is reached only if the two get
        // out of step.
        return when (viewType) {
            VIEW_TYPE_FUNCTION -> {
                val view = checkNotNull(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_edit_function, parent, false)
                )
                NativeAdViewHolder(view, ::onTapFunction)
            }

            VIEW_TYPE_AD -> NativeAdViewHolder2(
                binding = AdContainerView(parent.context),
                adPlacement = AdPlacement.AE_FUNCTIONS_LIST_ITEM,
                onBannerShownListener = onNativeAdShown
            )

            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is EditFunction -> {
                val functionHolder = holder as NativeAdViewHolder
                // The listener is set again on every bind, so a recycled row reports the item now
                // at its position.
                functionHolder.itemView.setOnClickListener { functionHolder.clickListener.invoke(item) }
                val enabled = item.enabled
                // Disabled functions are dimmed and show an extra label under the title
                functionHolder.itemView.alpha = if (enabled) 1.0f else 0.5f
                ((functionHolder.image as Lazy<*>).value as ImageView).setImageResource(item.iconRes)
                // image, title and subtitle are held as Lazy values and cast to their view types
                // when used.
                val titleView = (functionHolder.title as Lazy<*>).value as TextView
                // Enabled rows get a top margin of 21 and disabled rows a top margin of 3, both
                // converted through DimensionUtils; the smaller margin leaves room for the label
                // shown below.
                val top = if (enabled) DimensionUtils.dimensionToPixelsInt(21f, 1) else DimensionUtils.dimensionToPixelsInt(3f, 1)
                // The other three margins are read first and written back unchanged, so the update
                // changes only the top margin.
                val left = titleView.marginLeft
                val right = titleView.marginRight
                val bottom = titleView.marginBottom
                titleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = left
                    topMargin = top
                    rightMargin = right
                    bottomMargin = bottom
                }
                titleView.setText(item.title)
                ((functionHolder.subtitle as Lazy<*>).value as View).visibility = if (enabled) View.GONE else View.VISIBLE
            }

            is NativeAdItem -> (holder as NativeAdViewHolder2).bind(item.adInfo)
        }
    }

    private fun onTapFunction(item: EditFunction) {
        onItemClickListener(item)
    }

    companion object {
        /**
         * These values only have to be distinct, because they link getItemViewType to
         * onCreateViewHolder.
         */
        private const val VIEW_TYPE_FUNCTION = 0
        private const val VIEW_TYPE_AD = 1
    }
}
