// Stand-in for the VPN SDK's backend API exception.
package vpnsdk.api.exceptions;

public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * An ApiException is returned as it is; any other throwable is wrapped with its message.
     */
    public static ApiException cast(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        }
        return new ApiException(throwable == null ? null : throwable.getMessage(), throwable);
    }
}
