// Stand-in for the VPN SDK's country: its code in field a_4.
package b.c.f.c.f;

public class d_2 {
    public final String a_4;

    public d_2(String code) {
        this.a_4 = code;
    }
}
