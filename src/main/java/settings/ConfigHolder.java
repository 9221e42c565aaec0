package settings;

import java.util.function.Supplier;

/** Where the current configuration comes from; replace supplier to change it. */
public final class ConfigHolder {
    /** A configuration value; the default supplier gives one holding null. */
    @FunctionalInterface
    public interface Config {
        Object value();
    }

    public static Supplier<Config> supplier = () -> () -> null;

    private ConfigHolder() {
    }
}
