// Stand-in for Google Mobile Ads: marker type for a mediation adapter class.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
