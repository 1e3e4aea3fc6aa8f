/*
 * Callbacks for the speed screen's back and save actions.
 */
package analytics.speed;

public interface SpeedScreenListener {
    void onBackClicked();

    void onSaveClicked(float speed);
}
