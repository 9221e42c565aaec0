// Stand-in for Firestore's query listener (not available here): a query and who hears its results.
package i7;

public final class f0_2 {

    public final e0_2 a;
    public final l_2.a_2 b;
    public final w4.e_2<g7.t_2> c;

    public f0_2(e0_2 a, l_2.a_2 b, w4.e_2<g7.t_2> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
