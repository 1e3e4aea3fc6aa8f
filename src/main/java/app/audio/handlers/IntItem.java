/*
 * Item that carries one int value and can serve both as a command and as UI state.
 */
package app.audio.handlers;

public final class IntItem implements Item {
    public final int value;

    public IntItem(int newValue){
        this.value = newValue;
    }
}
