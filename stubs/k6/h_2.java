// Stand-in for Firestore's listen/stop-listen work item (not available here): mode 2 listens,
// any other stops.
package k6;

public final class h_2 implements Runnable {

    public final i7.s_2 a;
    public final int b;
    public final i7.f0_2 c;

    public h_2(i7.s_2 a, int b, i7.f0_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        if (b == 2) {
            a.listen(c);
        } else {
            a.unlisten(c);
        }
    }
}
