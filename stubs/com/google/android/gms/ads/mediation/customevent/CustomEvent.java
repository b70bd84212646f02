// Stand-in for Google Mobile Ads: marker type for a custom event class.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
