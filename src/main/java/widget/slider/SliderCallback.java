/*
 * Drag notifications a DragHandler sends to its slider: start, each move, and end.
 */
package widget.slider;

public interface SliderCallback {
    void onDragEnd();

    void onDragMove(float f, float f2);

    void onDragStart();
}
