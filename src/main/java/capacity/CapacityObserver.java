package capacity;

/**
 * Told how many amplitude bars fit into a histogram view (ItemSliderView reports it after every
 * size change; AmplitudesCapacityListener passes it on to the split screen's view model).
 */
public interface CapacityObserver {
    void onCapacityChanged(int capacity);
}
