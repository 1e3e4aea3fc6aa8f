/*
 * Gives access to the LayoutBehavior object that the implementing class provides.
 */
package app.compat;

public interface BehaviorProvider {
    LayoutBehavior getBehavior();
}
