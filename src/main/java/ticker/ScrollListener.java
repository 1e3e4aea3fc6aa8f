package ticker;

/**
 * Callbacks of a drag-scrolled slider: start, each move as a delta in strokes, and end.
 */
public interface ScrollListener {
	void onScrollStart();

	void onScroll(float delta);

	void onScrollEnd();
}
