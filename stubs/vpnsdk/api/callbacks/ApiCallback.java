// Stand-in for the VPN SDK's backend API callback.
package vpnsdk.api.callbacks;

import vpnsdk.api.exceptions.ApiException;

public interface ApiCallback<T> {
    void onSuccess(T result);

    void onError(ApiException error);
}
