/*
 * Pairs an abstract clean(chain, hostname) method with one static TlsVersionsBuilder created at
 * class load.
 */
package app.net.tls;

import java.util.List;

public abstract class CertificateCleaner {
  public abstract List clean(List chain, String hostname);

  public static final TlsVersionsBuilder DEFAULT;

  static {
    TlsVersionsBuilder builder = new TlsVersionsBuilder(null);
    DEFAULT = builder;
  }

}
