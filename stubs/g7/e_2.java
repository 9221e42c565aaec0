// Stand-in for Firestore's one-time get listener (not available here): stops the listen held by
// source2 and completes source with the snapshot.
package g7;

public final class e_2 implements w4.e_2<g_2> {

    public final w4.h_2<g_2> a;
    public final w4.h_2<i7.z> b;

    public e_2(w4.h_2<g_2> a, w4.h_2<i7.z> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void c(g_2 snapshot) {
        if (b.a.n()) {
            b.a.j().remove();
        }
        if (!a.a.done) {
            a.b(snapshot);
        }
    }
}
