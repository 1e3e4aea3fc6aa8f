package app.nativead;

/**
 * The native ad session factory that the DI module implements.
 */
public interface NativeAdSessionFactory extends NativeAdViewModelDelegateFactory, NativeAdViewModelDelegate {
}
