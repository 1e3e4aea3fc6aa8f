package app.userreviews;

import app.audio.handlers.ActionCallback;
import app.speed.ActionDispatcher;

/**
 * Callbacks from the carousel: one when a plan is selected, one when purchase is clicked.
 */
public interface CarouselListener {
    void onPlanSelected(ActionCallback action);
    void onPurchaseClicked(ActionDispatcher action);
}
