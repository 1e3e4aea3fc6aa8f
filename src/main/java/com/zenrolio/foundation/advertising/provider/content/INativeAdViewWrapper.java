package com.zenrolio.foundation.advertising.provider.content;

import android.view.View;

/**
 * A native ad's view, ready to be put into a container.
 */
public interface INativeAdViewWrapper {
    View getView();
}
