package app.net.tls;

import O9.h_2;

public final class TlsVersionsBuilder {
  /**
   * The h_2 argument is ignored and nothing is stored.
   */
  public TlsVersionsBuilder(h_2 marker) {
  }
}
