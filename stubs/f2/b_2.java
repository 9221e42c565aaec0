// Stand-in for FirebaseUI's snapshot parser (not available here): given no class, parses into Heart.
package f2;

import com.brabetra.com.matematicasecuaciones.bbdd.Heart;

public final class b_2 {

    public final Class<?> a;

    public b_2() {
        this(Heart.class);
    }

    public b_2(Class<?> a) {
        this.a = a;
    }

    public final Object a(g7.g_2 snapshot) {
        return snapshot.c(a);
    }
}
