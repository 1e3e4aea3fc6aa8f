package launchers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zenrolio.recorder.feature.edit.EditFragment

/** Back from an activity the rerecord screen started: its controls are enabled again. */
class LauncherResultCallback(private val fragment: EditFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (fragment.view != null) fragment.restoreControls()
    }
}
