// Stand-in for the Firebase Realtime Database client: Path, a list of non-empty segments.
package b.f.d.q.v;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    final List<String> segments = new ArrayList<String>();

    public l_2(String path) {
        for (String s : path.split("/")) {
            if (s.length() > 0) {
                segments.add(s);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /** Last segment, null for the root. */
    String last() {
        return isEmpty() ? null : segments.get(segments.size() - 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && ((l_2) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : segments) {
            sb.append('/').append(s);
        }
        return sb.toString();
    }
}
