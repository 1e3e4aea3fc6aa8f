/*
 * Lets subclasses run as a Runnable by implementing Invoke, which run calls.
 */
package tasks2;

public abstract class ActionTask implements Runnable {
	@Override
	public void run() {
		Invoke();
	}

	public abstract void Invoke();
}
