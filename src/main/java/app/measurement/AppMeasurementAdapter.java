/*
 * Adapts a zzef instance to the zzhy interface by forwarding each call to the delegate. Most
 * methods go to a delegate method with a different name. Arguments and return values pass through
 * unchanged, so the adapter keeps no state of its own beyond the delegate.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhy;

import java.util.List;
import java.util.Map;

public final class AppMeasurementAdapter implements zzhy {
    /**
     * Receives every forwarded call; the constructor stores it without a null check, so a null
     * delegate fails only on the first call.
     */
    public final zzef delegate;
    public AppMeasurementAdapter(zzef delegate) {
        this.delegate = delegate;
    }
    @Override public int zza(String s) {
        return delegate.zza(s);
    }

    @Override public long zzb() {
        return delegate.zzb();
    }

    /**
     * From here on the names shift: zzh calls zzm, zzi calls zzn, zzj calls zzo and zzk calls zzp,
     * so keep the pairing when editing.
     */
    @Override public String zzh() {
        return delegate.zzm();
    }

    @Override public String zzi() {
        return delegate.zzn();
    }

    @Override public String zzj() {
        return delegate.zzo();
    }

    @Override public String zzk() {
        return delegate.zzp();
    }

    @Override public List zzm(String packageName, String eventName) {
        return delegate.zzq(packageName, eventName);
    }

    /**
     * The boolean is handed to zzr as given, without interpretation.
     */
    @Override public Map zzo(String packageName, String eventName, boolean includeDeviceInfo) {
        return delegate.zzr(packageName, eventName, includeDeviceInfo);
    }

    @Override public void zzp(String event) {
        delegate.zzv(event);
    }

    @Override public void zzq(String packageName, String eventName, Bundle params) {
        delegate.zzw(packageName, eventName, params);
    }

    @Override public void zzr(String event) {
        delegate.zzx(event);
    }

    @Override public void zzs(String event, String eventName, Bundle bundle) {
        delegate.zzz(event, eventName, bundle);
    }

    @Override public void zzv(Bundle bundle) {
        delegate.zzE(bundle);
    }
}
