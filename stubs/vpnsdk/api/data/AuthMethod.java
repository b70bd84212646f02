// Stand-in for the VPN SDK's auth method: how a user logs in to the partner backend.
package vpnsdk.api.data;

public class AuthMethod {
    public final String type;

    public AuthMethod(String type) {
        this.type = type;
    }
}
