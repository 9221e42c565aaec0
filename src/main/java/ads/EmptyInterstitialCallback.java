/*
 * Implements c_2 with an a() that does nothing, so a caller can hand over a no-op.
 */
package ads;

import a3.c_2;

public final class EmptyInterstitialCallback implements c_2{
    @Override
    public void a() {

    }
}
