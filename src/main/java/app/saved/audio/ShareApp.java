package app.saved.audio;

/**
 * An app the finish screen offers to share the saved audio with directly (WhatsApp, Drive,
 * Telegram).
 */
public interface ShareApp {
}
