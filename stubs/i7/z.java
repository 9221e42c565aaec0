// Stand-in for Firestore's listener registration (not available here).
package i7;

public final class z {

    public final s_2 a;
    public final f0_2 b;
    public final e_2<?> c;

    public z(s_2 a, f0_2 b, e_2<?> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Stops the listen: no more events. */
    public final void remove() {
        c.muted = true;
        a.d.b(new k6.h_2(a, 3, b));
    }
}
