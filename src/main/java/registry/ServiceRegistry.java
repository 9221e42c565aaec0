package registry;

import java.util.HashMap;
import java.util.Map;

/** Services registered by name. */
public final class ServiceRegistry {
    public static final Map<String, Object> entries = new HashMap<>();

    private ServiceRegistry() {
    }
}
