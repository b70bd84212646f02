// Stand-in for the AppLovin MAX SDK: a loaded ad, identified by its ad unit id.
package com.applovin.mediation;

/**
 * Unlike the SDK, where MaxAd is an interface, this is a class.
 */
public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + "}";
    }
}
