package com.google.android.gms.ads;

/** Stand-in for an ad-size constant of that ad service. */
public final class AdSize {
	/**
	 * Has no width or height, unlike the Google Mobile Ads class, whose BANNER is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
}
