/*
 * The click and display callbacks of the finish screen, implemented by both the logger and the
 * view model.
 */
package app.saved.audio;

public interface FinishScreenEvents {

    void onBackClick();

    void onShareClick();

    void onSetRingtoneClick();

    void onShareOptionClick(ShareOption shareOption);

    void onInterstitialShown();

    void onAppNotInstalled();

    void onDoneClick();

    void onRenameClick();
}
