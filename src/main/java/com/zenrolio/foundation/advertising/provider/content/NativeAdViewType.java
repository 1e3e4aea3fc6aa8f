package com.zenrolio.foundation.advertising.provider.content;

/**
 * Which template a native ad is drawn with.
 */
public enum NativeAdViewType {
    TEMPLATE_SMALL,
    TEMPLATE_MEDIUM
}
