/*
 * Callback contract for a trim editing screen. It covers playback, segment selection, change and
 * deletion by Direction, picker choice, zoom progress, undo, reset, save, close, and setters for
 * control and picker state.
 */
package app.flow2;

import audio.recorder.Direction;

public interface TrimListener {
    void onReset();

    void onCancel();

    void onClose();

    void onDone();

    void onPause();

    void onPickerSelected(TrimPickerType pickerType);

    void onPlayPause();

    void onResume();

    void onSave();

    void onSegmentChanged(Direction direction);

    void onSegmentDeleted(Direction direction);

    void onSegmentSelected(Direction direction);

    void onTrimModeDialogCancel(Direction direction);

    void onStop();

    void onUndo();

    void onZoom(float progress);

    void setControlsEnabled(boolean isEnabled, boolean animate);

    void setPickerVisible(TrimPickerType pickerType, boolean visible);
}
