/*
 * Timer callbacks: a reset, and a time update carrying an int position.
 */
package ticker;

public interface TimerListener {
	void onReset();

	void onTimeUpdate(int positionMs);
}
