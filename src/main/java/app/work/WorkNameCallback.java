/*
 * Abstract callback whose only method receives a name string.
 */
package app.work;

public abstract class WorkNameCallback {
    public abstract void onName(String name);
}
