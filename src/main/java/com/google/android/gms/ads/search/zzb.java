/*
 * Chaining builder: zzc, zzd and zze pass their arguments on to the zzbhi held in zza, zzf stores
 * a string in zzb, and each returns this. The static zza and zzb methods read those two fields
 * back from a given builder.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.google.android.gms.internal.ads.zzbhi;

public final class zzb {
  public final zzbhi zza = new zzbhi();
  public String zzb;

  public static zzbhi zza(zzb builder) {
    return builder.zza;
  }

  public static String zzb(zzb builder) {
    return builder.zzb;
  }
  
  public final zzb zzc(NetworkExtras paramNetworkExtras) {
    zza.zzt(paramNetworkExtras);
    return this;
  }
  
  public final zzb zzd(Class<? extends MediationAdapter> paramClass, Bundle paramBundle) {
    zza.zzu(paramClass, paramBundle);
    return this;
  }
  
  public final zzb zze(Class<? extends CustomEvent> paramClass, Bundle paramBundle) {
    zza.zzv(paramClass, paramBundle);
    return this;
  }
  
  /**
   * Overwrites any earlier value, so the last call wins.
   */
  public final zzb zzf(String paramString) {
    zzb = paramString;
    return this;
  }
}
