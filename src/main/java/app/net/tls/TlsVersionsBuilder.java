package app.net.tls;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TlsVersionsBuilder {
  /**
   * The DefaultConstructorMarker argument is ignored and nothing is stored.
   */
  public TlsVersionsBuilder(DefaultConstructorMarker marker) {
  }
}
