package registry;

import buffers.BoundedBuffer;

public interface BufferFactory {
    BoundedBuffer createBuffer(int size);
}
