// Stand-in for the Tasks API's task implementation (not available here): thread-safe state,
// listeners run on their executor, at once if the task is already complete.
package w4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class v_2<T> extends g_2<T> {

    public boolean done;
    public T result;
    public Exception error;
    public final List<Runnable> waiting = new ArrayList<>();

    @Override
    public final synchronized boolean n() {
        // This stub has no cancelled state, unlike Tasks, where a cancelled task is also
        // unsuccessful.
        return done && error == null;
    }

    @Override
    public final synchronized T j() {
        if (!done) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (error != null) {
            // Tasks throws a RuntimeExecutionException wrapping the failure here; this stub throws
            // a plain RuntimeException.
            throw new RuntimeException(error);
        }
        return result;
    }

    @Override
    public final synchronized Exception i() {
        return error;
    }

    @Override
    public final v_2<T> p(c_2<T> listener) {
        return then(i_2.a, () -> listener.c(this));
    }

    /** On success. */
    public final v_2<T> d(Executor executor, e_2<? super T> listener) {
        return then(executor, () -> {
            if (n()) {
                listener.c(result);
            }
        });
    }

    /** On failure, on the main thread. */
    public final v_2<T> q(d_2 listener) {
        return then(i_2.a, () -> {
            Exception e = i();
            if (e != null) {
                listener.e(e);
            }
        });
    }

    /** Continue with: the continuation's result (or exception) completes the returned task. */
    public final <R> v_2<R> e(Executor executor, r2.v_2<T, R> continuation) {
        v_2<R> next = new v_2<>();
        then(executor, () -> {
            try {
                next.set(continuation.a(this), null);
            } catch (Exception e) {
                next.set(null, e);
            }
        });
        return next;
    }

    public final v_2<T> then(Executor executor, Runnable work) {
        Runnable post = () -> executor.execute(work);
        synchronized (this) {
            if (!done) {
                waiting.add(post);
                return this;
            }
        }
        post.run();
        return this;
    }

    public final void set(T value, Exception e) {
        List<Runnable> todo;
        synchronized (this) {
            if (done) {
                // Tasks throws DuplicateTaskCompletionException on a second completion; this stub
                // throws a plain IllegalStateException.
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            error = e;
            todo = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : todo) {
            r.run();
        }
    }
}
