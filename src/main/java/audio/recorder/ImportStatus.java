package audio.recorder;

/**
 * Progress state of an import (idle, pending, started, paused, resumed).
 */
public interface ImportStatus extends ImportState {
}
