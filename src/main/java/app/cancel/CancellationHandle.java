/*
 * Runs a back action when a spring animation is cancelled, then unregisters itself from that
 * animation's listener list.
 */
package app.cancel;

import java.util.ArrayList;

import functions.BackAction;
import animation.FileLocationPreferences;
import animation.SpringAnimation;

public final class CancellationHandle implements FileLocationPreferences {
    public final BackAction callback;
    public final SpringAnimation owner;

    public CancellationHandle(BackAction backAction, SpringAnimation springAnimation) {
        this.callback = backAction;
        this.owner = springAnimation;
    }

    @Override
    public void onCancelled(boolean z) {
        // The cancel flag is ignored, so the callback runs on every cancellation, whatever the
        // flag.
        callback.invoke();
        ArrayList<FileLocationPreferences> arrayList = owner.listeners;
        int indexOf = arrayList.indexOf(this);
        if (indexOf >= 0) {
            // The slot is set to null instead of removed, so the indices of the other listeners do
            // not shift. An absent handle gives -1 and the list is left as it is.
            arrayList.set(indexOf, null);
        }
    }
}
