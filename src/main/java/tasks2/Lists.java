/*
 * Declares a final class with only a public no-argument constructor.
 */
package tasks2;

import java.util.ArrayList;

public final class Lists {
	public Lists() {
		new ArrayList<>();
	}
}
