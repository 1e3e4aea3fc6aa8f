package app.choose

import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig

/**
 * A chooser screen as its back press sees it: ChooseAudioFragment and ChooseAudioStudioFragment
 * implement it.
 */
interface ChooserScreen {
    val config: ChooseAudioScreenConfig
    /** Passes the back press on to the activity (the screen's own callback is disabled first). */
    fun dispatchOnBackPressed()
}
