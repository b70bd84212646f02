// Stand-in for the VPN SDK's user: the logged-in user's access token.
package b.c.f.c.i;

public class e_2 {
    public final String accessToken;

    public e_2(String accessToken) {
        this.accessToken = accessToken;
    }
}
