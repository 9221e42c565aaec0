// Stand-in for Firestore's core query (not available here): where-equal filters, order by
// numHearts highest first, limit.
package i7;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class e0_2 {

    public final String a;          // collection
    public final String b;          // the one document id, or null
    public final List<Object[]> c;  // {field, value} pairs
    public final boolean d;         // ordered by numHearts, highest first
    public final long e;            // limit, or -1

    public e0_2(String a, String b, List<Object[]> c, boolean d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** The one-document query of a path "collection/id". */
    public static e0_2 a(l7.e_2 path) {
        return new e0_2(path.o(0), path.o(1), new ArrayList<>(), false, -1);
    }

    public final e0_2 h(long limit) {
        return new e0_2(a, b, c, d, limit);
    }

    public final e0_2 where(String field, Object value) {
        List<Object[]> filters = new ArrayList<>(c);
        filters.add(new Object[]{field, value});
        return new e0_2(a, b, filters, d, e);
    }

    public final e0_2 byHearts() {
        return new e0_2(a, b, c, true, e);
    }

    /** The ids of the matching documents, in order. */
    public final List<String> run(Map<String, Map<String, Object>> docs) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : docs.entrySet()) {
            Map<String, Object> fields = doc.getValue();
            boolean ok = b == null || b.equals(doc.getKey());
            for (Object[] f : c) {
                ok &= fields.containsKey(f[0]) && Objects.equals(fields.get(f[0]), f[1]);
            }
            if (d) {
                ok &= fields.get("numHearts") instanceof Number;
            }
            if (ok) {
                ids.add(doc.getKey());
            }
        }
        if (d) {
            ids.sort((x, y) -> Long.compare(hearts(docs.get(y)), hearts(docs.get(x))));
        }
        return e >= 0 && ids.size() > e ? ids.subList(0, (int) e) : ids;
    }

    public static long hearts(Map<String, Object> fields) {
        return ((Number) fields.get("numHearts")).longValue();
    }
}
