// Stand-in for the Firebase Realtime Database client: DatabaseException.
package b.f.d.q;

public class c extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public c(String message) {
        super(message);
    }
}
