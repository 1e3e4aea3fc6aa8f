/*
 * Draws a divider above each menu row whose option is destructive and reserves space for it.
 * getItemOffsets gives those rows a top inset of separator height plus two vertical margins.
 * onDraw paints the divider inside that inset, one vertical margin above the row. All dimensions
 * are read from resources lazily on first use.
 */
package app.menu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.audio.editor.music.edit.sound.ringtone.free.R
import app.menu.MenuViewHolder as MenuItemViewHolder
import com.google.android.material.color.MaterialColors
import com.zenrolio.recorder.commons.ui.widgets.dialog.menu.MenuOptionStub
import kotlin.math.roundToInt

internal class MenuSeparatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerDrawable by lazy(LazyThreadSafetyMode.NONE) {
        // The OR forces full opacity on the theme colour, so fading is controlled only through the
        // drawable's alpha. If the attribute does not resolve, the fallback 0 becomes opaque
        // black.
        ColorDrawable(MaterialColors.getColor(context, R.attr.colorOutlineVariant, 0) or 0xFF000000.toInt())
    }

    val separatorHeight = lazy {
        context.resources.getDimensionPixelSize(R.dimen.menu_group_separator_height)
    }

    val verticalMargin = lazy {
        context.resources.getDimensionPixelSize(R.dimen.menu_group_separator_vertical_margin)
    }

    private val startMargin by lazy {
        context.resources.getDimensionPixelSize(R.dimen.menu_group_separator_start_margin)
    }

    private val endMargin by lazy {
        context.resources.getDimensionPixelSize(R.dimen.menu_group_separator_end_margin)
    }

    // Room above a separated item: the separator with its margin on both sides.
    private val topOffset by lazy(LazyThreadSafetyMode.NONE) {
        // For example, a height of 1 px and a margin of 8 px give 17 px.
        separatorHeight.value + verticalMargin.value * 2
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.findContainingViewHolder(view)
        if (holder is MenuItemViewHolder && (holder.menuOption as MenuOptionStub).isDestructive) {
            // Only the top changes; left, right and bottom keep whatever outRect already held.
            outRect.set(outRect.left, topOffset, outRect.right, outRect.bottom)
        } else {
            // Non-destructive rows, and views without a MenuItemViewHolder, get no inset at all.
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider spans the RecyclerView's padded width, shrunk further by the start and end
        // margins.
        val left = parent.paddingLeft + startMargin
        val right = parent.width - parent.paddingRight - endMargin

        val viewsWithHolders = parent.children
            .map { it to parent.getChildViewHolder(it) }
            .filter { (_, holder) -> holder is MenuItemViewHolder }
        for ((view, holder) in viewsWithHolders) {
            val menuHolder = holder as MenuItemViewHolder
            if ((menuHolder.menuOption as MenuOptionStub).isDestructive) {
                // Adding translationY makes the divider follow the row while it animates. With
                // margin 8 and height 1, a row at top 100 gives a top of 91 and a bottom of 92.
                val top = view.top + view.translationY.toInt() - verticalMargin.value - separatorHeight.value
                val bottom = separatorHeight.value + top
                dividerDrawable.setBounds(left, top, right, bottom)
                // The divider fades along with its row, so a row alpha of 0.5 gives 128.
                dividerDrawable.alpha = (view.alpha * 255).roundToInt()
                dividerDrawable.draw(canvas)
            }
        }
    }

}
