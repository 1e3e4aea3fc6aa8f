/*
 * Builds a fixed-height toolbar from an inflated binding. It holds a title, a search field, one
 * left icon button, up to three right icon buttons and a bottom separator. Construction first
 * applies default colors, tint and button sizes. When XML attributes are present, it then reads
 * the styled attributes and passes each value through the same setters callers use later. Showing
 * or hiding any button runs updateButtonMargins, so the title and search field margins follow
 * which buttons are visible. Title and search field share one slot: the mode setters show one and
 * hide the other, and onMeasure pins the height.
 */
package com.zenrolio.recorder.commons.ui.widgets.toolbar

import com.google.android.material.color.MaterialColors
import androidx.core.content.res.ResourcesCompat

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat

import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.recorder.commons.ui.widgets.databinding.ViewToolbarBinding

import kotlin.math.max
import kotlin.math.roundToInt

open class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the layout's views directly to this ConstraintLayout;
     * property initializers run in declaration order, so every later field that reads binding
     * views depends on this running first.
     */
    protected val binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this)

    /** The search field, under the name subclasses use. */
    protected val ViewToolbarBinding.searchInput get() = searchEditText

    /**
     * Resolved from the theme against this view; it is the background when no attrs are given and
     * the fallback for the styled background color.
     */
    private val backgroundColor = MaterialColors.getColor(this, R.attr.backgroundFloor3)
    /**
     * checkNotNull fails construction with IllegalStateException if the resource yields no color
     * list; this is the default tint and the fallback when no tint attribute is set.
     */
    private val buttonIconColor =
        checkNotNull(ContextCompat.getColorStateList(context, R.color.default_toolbar_button_icon_color))
    private val defaultTitleColor = MaterialColors.getColor(this, R.attr.textColorPrimary)
    private val defaultStrokeColor = MaterialColors.getColor(this, R.attr.strokeColor)

    private val elevation: Float = context.resources.getDimension(R.dimen.default_toolbar_elevation)
    private val toolbarHeight: Int = context.resources.getDimensionPixelSize(R.dimen.default_toolbar_height)
    private val buttonWidth: Int =
        context.resources.getDimensionPixelSize(R.dimen.default_toolbar_button_container_width)
    private val buttonHeight: Int =
        context.resources.getDimensionPixelSize(R.dimen.default_toolbar_button_container_height)
    private val buttonIconSize: Int =
        context.resources.getDimensionPixelSize(R.dimen.default_toolbar_button_icon_size)
    private val buttonIconPadding: Int =
        context.resources.getDimensionPixelSize(R.dimen.default_toolbar_button_icon_padding)

    private val defaultSidePadding: Int =
        context.resources.getDimensionPixelSize(R.dimen.default_toolbar_title_horizontal_padding)
    /**
     * Starts equal to defaultSidePadding; an override of getTitleStartMargin can read it as its
     * base value.
     */
    @JvmField protected val titleStartMargin: Int = defaultSidePadding

    /** Start margin of the title and search field; subclasses may change it per title position. */
    open fun getTitleStartMargin(): Int = titleStartMargin

    /**
     * A getter rather than a stored value, so each margin update re-reads the possibly overridden
     * getTitleStartMargin.
     */
    private val sidePadding: Int get() = getTitleStartMargin()

    /**
     * Reapplied by every icon setter, so a tint read from XML also covers icons set later.
     */
    private var buttonTint: ColorStateList = buttonIconColor
    /**
     * Held by a ToolbarLayoutObserver delegate that receives this toolbar; its starting
     * ButtonConfig is built from the four button dimension resources, and its width drives the
     * margin math below.
     */
    private var buttonConfig: ButtonConfig by ToolbarLayoutObserver(
        ButtonConfig(
            buttonWidth,
            buttonHeight,
            buttonIconSize,
            buttonIconPadding,
        ),
        this,
    )

    /**
     * Ordered left, first right, second right, third right; used to apply the tint to all four
     * icon views at once.
     */
    private val buttonPairs: List<ButtonViews> = listOf(
        ButtonViews(binding.leftButtonContainer, binding.leftButton),
        ButtonViews(binding.firstRightButtonContainer, binding.firstRightButton),
        ButtonViews(binding.secondRightButtonContainer, binding.secondRightButton),
        ButtonViews(binding.thirdRightButtonContainer, binding.thirdRightButton)
    )

    /**
     * Defaults to CENTER; updateButtonMargins reads it to choose between equal margins and
     * per-side margins for the title.
     */
    var titleTextGravity: TitleGravity by ToolbarGravityObserver(TitleGravity.CENTER, this)

    /**
     * Kept apart from the view listeners so the click lambdas always read the latest value; a null
     * here makes a click do nothing.
     */
    private var leftClickListener: ((Toolbar) -> Unit)? = null
    private var firstRightClickListener: ((Toolbar) -> Unit)? = null
    private var secondRightClickListener: ((Toolbar) -> Unit)? = null
    private var thirdRightClickListener: ((Toolbar) -> Unit)? = null

    fun getTitlePosition(): TitleGravity = titleTextGravity

    fun setTitlePosition(value: TitleGravity) {
        titleTextGravity = value
    }

    /**
     * Each setter stores the value and writes it through to its view; the stored value is also the
     * default when the XML attribute is absent.
     */
    var titleColor: Int = defaultTitleColor
        set(value) {
            field = value
            binding.title.setTextColor(value)
        }

    /**
     * Despite the name, this colors the search field's text.
     */
    var subtitleColor: Int = defaultTitleColor
        set(value) {
            field = value
            binding.searchEditText.setTextColor(value)
        }

    var hintColor: Int = ContextCompat.getColor(context, R.color.default_toolbar_search_hint_text_color)
        set(value) {
            field = value
            binding.searchEditText.setHintTextColor(value)
        }

    /**
     * Starting false does not touch the separator; the view follows the field only once the setter
     * runs, which with XML attributes happens during construction.
     */
    var dividerVisible = false
        set(value) {
            field = value
            binding.separator.isVisible = value
        }

    var strokeColor: Int = defaultStrokeColor
        set(value) {
            field = value
            binding.separator.setBackgroundColor(value)
        }

    init {
        setBackgroundColor(backgroundColor)

        buttonPairs.forEach { pair ->
            ImageViewCompat.setImageTintList(pair.iconView, buttonTint)
        }
        // Assigning each delegated property to itself passes its current value through its
        // delegate's setter once during construction.
        titleTextGravity = titleTextGravity
        buttonConfig = buttonConfig
        // Uses the button visibility from the inflated layout, since no icons have been set yet.
        updateButtonMargins()

        attrs?.let {
            // Attribute indices below refer to R.styleable.Toolbar
            context.withStyledAttributes(it, R.styleable.Toolbar, defStyleAttr) {
                setBackgroundColor(getColor(30, backgroundColor))

                // getColorStateListOrThrow throws when the attribute is missing, and runCatching
                // turns that into the default tint; the loop reapplies it because the init loop
                // used the earlier tint.
                buttonTint = runCatching { getColorStateListOrThrow(31) }
                    .getOrDefault(buttonIconColor)
                buttonPairs.forEach { pair ->
                    ImageViewCompat.setImageTintList(pair.iconView, buttonTint)
                }

                // An absent drawable attribute yields null, which hides that button; each of these
                // four calls also recomputes the margins.
                setLeftIcon(getDrawable(33))

                setFirstRightIcon(getDrawable(32))

                setSecondRightIcon(getDrawable(40))

                setThirdRightIcon(getDrawable(43))

                // Falls back to the layout's existing text when the attribute is absent.
                val defaultTitle: CharSequence = binding.title.text
                setTitle(getString(44) ?: defaultTitle)

                titleColor = getColor(45, titleColor)
                // getDimension returns pixels, matching the pixel unit used by setTitleTextSize;
                // the default is the current size, so an absent attribute changes nothing.
                setTitleTextSize(getDimension(48, binding.title.textSize))
                // A resource id of 0 means no font attribute; the elvis also keeps the current
                // typeface if getFont returns null.
                setTitleTypeface(
                    getResourceId(46, 0).takeIf { it != 0 }?.let { ResourcesCompat.getFont(context, it) } ?: binding.title.typeface
                )

                // The default is the current gravity's id, so an absent attribute keeps CENTER; an
                // id matching no TitleGravity entry throws and fails inflation.
                val titleGravityOrdinal =
                    getInt(47, titleTextGravity.id)
                titleTextGravity = TitleGravity.entries.firstOrNull { it.id == titleGravityOrdinal }
                    ?: throw IllegalArgumentException(
                        "Could not find the title gravity for the specified ID: $titleGravityOrdinal."
                    )

                // The field's text may be null, hence the empty fallback.
                val defaultSubtitle: CharSequence = binding.searchEditText.text ?: ""
                binding.searchEditText.setText(getString(36) ?: defaultSubtitle)
                subtitleColor = getColor(37, subtitleColor)
                binding.searchEditText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimension(39, binding.searchEditText.textSize)
                )
                binding.searchEditText.typeface =
                    getResourceId(38, 0).takeIf { it != 0 }?.let { ResourcesCompat.getFont(context, it) } ?: binding.searchEditText.typeface
                hintColor = getColor(35, hintColor)
                // Unlike the other fields, a missing hint attribute clears the hint to empty
                // instead of keeping the layout's hint.
                binding.searchEditText.hint = getString(34).orEmpty()

                dividerVisible = getBoolean(42, dividerVisible)
                strokeColor = getColor(41, strokeColor)
            }
        }
    }

    // Keeps the title and search field clear of the visible buttons
    fun updateButtonMargins() {
        // Left reserve is sidePadding plus one button width plus an 8dp gap when the left button
        // shows. For example, sidePadding 16px, width 48px and a system density of 1 give 72px;
        // without the left button it is just 16px.
        val leftEndPadding = if (binding.leftButtonContainer.isVisible) {
            // button width plus an 8dp gap
            sidePadding + buttonConfig.width + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        } else {
            sidePadding
        }
        // Right reserve is one button width per visible right button, plus sidePadding and the 8dp
        // gap once if any of them shows. With two visible buttons and the numbers above, that is
        // 96 + 16 + 8 = 120px.
        val rightStartPadding = buttonWidthIf(
            binding.firstRightButtonContainer.isVisible,
            binding.secondRightButtonContainer.isVisible,
            binding.thirdRightButtonContainer.isVisible,
        ) + if (binding.firstRightButtonContainer.isVisible ||
            binding.secondRightButtonContainer.isVisible ||
            binding.thirdRightButtonContainer.isVisible
        ) {
            sidePadding + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        } else {
            sidePadding
        }

        val titleView = binding.title
        val searchView = binding.searchEditText

        // With the example values, CENTER puts 120px on both sides; any other gravity puts 72px on
        // the left and 120px on the right.
        if (titleTextGravity == TitleGravity.CENTER) {
            // Equal margins on both sides keep the title centered
            val additionalMargin = max(leftEndPadding, rightStartPadding)
            titleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = additionalMargin
                rightMargin = additionalMargin
            }
        } else {
            titleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = leftEndPadding
                rightMargin = rightStartPadding
            }
        }

        // The search field always gets per-side margins, whatever the title gravity.
        searchView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = leftEndPadding
            rightMargin = rightStartPadding
        }
    }

    /**
     * Each visibility setter recomputes the margins at once; changing a container's visibility
     * directly would leave the margins stale.
     */
    fun setFirstRightVisible(isVisible: Boolean) {
        binding.firstRightButtonContainer.isVisible = isVisible
        updateButtonMargins()
    }

    fun setSecondRightVisible(isVisible: Boolean) {
        binding.secondRightButtonContainer.isVisible = isVisible
        updateButtonMargins()
    }

    fun setThirdRightVisible(isVisible: Boolean) {
        binding.thirdRightButtonContainer.isVisible = isVisible
        updateButtonMargins()
    }

    fun setLeftVisible(isVisible: Boolean) {
        binding.leftButtonContainer.isVisible = isVisible
        updateButtonMargins()
    }

    /**
     * setSearchMode(true) has the same effect as setTitleMode(false); the two views are always
     * toggled together, one shown and one hidden.
     */
    fun setSearchMode(isOn: Boolean) {
        binding.searchEditText.isVisible = isOn
        binding.title.isVisible = !isOn
    }

    fun setTitleMode(isOn: Boolean) {
        binding.title.isVisible = isOn
        binding.searchEditText.isVisible = !isOn
    }

    fun setLeftIcon(drawable: Drawable?) {
        binding.leftButtonContainer.isVisible = false
        binding.leftButton.apply {
            this.setImageDrawable(drawable)
            ImageViewCompat.setImageTintList(this, buttonTint)
        }
        setLeftVisible(drawable != null)
    }

    /**
     * A null drawable hides the button, and the resulting margin update lets the title and search
     * field reclaim the space.
     */
    fun setFirstRightIcon(drawable: Drawable?) {
        binding.firstRightButton.apply {
            this.setImageDrawable(drawable)
            ImageViewCompat.setImageTintList(this, buttonTint)
        }
        setFirstRightVisible(drawable != null)
    }

    fun setSecondRightIcon(drawable: Drawable?) {
        binding.secondRightButton.apply {
            this.setImageDrawable(drawable)
            ImageViewCompat.setImageTintList(this, buttonTint)
        }
        setSecondRightVisible(drawable != null)
    }

    fun setThirdRightIcon(drawable: Drawable?) {
        binding.thirdRightButton.apply {
            this.setImageDrawable(drawable)
            ImageViewCompat.setImageTintList(this, buttonTint)
        }
        setThirdRightVisible(drawable != null)
    }

    /**
     * Text changes do not touch the margins, which depend only on button visibility and gravity.
     */
    fun setTitle(value: CharSequence) {
        binding.title.text = value
    }

    /**
     * The value is in raw pixels, not sp.
     */
    fun setTitleTextSize(value: Float) {
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
    }

    fun setTitleTypeface(value: Typeface) {
        binding.title.typeface = value
    }

    fun setFirstRightClickListener(listener: ((Toolbar) -> Unit)?) {
        firstRightClickListener = listener
        // The view listener is replaced on every call; passing null still leaves a click listener
        // on the icon, so it stays clickable but does nothing.
        binding.firstRightButton.setOnClickListener { firstRightClickListener?.invoke(this) }
    }

    fun setSecondActionClickListener(listener: ((Toolbar) -> Unit)?) {
        secondRightClickListener = listener
        binding.secondRightButton.setOnClickListener { secondRightClickListener?.invoke(this) }
    }

    fun setThirdActionClickListener(listener: ((Toolbar) -> Unit)?) {
        thirdRightClickListener = listener
        binding.thirdRightButton.setOnClickListener { thirdRightClickListener?.invoke(this) }
    }

    /** Marks the navigation (left) button as pressed-looking, e.g. while a selection is active. */
    fun setNavigationPressEnabled(enabled: Boolean) {
        binding.leftButtonContainer.isActivated = enabled
    }

    fun setLeftClickListener(listener: ((Toolbar) -> Unit)?) {
        leftClickListener = listener
        // The left listener goes on the container, unlike the right listeners, which go on the
        // icon views.
        binding.leftButtonContainer.setOnClickListener { leftClickListener?.invoke(this) }
    }

    /** The back (left) button's click, as the trim screen sets it. */
    fun setOnBackClickListener(listener: () -> Unit) = setLeftClickListener { listener() }

    /**
     * resolveSize returns the desired height under UNSPECIFIED, the smaller of desired and spec
     * size under AT_MOST, and the spec size under EXACTLY. The result is always passed as EXACTLY.
     * For example, with no padding, a 56px toolbarHeight and a parent limit of AT_MOST 40 give
     * exactly 40. The method is final, so subclasses cannot change this.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                resolveSize(
                    paddingTop + toolbarHeight + paddingBottom,
                    heightMeasureSpec
                ),
                MeasureSpec.EXACTLY
            )
        )
    }

    /**
     * Counts the true flags and multiplies by the button width; for example, (true, false, true)
     * with a width of 48 gives 96.
     */
    private fun buttonWidthIf(vararg conditions: Boolean): Int =
        conditions.count { it }
            .let { count ->
                buttonConfig.width * count
            }

}
