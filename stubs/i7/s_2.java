// Stand-in for Firestore's client (not available here): the in-memory store, its work queue on the
// main looper, and the live query listeners.
package i7;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class s_2 {

    /** Runs work in order on the main looper. */
    public static final class Queue {
        public final Object a = new Object();
        public final Handler handler = new Handler(Looper.getMainLooper());

        public final void b(Runnable work) {
            handler.post(work);
        }
    }

    public final Queue d = new Queue();
    /** Collection name -> document id -> fields. */
    public final Map<String, Map<String, Map<String, Object>>> store = new HashMap<>();
    public final List<f0_2> listeners = new ArrayList<>();

    public final Map<String, Map<String, Object>> collection(String name) {
        return store.computeIfAbsent(name, k -> new TreeMap<>());
    }

    public final g7.t_2 query(e0_2 q) {
        Map<String, Map<String, Object>> docs = collection(q.a);
        List<g7.s_2> found = new ArrayList<>();
        for (String id : q.run(docs)) {
            found.add(new g7.s_2(new l7.j_2(q.a, id), new HashMap<>(docs.get(id))));
        }
        return new g7.t_2(found);
    }

    /** Registers the listener and gives it the query's current result. */
    public final void listen(f0_2 listener) {
        listeners.add(listener);
        listener.c.c(query(listener.a));
    }

    public final void unlisten(f0_2 listener) {
        listeners.remove(listener);
    }

    /** Applies the mutations in order, then tells the listeners of the collections touched. */
    public final void write(List<m7.k_2> mutations) {
        List<String> touched = new ArrayList<>();
        for (m7.k_2 m : mutations) {
            Map<String, Map<String, Object>> docs = collection(m.a.collection());
            docs.put(m.a.id(), m.apply(docs.get(m.a.id())));
            touched.add(m.a.collection());
        }
        for (f0_2 l : new ArrayList<>(listeners)) {
            if (touched.contains(l.a.a)) {
                l.c.c(query(l.a));
            }
        }
    }
}
