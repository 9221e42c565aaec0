// Stand-in for the ads SDK's banner listener (not available here); e() means loaded.
package v2;

public abstract class c_2 {
    public void M() {
    }

    public void b() {
    }

    public void c(i_2 error) {
    }

    public void e() {
    }

    public void f() {
    }
}
