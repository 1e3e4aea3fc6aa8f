package com.zenrolio.audio.editor.ui.about

import analytics.AboutLogger
import base.BaseViewModel

/**
 * Holds only the about-screen logger and exposes no state or actions.
 */
class AboutViewModel(
    private val logger: AboutLogger,
) : BaseViewModel()
