// Stand-in for the VPN SDK's country: its code.
package vpnsdk.api.data;

public class Country {
    public final String code;

    public Country(String code) {
        this.code = code;
    }
}
