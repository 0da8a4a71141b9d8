/*
 * Stand-in for Google's ads SDK (com.google.android.gms.ads), which no registry here serves:
 * an ad request that carries nothing.
 */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

	public static final class Builder {
		/**
		 * Carries nothing here; the SDK's builder can set targeting and test devices.
		 */
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
