/*
 * The catch-all share choice, used as a single shared instance.
 */
package app.saved.audio;

public final class MoreShareOption implements ShareOption {

    public static final MoreShareOption INSTANCE = new MoreShareOption();
}
