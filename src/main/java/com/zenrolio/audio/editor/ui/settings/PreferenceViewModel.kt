/*
 * Maps the stored theme preference string to an app theme, and caches the first lookup for startup
 * use.
 */
package com.zenrolio.audio.editor.ui.settings

import logging.EventLogger
import preferences.CommonPreferences
import preferences.FileLocationPreferences
import storage.PreferencesStore
import themes.AppTheme
import themes.DarkTheme
import themes.DefaultTheme
import themes.LightTheme
import viewmodel.BaseViewModel

class PreferenceViewModel(
    private val dataStore: PreferencesStore,
    private val commonPreferences: CommonPreferences,
    private val fileLocationPreferences: FileLocationPreferences,
    private val logger: EventLogger
) : BaseViewModel() {

    /**
     * This is computed once, on first access, so later preference changes show up only through
     * getTheme().
     */
    val initialTheme by lazy { getTheme() }

    /**
     * Only the two exact strings match, and any other stored value gives DefaultTheme.
     */
    fun getTheme(): AppTheme =
        when (commonPreferences.theme) {
            "theme_light" -> LightTheme
            "theme_dark" -> DarkTheme
            else -> DefaultTheme
        }
}
