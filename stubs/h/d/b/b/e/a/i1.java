// Stand-in for Google Mobile Ads, obfuscated request builder; d holds the test device ids.
package h.d.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

public class i1 {
    public final Set<String> d = new HashSet<>();
}
