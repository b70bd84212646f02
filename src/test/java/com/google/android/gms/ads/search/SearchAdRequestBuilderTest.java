/*
 * Checks that the zzb search ad request builder keeps what its chained setters are given and that
 * zzb.zza hands it on to a zzbhi. The network extras, mediation extras and custom event extras
 * must come back as the very same objects, keyed by class. The string set through zzf keeps only
 * the last call's value, which zzb.zzb returns.
 */
package com.google.android.gms.ads.search;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.google.android.gms.internal.ads.zzbhi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchAdRequestBuilderTest {

    /**
     * Empty implementations serve only as class keys for the extras lookups.
     */
    static class Adapter implements MediationAdapter {
    }

    static class Event implements CustomEvent {
    }

    static class Extras implements NetworkExtras {
    }

    @Test
    public void handsExtrasToAdSdkAndKeepsLastString() {
        Extras extras = new Extras();
        Bundle mediation = new Bundle();
        Bundle custom = new Bundle();

        // Each setter returns the builder, so the calls chain; zzf is called twice to show that
        // the later value replaces the earlier one.
        zzb builder = new zzb().zzc(extras).zzd(Adapter.class, mediation)
                .zze(Event.class, custom).zzf("first").zzf("second");

        zzbhi sdk = zzb.zza(builder);
        // assertSame requires the identical instances that were passed in, not equal copies.
        assertSame(extras, sdk.getNetworkExtras().get(Extras.class));
        assertSame(mediation, sdk.getMediationExtras(Adapter.class));
        assertSame(custom, sdk.getCustomEventExtras(Event.class));
        assertEquals("second", zzb.zzb(builder));
    }
}
