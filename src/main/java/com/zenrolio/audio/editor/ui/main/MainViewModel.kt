/*
 * Exposes the settings data flow from SettingsDataStore for the main screen to observe.
 */
package com.zenrolio.audio.editor.ui.main

import logging.Logger
import preferences.SettingsDataStore
import viewmodel.ViewModelBase

internal class MainViewModel(
    dataStore: SettingsDataStore,
    private val logger: Logger
) : ViewModelBase() {

    val settings = dataStore.data

}
