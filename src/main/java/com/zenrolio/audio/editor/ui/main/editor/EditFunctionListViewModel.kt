/*
 * Turns a tapped edit function into a navigation command that is sent through
 * ViewModelBase.sendCommand. Functions that need input files produce a ChooseAudioRequest whose
 * config carries the function and a selection mode. CUT_AND_CLOSE produces NoRequest instead.
 */
package com.zenrolio.audio.editor.ui.main.editor

import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import commands.ChooseAudioRequest
import commands.NoRequest
import functions.EditFunction
import logging.Logger
import processing.ProcessAction
import usecases.CanWriteSystemSettings
import usecases.IsPermissionGranted
import viewmodel.ViewModelBase

class EditFunctionListViewModel(
    private val canWriteSystemSettings: CanWriteSystemSettings,
    private val isPermissionGranted: IsPermissionGranted,
    private val logger: Logger,
) : ViewModelBase() {

    fun openEditFunction(editFunction: EditFunction) {
        val request = when (editFunction) {
            EditFunction.CROP, EditFunction.CUT, EditFunction.MERGE, EditFunction.EXTRACT, EditFunction.VOLUME, EditFunction.FADE -> {
                buildChooseAudioRequest(editFunction)
            }
            // No file picking is requested for this function, so NoRequest is sent in place of a
            // chooser request.
            EditFunction.CUT_AND_CLOSE -> {
                NoRequest
            }
            EditFunction.SPEED -> TODO()
        }
        sendCommand(request)
    }

    fun buildChooseAudioRequest(editFunction: EditFunction): ChooseAudioRequest {
        logger.logEvent("FileSelectionScreenOpen")

        // Only MERGE lets the user pick several files, up to 10; every other function gets single
        // choice.
        val selectionMode = if (editFunction == EditFunction.MERGE) {
            ChooseAudioScreenSelectionMode.MultipleChoice(max = 10)
        } else {
            ChooseAudioScreenSelectionMode.SingleChoice
        }
        val screenConfig = ChooseAudioScreenConfig(
            editFunction = editFunction,
            selectionMode = selectionMode,
            processAction = ProcessAction.PROCESS_SELECTED_AUDIO,
        )
        return ChooseAudioRequest(screenConfig)
    }

}
