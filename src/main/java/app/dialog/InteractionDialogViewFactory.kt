/*
 * Builds the content view of an interaction dialog from an InteractionDialogConfig. It inflates a
 * fixed layout, then shows or hides the image, message and two buttons according to which config
 * fields are non-null. Clicks on both buttons are routed to a single DialogClickListener built
 * around target. The dialog serves as the context for inflation, string lookup and the orientation
 * check.
 */
package app.dialog

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.compat.TaggedWrapper
import dialogs.DialogData
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import kotlin.math.roundToInt

internal class InteractionDialogViewFactory : DialogData {
    override fun createView(config: InteractionDialogConfig, context: InteractionDialog, target: TaggedWrapper) = with(config) {
        // Rejecting this up front means no view is inflated for a dialog the user could not
        // answer.
        if (positiveButton == null && negativeButton == null) {
            throw IllegalArgumentException("At least one button must be provided")
        }
        
        // The view is inflated without a parent, so the root's layout_ attributes are not applied
        // here.
        val view = LayoutInflater.from(context).inflate(R.layout.activity_interaction_dialog_default_view, null)

        // The !! throws NullPointerException if the layout lacks this id. GONE also removes the
        // space the view would take.
        view.findViewById<ImageView>(R.id.image)!!.apply {
            visibility = if (image != null) View.VISIBLE else View.GONE
            image?.let { setImageResource(it.resId) }
        }

        view.findViewById<TextView>(R.id.title)!!.text = title

        // Text is assigned even when null, which clears any text set in the layout.
        view.findViewById<TextView>(R.id.message)!!.apply {
            visibility = if (message != null) View.VISIBLE else View.GONE
            text = message
        }

        // A button's text is replaced only when that button is configured. Otherwise the layout's
        // own text stays, hidden.
        val primaryButtonView = view.findViewById<RedistButton>(R.id.primary_button)!!.apply {
            visibility = if (positiveButton != null) View.VISIBLE else View.GONE
            positiveButton?.let { text = context.getString(it.textResId) }
        }

        val negativeButtonView = view.findViewById<RedistButton>(R.id.secondary_button)!!.apply {
            visibility = if (negativeButton != null) View.VISIBLE else View.GONE
            negativeButton?.let { text = context.getString(it.textResId) }
        }

        // Both button views go to the listener, and the same instance is attached to each of them
        // below.
        val dialogClickListener = DialogClickListener(target, primaryButtonView, negativeButtonView, 0)

        // The extra end margin is applied only when touching outside closes the dialog and the
        // screen is in landscape.
        if(config.closeOnTouchOutside && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view.findViewById<ConstraintLayout>(R.id.text_container)?.let { textContainer ->
                val layoutParams = textContainer.layoutParams as ConstraintLayout.LayoutParams
                // Converts 28 dp to pixels with the system density. For example, a density of 2.0
                // gives 56 px after rounding.
                layoutParams.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    28f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                // Assigning the params back makes the view request a new layout with the changed
                // margin.
                textContainer.layoutParams = layoutParams
            }
        }

        primaryButtonView.setOnClickListener(dialogClickListener)
        negativeButtonView.setOnClickListener(dialogClickListener)
        return@with view
    }
}
