/*
 * Declares two boolean queries: whether audio is paused and whether it is active.
 */
package app.audio;

public interface AudioState {
   boolean isPaused();

   boolean isActive();
}
