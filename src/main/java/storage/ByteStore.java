package storage;

/** Backing store handed to a BoundedBuffer. */
public final class ByteStore {
}
