package app.editor

import kotlinx.coroutines.Job

/**
 * Holds the editor's running job; ActionCallback kind 12 drops the reference once the job completes.
 */
interface EditorController {
    var currentJob: Job?
}
