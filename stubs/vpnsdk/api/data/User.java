// Stand-in for the VPN SDK's user: the logged-in user's access token.
package vpnsdk.api.data;

public class User {
    public final String accessToken;

    public User(String accessToken) {
        this.accessToken = accessToken;
    }
}
