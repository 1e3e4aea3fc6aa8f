/*
 * The Drive target for AppShareOption, used as a single shared instance.
 */
package app.saved.audio;

public final class DriveShareApp implements ShareApp {

    public static final DriveShareApp INSTANCE = new DriveShareApp();
}
