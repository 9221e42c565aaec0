// Stand-in for Firestore's write step (not available here): applies mutations, completes the source.
package i7;

import java.util.List;

public final class o_2 implements Runnable {

    public final s_2 a;
    public final List<m7.k_2> b;
    public final w4.h_2<Void> c;

    public o_2(s_2 a, List<m7.k_2> b, w4.h_2<Void> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        try {
            a.write(b);
        } catch (Exception e) {
            c.c(e);
            return;
        }
        c.b(null);
    }
}
