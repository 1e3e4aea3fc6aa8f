package app.net.tls;

import java.security.cert.X509Certificate;

/**
 * TrustedIssuerIndex implements this by looking up CA certificates by subject.
 */
public interface IssuerFinder {
  /**
   * Returns the known certificate whose subject matches the issuer of {@code cert} and whose
   * key verifies it, or null if there is none.
   */
  X509Certificate findIssuer(X509Certificate cert);
}
