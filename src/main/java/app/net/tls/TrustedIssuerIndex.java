/*
 * Groups CA certificates by subject principal in a LinkedHashMap of insertion-ordered sets. Issuer
 * lookups fetch the set keyed by a certificate's issuer principal and return the first member
 * whose public key verifies the certificate's signature. Equality and hashing rest only on that
 * map.
 */
package app.net.tls;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Finds the CA certificate that signed a given certificate, with the known CA certificates
 * indexed by their subject.
 */
public final class TrustedIssuerIndex implements IssuerFinder {
  public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;

  public TrustedIssuerIndex(X509Certificate... caCerts) {
    Intrinsics.checkNotNullParameter(caCerts, "caCerts");
    issuersByPrincipal = new LinkedHashMap<>();
    for (X509Certificate caCert : caCerts) {
      X500Principal subject = caCert.getSubjectX500Principal();
      Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
      // Two CA certificates with the same subject share one set, and an equal certificate passed
      // twice is kept once.
      Set<X509Certificate> issuers = issuersByPrincipal.get(subject);
      if (issuers == null) {
        issuers = new LinkedHashSet<>();
        issuersByPrincipal.put(subject, issuers);
      }
      issuers.add(caCert);
    }
  }

  @Override
  public final X509Certificate findIssuer(X509Certificate cert) {
    Intrinsics.checkNotNullParameter(cert, "cert");
    X500Principal issuerDn = cert.getIssuerX500Principal();
    Set<X509Certificate> issuers = issuersByPrincipal.get(issuerDn);
    if (issuers == null) {
      return null;
    }
    for (X509Certificate issuer : issuers) {
      try {
        // verify throws when the signature does not match. Any exception, including one from an
        // unsupported key algorithm, moves on to the next candidate, so null means no candidate
        // verified.
        cert.verify(issuer.getPublicKey());
        return issuer;
      } catch (Exception ex) {
      }
    }
    return null;
  }

  @Override
  public final boolean equals(Object other) {
    return other == this
        || other instanceof TrustedIssuerIndex && Intrinsics.areEqual(((TrustedIssuerIndex) other).issuersByPrincipal, this.issuersByPrincipal);
  }

  @Override
  public final int hashCode() {
    return issuersByPrincipal.hashCode();
  }
}
