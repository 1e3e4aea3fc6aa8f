/*
 * Stateless event with no fields, exposed as one shared instance.
 */
package app.choose;

public final class ShowStorageNotice implements ChooseAudioEvent {

    public static final ShowStorageNotice instance =
            new ShowStorageNotice();
}
