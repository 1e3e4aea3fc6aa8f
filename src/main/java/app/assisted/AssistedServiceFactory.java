package app.assisted;

/**
 * The factory the DI hands to AmplitudesProvider for building its seek decoders; the provider
 * reads the component back through it. It declares no methods.
 */
public interface AssistedServiceFactory {
}
