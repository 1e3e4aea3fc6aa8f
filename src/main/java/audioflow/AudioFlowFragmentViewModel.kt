package audioflow

import androidx.lifecycle.ViewModel

/** The activity-wide view model the audio screens of one flow share; it holds no state of its own yet. */
class AudioFlowFragmentViewModel : ViewModel()
