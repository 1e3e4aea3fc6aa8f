/*
 * The Telegram target for AppShareOption, used as a single shared instance.
 */
package app.saved.audio;

public final class TelegramShareApp implements ShareApp {

    public static final TelegramShareApp INSTANCE = new TelegramShareApp();
}
