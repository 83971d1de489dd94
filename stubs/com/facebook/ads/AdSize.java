package com.facebook.ads;

/** Stand-in for an ad-size constant of that ad service. */
public enum AdSize {
	BANNER_320_50
}
