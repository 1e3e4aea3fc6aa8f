/*
 * Base for actions driven once per frame: update receives a time step, isFinished reports
 * completion, and the callback may be null.
 */
package app.scheduler;

import slider.AudioEditorFunctionReference;

public abstract class FrameAction {
    public AudioEditorFunctionReference callback;

    public abstract boolean isFinished();

    public abstract void update(float f);
}
