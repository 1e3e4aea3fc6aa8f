package app.nativead;

/**
 * The native ad session factory as the view models name it.
 */
public interface NativeAdViewModelDelegate extends NativeAdDelegateFactory {
}
