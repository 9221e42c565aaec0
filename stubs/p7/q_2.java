// Stand-in for Firestore's continuation that turns a task's result into Void (not available here).
package p7;

public final class q_2 implements r2.v_2<Object, Void> {

    public static final q_2 a = new q_2();

    @Override
    public final Void a(w4.g_2<Object> task) throws Exception {
        if (task.i() != null) {
            throw task.i();
        }
        return null;
    }
}
