package emitter;

import drawing.DrawAreaHolder;

/**
 * The drawing model of a histogram's playback emitter (the moving position picker, e.g.
 * app.picker.AudioRangePicker): an area it draws in, kept by setDrawArea.
 */
public abstract class EmitterDrawingModel extends DrawAreaHolder {
}
