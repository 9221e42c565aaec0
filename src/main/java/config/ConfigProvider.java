package config;

public interface ConfigProvider {
    Object getConfig();
}
