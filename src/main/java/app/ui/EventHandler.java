/*
 * A contract with one handle method that takes a RatingLambda and returns an Object.
 */
package app.ui;

public interface EventHandler {
    Object handle(RatingLambda continuation);
}
