// Stand-in for Firestore's async event listener (not available here): passes events on through an
// executor until muted.
package i7;

import java.util.concurrent.Executor;

public final class e_2<T> implements w4.e_2<T> {

    public final Executor a;
    public final w4.e_2<T> b;
    public volatile boolean muted;

    public e_2(Executor a, w4.e_2<T> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void c(T value) {
        a.execute(() -> {
            if (!muted) {
                b.c(value);
            }
        });
    }
}
