/*
 * Configures a toolbar with a search field for four screen states: Logo, Title, Searching and
 * Selection. The owner sets the nullable callback fields and calls updateState. Each call resets
 * the title, search mode and all icons and listeners, then fills in only what the new state shows.
 * Icon and menu clicks are forwarded to the callbacks, and the popup from showMenuRecordList picks
 * its items from uiState as it stands when the popup opens. Icons, fonts and pixel sizes are made
 * once per toolbar and reused.
 */
package com.zenrolio.audio.editor.ui.commons

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar
import compat.fixEditTextOnApi29
import android.util.TypedValue
import editor.toolbar.SearchTextWatcher
import editor.toolbar.ToolbarFocusListener
import toolbar.ToolbarPosition

class MainToolbar : Toolbar {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)

    constructor(context: Context, attributes: AttributeSet?, defaultStyle: Int) : super(
        context,
        attributes,
        defaultStyle
    ) {

        with(binding) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                fixEditTextOnApi29(searchInput)
            }
            // The text watcher and focus listener both receive this toolbar; they are attached
            // once here and are never removed by updateState.
            searchInput.addTextChangedListener(SearchTextWatcher(this@MainToolbar))
            searchInput.setOnFocusChangeListener(
                ToolbarFocusListener(
                    this@MainToolbar
                )
            )

            with(searchInput) {
                setSingleLine(true)
                hint = context.getString(R.string.hint_search)
            }
        }
    }

    var onSearchQueryChange: ((String) -> Unit)? = null

    var onNavigationMenuClick: (() -> Unit)? = null

    var onSearchClick: ((View) -> Unit)? = null

    var onShareClick: ((View) -> Unit)? = null

    var onDeleteClick: ((View) -> Unit)? = null

    var onSelectAllClick: (() -> Unit)? = null

    var onDeselectAllClick: (() -> Unit)? = null

    var onDetailsClick: (() -> Unit)? = null

    var onRenameClick: (() -> Unit)? = null

    var onBackClick: (() -> Unit)? = null

    var onCancelSelectionClick: (() -> Unit)? = null

    var onCloseSearchClick: (() -> Unit)? = null

    /**
     * The default Logo(false) is only recorded; no icons or title are applied until updateState
     * runs.
     */
    var uiState: MainToolbarUiState = MainToolbarUiState.Logo(false)

    /**
     * Each drawable is loaded on first use, and the same instance is reused whenever a state shows
     * that icon again.
     */
    private val hamburgerIcon by lazy { with(context) { getDrawable(R.drawable.ic_hamburger) } }

    private val backIcon by lazy { with(context) { getDrawable(R.drawable.ic_back_redist) } }

    private val searchIcon by lazy { with(context) { getDrawable(R.drawable.ic_search) } }

    private val cancelIcon by lazy { with(context) { getDrawable(R.drawable.ic_cancel) } }

    private val deleteIcon by lazy { with(context) { getDrawable(R.drawable.ic_delete) } }

    private val shareIcon by lazy { with(context) { getDrawable(R.drawable.ic_share) } }

    private val menuIcon by lazy { with(context) { getDrawable(R.drawable.ic_menu) } }

    private val logoTitle by lazy(LazyThreadSafetyMode.NONE) { SpannedString(context.getString(R.string.app_name)) }

    /**
     * Unit 1 is dp, so 16dp at a density of 2.0 becomes 32f pixels; the value is fixed at
     * construction.
     */
    private val logoTextSize = toPx(16f, 1)

    private val logoTypeface by lazy(LazyThreadSafetyMode.NONE) { Typeface.create("sans-serif-medium", Typeface.NORMAL) }

    /**
     * 2dp truncated to whole pixels, e.g. 2 × 2.625 = 5.25 becomes 5; used as the title start
     * margin when the title sits left.
     */
    private val defaultGravity = toPxInt(2, 1)

    private val titleTextSize = toPx(20f, 1)

    private val titleTypeface by lazy(LazyThreadSafetyMode.NONE) { Typeface.create("sans-serif", Typeface.BOLD) }

    /** A size in the given unit (1 is dp) converted to pixels. */
    private fun toPx(value: Float, unit: Int): Float =
        TypedValue.applyDimension(unit, value, resources.displayMetrics)

    private fun toPxInt(value: Int, unit: Int): Int = toPx(value.toFloat(), unit).toInt()

    /**
     * The popup is anchored to the clicked view and rebuilt on each click, so item visibility
     * always follows uiState at that moment.
     */
    private fun showMenuRecordList(view: View) {
        val popupMenu = PopupMenu(context, view, 5)
        popupMenu.inflate(R.menu.menu_audio_list)
        when (val state = uiState) {
            is MainToolbarUiState.Logo -> {
                // In Logo state, Select all appears only together with the search icon, and the
                // other items are hidden.
                popupMenu.menu.findItem(R.id.select_all).isVisible = state.isSearchIconVisible
                popupMenu.menu.findItem(R.id.deselect_all).isVisible = false
                popupMenu.menu.findItem(R.id.details).isVisible = false
                popupMenu.menu.findItem(R.id.rename).isVisible = false
            }

            is MainToolbarUiState.Selection -> {
                val allSelected = state.allSelected
                val selectedCount = state.selectedCount
                // Exactly one of Select all and Deselect all is shown, Rename only when one item
                // is selected (2 selected hides it), and Details keeps its inflated visibility.
                popupMenu.menu.findItem(R.id.select_all).isVisible = !allSelected
                popupMenu.menu.findItem(R.id.deselect_all).isVisible = allSelected
                popupMenu.menu.findItem(R.id.rename).isVisible = selectedCount == 1
            }

            is MainToolbarUiState.Searching, is MainToolbarUiState.Title -> Unit
        }
        // Every item click returns true, marking it handled, including ids not listed.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.select_all -> onSelectAllClick?.invoke()
                R.id.deselect_all -> onDeselectAllClick?.invoke()
                R.id.details -> onDetailsClick?.invoke()
                R.id.rename -> onRenameClick?.invoke()
            }
            true
        }
        popupMenu.show()
    }

    // A left-aligned title uses a narrower start margin.
    override fun getTitleStartMargin(): Int = when (getTitlePosition()) {
        ToolbarPosition.LEFT -> defaultGravity
        else -> titleStartMargin
    }

    /**
     * Searching to Searching returns early, so the reset below does not rerun while already
     * searching and focus, icons and listeners stay as they are.
     */
    fun updateState(newState: MainToolbarUiState) {

        if (uiState is MainToolbarUiState.Searching && newState is MainToolbarUiState.Searching) return

        uiState = newState

        // Every state starts from this base: left title, title mode, no search mode, an empty
        // title and, below, no icons, listeners or navigation press. Nothing from the previous
        // state survives unless its branch sets it again.
        setTitlePosition(ToolbarPosition.LEFT)
        setTitleMode(true)
        setSearchMode(false)
        setTitle("")

        with(binding) {
            // The title view's current size and typeface are reapplied as the base; Searching sets
            // no other, so it keeps them.
            setTitleTextSize(title.textSize)
            setTitleTypeface(title.typeface)

            // Leaving search wipes a non-blank query; a null or blank field is left alone.
            if (newState !is MainToolbarUiState.Searching && (searchInput.text ?: "").isNotBlank()) {
                searchInput.setText("")
            }

            setLeftIcon(null)
            setNavigationPressEnabled(false)
            setLeftClickListener(null)
            setFirstRightIcon(null)
            setFirstRightVisible(false)
            setFirstRightClickListener(null)
            setSecondRightIcon(null)
            setSecondRightVisible(false)
            setSecondActionClickListener(null)
            setThirdRightIcon(null)
            setThirdRightVisible(false)
            setThirdActionClickListener(null)

            when (newState) {

                is MainToolbarUiState.Logo -> {
                    setTitlePosition(ToolbarPosition.CENTER)
                    setTitle(logoTitle)
                    setTitleTextSize(logoTextSize)
                    setTitleTypeface(logoTypeface)

                    searchInput.clearFocus()
                    setLeftIcon(hamburgerIcon)
                    setLeftClickListener { onNavigationMenuClick?.invoke() }
                    setFirstRightIcon(menuIcon)
                    setFirstRightVisible(newState.isSearchIconVisible)
                    // The function reference passes the clicked view on as the popup anchor.
                    setFirstRightClickListener(::showMenuRecordList)
                    setSecondRightIcon(searchIcon)
                    setSecondRightVisible(newState.isSearchIconVisible)
                    setSecondActionClickListener { onSearchClick?.invoke(it) }
                }

                is MainToolbarUiState.Title -> {
                    setTitle(context.getString(newState.titleTextRes))
                    setTitleTextSize(titleTextSize)
                    setTitleTypeface(titleTypeface)

                    searchInput.clearFocus()
                    setLeftIcon(backIcon)
                    setLeftClickListener { onBackClick?.invoke() }
                    setFirstRightIcon(searchIcon)
                    setFirstRightVisible(newState.searchIconVisible)
                    setFirstRightClickListener { onSearchClick?.invoke(it) }
                }

                is MainToolbarUiState.Searching -> {

                    setTitleMode(false)
                    setSearchMode(true)
                    searchInput.requestFocus()
                    setLeftIcon(backIcon)
                    setLeftClickListener { onCloseSearchClick?.invoke() }
                    setFirstRightIcon(cancelIcon)
                    // The cancel icon's visibility reflects the text at the moment of entry; with
                    // an empty field it stays hidden here.
                    setFirstRightVisible((searchInput.text ?: "").isNotBlank())
                    // Cancel only empties the field; uiState stays Searching.
                    setFirstRightClickListener { searchInput.setText("") }
                }

                is MainToolbarUiState.Selection -> {
                    // The count is formatted into the selected_count string, e.g. 3 for three
                    // chosen items.
                    setTitle(context.getString(R.string.selected_count, newState.selectedCount))
                    setTitleTextSize(titleTextSize)
                    setTitleTypeface(titleTypeface)

                    searchInput.clearFocus()
                    setLeftIcon(cancelIcon)
                    // Navigation press is enabled only in Selection; every other state leaves it
                    // off from the reset.
                    setNavigationPressEnabled(true)
                    setLeftClickListener { onCancelSelectionClick?.invoke() }
                    setFirstRightIcon(menuIcon)
                    setFirstRightVisible(true)
                    setFirstRightClickListener { showMenuRecordList(it) }
                    setSecondRightIcon(shareIcon)
                    setSecondRightVisible(true)
                    setSecondActionClickListener { onShareClick?.invoke(it) }
                    setThirdRightIcon(deleteIcon)
                    setThirdRightVisible(true)
                    setThirdActionClickListener { onDeleteClick?.invoke(it) }
                }
            }
        }
    }
}
