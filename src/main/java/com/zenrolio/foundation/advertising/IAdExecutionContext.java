/*
 * Lets ad code post ActionTask work to the UI thread, optionally delayed, or cancel it.
 */
package com.zenrolio.foundation.advertising;

import tasks2.ActionTask;

public interface IAdExecutionContext {
	public void scheduleOnUiThread(ActionTask action);
	public void scheduleOnUiThread(ActionTask action, int delay);
	void cancelAction(ActionTask action);
}
