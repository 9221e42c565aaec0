package app.resources;

import static app.resources.StyleableAttrs.EMPTY_OBJECT_ARRAY;
import static app.resources.StyleableAttrs.toObjectArray;
import static app.resources.StyleableAttrs.toTypedArray;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.brabetra.com.matematicasecuaciones.R;

import org.junit.Test;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import settings.ConfigHolder;

public class StyleableAttrsTest {

    @Test
    public void buffersConfigAndAttributes() {
        assertEquals(4096, StyleableAttrs.INSTANCE.createBuffer(100).capacity);
        assertEquals(1048576, StyleableAttrs.INSTANCE.createBuffer(2000000).capacity);
        Supplier<ConfigHolder.Config> before = ConfigHolder.supplier;
        Object config = new Object();
        ConfigHolder.supplier = () -> () -> config;
        try {
            assertSame(config, StyleableAttrs.INSTANCE.getConfig());
        } finally {
            ConfigHolder.supplier = before;
        }
        assertEquals(R.attr.fastScrollEnabled, StyleableAttrs.RECYCLER_VIEW_ATTRS[3]);
        assertEquals(com.kinda.alert.R.attr.srcCompat, StyleableAttrs.IMAGE_VIEW_ATTRS[1]);
    }

    @Test
    public void arraysFromCollections() {
        assertSame(EMPTY_OBJECT_ARRAY, toObjectArray(List.of()));
        assertArrayEquals(new Object[] {"a", "b"}, toObjectArray(List.of("a", "b")));
        Collection<String> shortOfItsSize = new AbstractCollection<>() {
            public Iterator<String> iterator() {
                return List.of("a", "b", "c").iterator();
            }

            public int size() {
                return 5;
            }
        };
        assertArrayEquals(new Object[] {"a", "b", "c"}, toObjectArray(shortOfItsSize));

        String[] room = {"x", "x", "x", "x"};
        assertSame(room, toTypedArray(List.of("a", "b"), room));
        assertArrayEquals(new String[] {"a", "b", null, "x"}, room);
        String[] made = toTypedArray(List.of("a", "b", "c"), new String[1]);
        assertEquals(String[].class, made.getClass());
        assertArrayEquals(new String[] {"a", "b", "c"}, made);
    }
}
