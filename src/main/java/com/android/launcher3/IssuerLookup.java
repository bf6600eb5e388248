package com.android.launcher3;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted certificate that signed a given certificate.
 */
public interface IssuerLookup {
    X509Certificate findIssuer(X509Certificate cert);
}
