/*
 * Holds a ServiceFactory scope as a WavFileWriterFactory and declares no methods of its own.
 */
package app.di;

import audio.wav.WavFileWriterFactory;

public final class ProviderModule implements WavFileWriterFactory {
  public final ServiceFactory scope;

  public ProviderModule(ServiceFactory scope) {
    this.scope = scope;
  }
}
