/*
 * Stand-in for Google's ads SDK (com.google.android.gms.ads), which no registry here serves:
 * an interstitial that never loads an ad, so it is never shown.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

public final class PublisherInterstitialAd {

	public PublisherInterstitialAd(Context context) {
	}

	public void loadAd(PublisherAdRequest request) {
	}

	public boolean isLoaded() {
		// Always false here; the SDK's turns true once an ad loads.
		return false;
	}

	public void show() {
	}
}
