package views;

import android.view.View;

/**
 * A banner that a banner container can show.
 */
public interface BannerView {
    View getView();
}
