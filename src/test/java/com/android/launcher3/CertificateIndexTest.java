package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateIndexTest {

    @Test
    public void findsTheSignerAndNoneForAnUnknownIssuer() throws Exception {
        X509Certificate[] certs;
        // certs.pem: "CN=Test Root", a second "CN=Test Root" with another key, a leaf signed by
        // the first root, and the self-signed "CN=Other Root"; made with keytool.
        try (InputStream in = getClass().getResourceAsStream("certs.pem")) {
            certs = CertificateFactory.getInstance("X.509").generateCertificates(in)
                    .toArray(new X509Certificate[0]);
        }
        X509Certificate root = certs[0];
        X509Certificate twin = certs[1];
        X509Certificate leaf = certs[2];
        X509Certificate other = certs[3];
        CertificateIndex index = new CertificateIndex(twin, root, root);
        assertSame(root, index.findIssuer(leaf));
        assertNull(new CertificateIndex(twin).findIssuer(leaf));
        assertNull(index.findIssuer(other));
        assertEquals(new CertificateIndex(twin, root), index);
    }
}
