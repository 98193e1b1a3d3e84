package io.quarkus.runtime.generated;

import java.util.List;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;

/**
 * Holds the configuration roots that the startup tasks read. The runtime configuration is built once, when this
 * class is initialized, installed as the config that ConfigProvider.getConfig() returns, and each root is filled
 * from it.
 */
public final class Config {

    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static io.quarkus.runtime.configuration.ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static io.quarkus.runtime.logging.LogConfig LogConfig;
    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;

    static {
        SmallRyeConfig config = ConfigUtils.configBuilder(ConfigUtils.configBuilder(true, LaunchMode.NORMAL),
                List.of(io.quarkus.vertx.http.runtime.VertxConfigBuilder.class.getName())).build();
        QuarkusConfigFactory.setConfig(config);
        // a config that was asked for before this one was installed is dropped, so the next lookup gets this one
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException ignored) {
        }
        HttpBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig(), config);
        ManagementInterfaceBuildTimeConfig = fill(
                new io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig(), config);
        HttpConfiguration_2 = fill(new io.quarkus.vertx.http.runtime.HttpConfiguration(), config);
        ManagementInterfaceConfiguration = fill(
                new io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration(), config);
        LiveReloadConfig_2 = fill(new io.quarkus.runtime.LiveReloadConfig(), config);
        ShutdownConfig = fill(new io.quarkus.runtime.shutdown.ShutdownConfig(), config);
        ThreadPoolConfig = fill(new io.quarkus.runtime.ThreadPoolConfig(), config);
        VertxConfiguration = fill(new io.quarkus.vertx.core.runtime.config.VertxConfiguration(), config);
        ConfigurationRuntimeConfig = fill(new io.quarkus.runtime.configuration.ConfigurationRuntimeConfig(), config);
        LogConfig = fill(new io.quarkus.runtime.logging.LogConfig(), config);
        LogBuildTimeConfig = fill(new io.quarkus.runtime.logging.LogBuildTimeConfig(), config);
        ConsoleRuntimeConfig = fill(new io.quarkus.runtime.console.ConsoleRuntimeConfig(), config);
    }

    private Config() {
    }

    /**
     * Makes sure the configuration above is built and installed.
     */
    public static void ensureInitialized() {
    }

    private static <T> T fill(T root, SmallRyeConfig config) {
        ConfigInstantiator.handleObject(root, config);
        return root;
    }
}
