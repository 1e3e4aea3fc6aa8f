/*
 * The WhatsApp target for AppShareOption, used as a single shared instance.
 */
package app.saved.audio;

public final class WhatsAppShareApp implements ShareApp {

    public static final WhatsAppShareApp INSTANCE = new WhatsAppShareApp();
}
