/*
 * Exposes the fetched remote config as a flow and records the installed version code once, when
 * the view model is created.
 */
package com.zenrolio.audio.editor.ui

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import config.FetchFirebaseRemoteConfig
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import main.AppLogger
import preferences.AudioEditorAppSettings
import threading.AppDispatchers
import usecase.SetInstalledVersionCode

internal class MainActivityViewModel(
    private val fetchFirebaseRemoteConfig: FetchFirebaseRemoteConfig,
    private val dataStore: AudioEditorAppSettings,
    dispatchers: AppDispatchers,
    private val setInstalledVersionCode: SetInstalledVersionCode,
    private val logger: AppLogger,
) : BaseViewModel(), AppLogger by logger {

    /**
     * A cold flow, so each new collector runs the fetch again on the default dispatcher and gets
     * one value.
     */
    val state = flow {
        emit(fetchFirebaseRemoteConfig())
    }.flowOn(dispatchers.default)

    init {
        viewModelScope.launch {
            setInstalledVersionCode()
        }
    }

}
