package buffers;

import storage.ByteStore;

/** A buffer over a ByteStore, limited to capacity bytes. */
public final class BoundedBuffer {
    public final ByteStore store;
    public final int capacity;

    public BoundedBuffer(ByteStore store, int capacity) {
        this.store = store;
        this.capacity = capacity;
    }
}
