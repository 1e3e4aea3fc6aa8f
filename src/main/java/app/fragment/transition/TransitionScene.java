/*
 * Wraps a ViewGroup as a scene root, with static helpers that read and write the
 * R.id.transition_current_scene tag of a ViewGroup.
 */
package app.fragment.transition;

import android.view.View;
import android.view.ViewGroup;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public final class TransitionScene {
    public final ViewGroup sceneRoot;

    public TransitionScene(ViewGroup viewGroup) {
        this.sceneRoot = viewGroup;
    }

    /**
     * An untagged group yields null, and a tag of another type fails the cast.
     */
    public static TransitionScene getCurrentScene(ViewGroup viewGroup) {
        return (TransitionScene) viewGroup.getTag(R.id.transition_current_scene);
    }

    /**
     * Writes null into the tag slot.
     */
    public static void setCurrentScene(ViewGroup viewGroup) {
        viewGroup.setTag(R.id.transition_current_scene, null);
    }

    public final void enterScene() {
        getCurrentScene(this.sceneRoot);
    }

    public TransitionScene(ViewGroup viewGroup, View view) {
        this.sceneRoot = viewGroup;
    }
}
