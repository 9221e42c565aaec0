/*
 * An a3.c_2 implementation whose a() returns without doing anything.
 */
package ads;

public final class EmptyAdCallback implements a3.c_2 {
    @Override
    public final void a() {
    }
}
