/*
 * Indexes CA certificates by subject name so a certificate's issuer can be found among them. The
 * constructor groups the given certificates into sets keyed by subject principal, keeping input
 * order. findIssuer looks up the set for a certificate's issuer name and returns the first member
 * whose public key verifies that certificate's signature. Equality and hashing rest only on this
 * map.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements IssuerLookup {

	/**
	 * Maps each subject principal to the certificates with that subject, since several CAs may
	 * share a name; an empty input leaves it empty.
	 */
	@NonNull
	public final LinkedHashMap issuerMap;

	public CertificateIndex(@NonNull X509Certificate... caCerts) {
		Intrinsics.checkNotNullParameter(caCerts, "caCerts");
		LinkedHashMap<X500Principal, LinkedHashSet> issuerMap = new LinkedHashMap<>();
		for (X509Certificate cert : caCerts) {
			X500Principal X500Principal = cert.getSubjectX500Principal();
			Intrinsics.checkNotNullExpressionValue(X500Principal, "caCert.subjectX500Principal");
			LinkedHashSet linkedHashSet = issuerMap.get(X500Principal);
			if (linkedHashSet == null) {
				linkedHashSet = new LinkedHashSet();
				issuerMap.put(X500Principal, linkedHashSet);
			}
			linkedHashSet.add(cert);
		}
		this.issuerMap = issuerMap;
	}

	@Override
	@Nullable
	public X509Certificate findIssuer(@NonNull X509Certificate cert) {
		Intrinsics.checkNotNullParameter(cert, "cert");
		X500Principal X500Principal = cert.getIssuerX500Principal();
		// Name matching only narrows the candidates and the signature check decides; an issuer
		// name with no entry yields null.
		LinkedHashSet linkedHashSet = (LinkedHashSet) issuerMap.get(X500Principal);
		if (linkedHashSet == null) {
			return null;
		}
		Iterator iterator = linkedHashSet.iterator();
		while (iterator.hasNext()) {
			X509Certificate that = (X509Certificate) iterator.next();
			boolean b;
			try {
				cert.verify(that.getPublicKey());
				b = true;
			} catch (Exception ex) {
				b = false;
			}
			if (b) {
				return that;
			}
		}
		return null;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		return obj == this || ((obj instanceof CertificateIndex) && Intrinsics.areEqual(((CertificateIndex) obj).issuerMap, this.issuerMap));
	}

	@Override
	public int hashCode() {
		return this.issuerMap.hashCode();
	}
}
