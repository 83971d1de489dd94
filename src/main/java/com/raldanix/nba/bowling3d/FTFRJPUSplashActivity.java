/*
 * A splash activity with no members of its own; everything it does is inherited from
 * SplashActivity.
 */
package com.raldanix.nba.bowling3d;

import com.ad.splash.SplashActivity;

public class FTFRJPUSplashActivity extends SplashActivity{

	
}
