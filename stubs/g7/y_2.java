// Stand-in for Firestore's data reader and object mapper (not available here): objects become maps
// through public getters (@Exclude skipped) and come back through the no-arg constructor + setters.
package g7;

import com.google.firebase.firestore.Exclude;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public final class y_2 {

    /**
     * The context argument is ignored here; the value is only converted to its plain stored form.
     */
    public final e8.s_2 b(Object value, f4.x90 context) {
        return new e8.s_2(plain(value));
    }

    /** A value as stored: null, String, Boolean, Long/Double, or a Map. */
    public static Object plain(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Number) {
            return v;
        }
        Map<String, Object> out = new HashMap<>();
        // A List or array is not stored as an array here: it falls through to getter reading and
        // becomes a map, unlike Firestore, which stores lists as arrays.
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                out.put(String.valueOf(e.getKey()), plain(e.getValue()));
            }
            return out;
        }
        try {
            // Only getters are read, not public fields, unlike Firestore's mapper, which maps
            // both.
            for (Method g : v.getClass().getMethods()) {
                String n = g.getName();
                int p = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
                if (p == 0 || n.length() == p || g.getParameterCount() > 0
                        || g.getDeclaringClass() == Object.class || Modifier.isStatic(g.getModifiers())) {
                    continue;
                }
                String name = property(n.substring(p));
                if (!excluded(v.getClass(), g, name)) {
                    out.put(name, plain(g.invoke(v)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return out;
    }

    public static String property(String s) {
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    public static boolean excluded(Class<?> c, Method getter, String name) {
        if (getter.isAnnotationPresent(Exclude.class)) {
            return true;
        }
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                return k.getDeclaredField(name).isAnnotationPresent(Exclude.class);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return false;
    }

    /** A new object filled through its setters; numbers fit the setter's type. */
    public static <T> T toObject(Map<String, Object> fields, Class<T> c) {
        try {
            T obj = c.getConstructor().newInstance();
            for (Method s : c.getMethods()) {
                String n = s.getName();
                if (!n.startsWith("set") || n.length() == 3 || s.getParameterCount() != 1) {
                    continue;
                }
                String name = property(n.substring(3));
                if (!fields.containsKey(name)) {
                    continue;
                }
                Object v = fields.get(name);
                Class<?> t = s.getParameterTypes()[0];
                if (v instanceof Number) {
                    Number num = (Number) v;
                    if (t == int.class || t == Integer.class) {
                        v = num.intValue();
                    } else if (t == long.class || t == Long.class) {
                        v = num.longValue();
                    } else if (t == double.class || t == Double.class) {
                        v = num.doubleValue();
                    }
                }
                if (v != null || !t.isPrimitive()) {
                    s.invoke(obj, v);
                }
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
