/*
 * One-shot action: the first update invokes the callback "times" times and sets started, and later
 * updates do nothing.
 */
package app.scheduler;

import slider.AudioEditorFunctionReference;

public final class RepeatAction extends FrameAction {
    public boolean started;
    public int times;

    @Override
    public final boolean isFinished() {
        // The action counts as finished as soon as the first update has run, whatever the value of
        // times.
        return this.started;
    }

    @Override
    public final void update(float f) {
        if (!this.started) {
            this.started = true;
            int i = 1;
            // With times at zero or below, the loop is skipped, yet the action still counts as
            // finished.
            int i2 = this.times;
            // Fires the callback "times" times, only once in total
            if (1 <= i2) {
                while (true) {
                    AudioEditorFunctionReference audioEditorFunctionReference = this.callback;
                    if (audioEditorFunctionReference != null) {
                        audioEditorFunctionReference.invoke();
                    }
                    // The comparison happens before the increment, so i never passes times, even
                    // at Integer.MAX_VALUE.
                    if (i != i2) {
                        i++;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
