/*
 * Base for per-item actions; its constructor stores nothing, so each subclass keeps its own item.
 */
package app.audio.studio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AudioItemAction {

    public AudioItemAction(AudioItem audioItem, DefaultConstructorMarker defaultConstructorMarker) {
    }
}
