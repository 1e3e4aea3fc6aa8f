package com.zenrolio.recorder.commons.ui.base.events;

/**
 * A one-off instruction a view model sends to its screen (show a dialog, open a screen).
 */
public interface Command {
}
