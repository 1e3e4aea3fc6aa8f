/*
 * Lifecycle and visibility hooks that a banner implementation exposes, plus its listener and the
 * Android View to attach.
 */
package ads.banner;

import android.view.View;

public interface BannerAdView {
    void start();
    void pause();
    void resume();
    void destroy();
    void notifyVisibilityChanged(boolean isVisible);
    void setListener(BannerAdListener listener);

    View getView();
}
