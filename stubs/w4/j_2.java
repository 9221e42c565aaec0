// Stand-in for the Tasks API's static helpers (not available here).
package w4;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class j_2 {

    /** Runs the callable on the executor; its result or exception completes the task. */
    public static <T> v_2<T> c(Callable<T> work, Executor executor) {
        v_2<T> task = new v_2<>();
        executor.execute(() -> {
            try {
                task.set(work.call(), null);
            } catch (Exception e) {
                task.set(null, e);
            }
        });
        return task;
    }

    /** An already succeeded task. */
    public static <T> v_2<T> e(T value) {
        v_2<T> task = new v_2<>();
        task.set(value, null);
        return task;
    }
}
