// Stand-in for Google Mobile Ads: marker type for per-network request extras.
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}
