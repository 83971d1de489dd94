package com.frad.lib;

/** Stand-in for the ad service's stick positions. */
public enum AdStickGravity {
	GRATVITY_CENTER_LEFT
}
