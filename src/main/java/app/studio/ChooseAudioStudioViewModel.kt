package app.studio

import kotlinx.coroutines.Job

/** Holds the chooser's selection job; ActionCallback kind 26 drops the reference once it completes. */
interface ChooseAudioStudioViewModel {
    var selectionJob: Job?
}
