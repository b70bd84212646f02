// Stand-in for the VPN SDK's traffic listener: bytes received and sent.
package b.c.l.n;

public interface e_2 {
    void a(long inBytes, long outBytes);
}
