/*
 * Callback hooks for plan selection and purchase clicks, each taking a one-argument function.
 */
package app.userreviews;

import kotlin.jvm.functions.Function1;

public interface CarouselListener {
    void onPlanSelected(Function1 action);
    void onPurchaseClicked(Function1 action);
}
