// Stand-in for Google Mobile Ads internals: collects the extras an ad request builder is given.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class zzbhi {
    private final Map<Class<?>, NetworkExtras> networkExtras = new LinkedHashMap<>();
    private final Map<Class<?>, Bundle> mediationExtras = new LinkedHashMap<>();
    private final Map<Class<?>, Bundle> customEventExtras = new LinkedHashMap<>();

    /** Keeps the extras under their own class; a later one of the same class replaces it. */
    public void zzt(NetworkExtras extras) {
        networkExtras.put(extras.getClass(), extras);
    }

    public void zzu(Class<? extends MediationAdapter> adapterClass, Bundle extras) {
        mediationExtras.put(adapterClass, extras);
    }

    public void zzv(Class<? extends CustomEvent> customEventClass, Bundle extras) {
        customEventExtras.put(customEventClass, extras);
    }

    public Map<Class<?>, NetworkExtras> getNetworkExtras() {
        return Collections.unmodifiableMap(networkExtras);
    }

    public Bundle getMediationExtras(Class<? extends MediationAdapter> adapterClass) {
        return mediationExtras.get(adapterClass);
    }

    public Bundle getCustomEventExtras(Class<? extends CustomEvent> customEventClass) {
        return customEventExtras.get(customEventClass);
    }
}
