// Stand-in for the VPN SDK's result callback.
package vpnsdk.core.callbacks;

import vpnsdk.core.exceptions.VpnException;

public interface VpnCallback<T> {
    void onSuccess(T result);

    void onFailure(VpnException error);
}
