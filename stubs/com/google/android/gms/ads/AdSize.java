// Stand-in for AdMob's ad sizes: the one size the game asks for.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
