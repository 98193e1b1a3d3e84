package io.quarkus.runtime.generated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.http.runtime.FilterConfig;
import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigValue;
import io.smallrye.config.RelocateConfigSourceInterceptor;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * Holds the configuration roots that the startup tasks read. The runtime configuration is built once, when this
 * class is initialized, installed as the config that ConfigProvider.getConfig() returns, and each root is filled
 * from it.
 */
public final class Config {

    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static io.quarkus.runtime.configuration.ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static io.quarkus.runtime.logging.LogConfig LogConfig;
    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;

    // a property of a quarkus.http or quarkus.management filter: the filter's name, then the rest
    private static final Pattern FILTER_PROPERTY = Pattern
            .compile("quarkus\\.(?:http|management)\\.filter\\.(\"[^\"]+\"|[^.]+)\\.(.+)");

    static {
        // Built once; every root below is filled from this config, build-time roots included.
        SmallRyeConfig config = builder().build();
        QuarkusConfigFactory.setConfig(config);
        // a config that was asked for before this one was installed is dropped, so the next lookup gets this one
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            // An IllegalStateException from getConfig or releaseConfig is ignored, and start-up
            // goes on with the installed config.
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException ignored) {
        }
        HttpBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig(), config);
        ManagementInterfaceBuildTimeConfig = fill(
                new io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig(), config);
        // ConfigInstantiator cannot make a FilterConfig (its order is an OptionalInt with no @ConfigItem), so the
        // HTTP roots are filled with the filter properties hidden, and the HTTP filters are read below
        SmallRyeConfig withoutFilters = builder().withInterceptors(new WithoutFilters()).build();
        // Values still resolve through withoutFilters; only the listing of names hides the filter
        // properties.
        HttpConfiguration = fill(new io.quarkus.vertx.http.runtime.HttpConfiguration(), withoutFilters);
        // Replaces what fill left, since the hidden filter names gave it none.
        HttpConfiguration.filter = httpFilters(config);
        ManagementInterfaceConfiguration = fill(
                new io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration(), withoutFilters);
        LiveReloadConfig = fill(new io.quarkus.runtime.LiveReloadConfig(), config);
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

    /**
     * The runtime config as Quarkus builds it. ConfigInstantiator asks for a group's own switch (ConfigItem.PARENT,
     * such as quarkus.log.console.async) under the group's name plus ".<<parent>>", and for
     * quarkus.vertx.use-async-dns as use-async-d-ns, so those names are read under the names Quarkus gives them.
     */
    private static SmallRyeConfigBuilder builder() {
        // Both builders in the static block come from here, so the renames apply to the filterless
        // config too. The parent part is dropped wherever it appears in a name.
        return ConfigUtils.configBuilder(ConfigUtils.configBuilder(true, LaunchMode.NORMAL),
                List.of(io.quarkus.vertx.http.runtime.VertxConfigBuilder.class.getName()))
                .withInterceptors(new RelocateConfigSourceInterceptor(name -> name.replace("." + ConfigItem.PARENT, "")
                        .replace("quarkus.vertx.use-async-d-ns", "quarkus.vertx.use-async-dns")));
    }

    private static <T> T fill(T root, SmallRyeConfig config) {
        // handleObject fills the root in place; the same instance is returned.
        ConfigInstantiator.handleObject(root, config);
        return root;
    }

    /**
     * Reads each quarkus.http.filter.NAME: its matches, header.*, methods and order.
     */
    private static Map<String, FilterConfig> httpFilters(SmallRyeConfig config) {
        Map<String, FilterConfig> filters = new HashMap<>();
        for (String property : config.getPropertyNames()) {
            Matcher matcher = FILTER_PROPERTY.matcher(property);
            // quarkus.management filters match the pattern too, but only quarkus.http ones are
            // read here.
            if (!matcher.matches() || !property.startsWith("quarkus.http.")) {
                continue;
            }
            // The prefix keeps any quotes: for quarkus.http.filter."a.b".matches it is
            // quarkus.http.filter."a.b". and the map key is a.b.
            String prefix = "quarkus.http.filter." + matcher.group(1) + ".";
            // Made once per unquoted name, from whichever of its properties comes first, so "x"
            // and x share one filter read under the first spelling seen.
            FilterConfig filter = filters.computeIfAbsent(matcher.group(1).replace("\"", ""), name -> {
                FilterConfig created = new FilterConfig();
                // getValue throws when matches is missing, which fails Config's initialization.
                created.matches = config.getValue(prefix + "matches", String.class);
                created.header = new HashMap<>();
                // A comma list such as GET,POST gives [GET, POST]; an absent value gives an empty
                // Optional.
                created.methods = config.getOptionalValues(prefix + "methods", String.class);
                created.order = config.getOptionalValue(prefix + "order", Integer.class).map(OptionalInt::of)
                        .orElse(OptionalInt.empty());
                return created;
            });
            // matches, methods and order were read when the filter was made; only header.* adds an
            // entry per property.
            if (matcher.group(2).startsWith("header.")) {
                // quarkus.http.filter.cache.header."Cache-Control"=no-store adds the header
                // Cache-Control with the value no-store.
                filter.header.put(matcher.group(2).substring("header.".length()).replace("\"", ""),
                        config.getValue(property, String.class));
            }
        }
        return filters;
    }

    /**
     * Hides the properties of the quarkus.http and quarkus.management filters from the names the config lists.
     */
    private static final class WithoutFilters implements ConfigSourceInterceptor {

        @Override
        public ConfigValue getValue(ConfigSourceInterceptorContext context, String name) {
            // Values pass through, so a hidden name still resolves when asked for by name.
            return context.proceed(name);
        }

        @Override
        public Iterator<String> iterateNames(ConfigSourceInterceptorContext context) {
            List<String> names = new ArrayList<>();
            context.iterateNames().forEachRemaining(name -> {
                // find, unlike matches, also hides a name with text before the pattern, such as
                // %prod.quarkus.http.filter.x.matches.
                if (!FILTER_PROPERTY.matcher(name).find()) {
                    names.add(name);
                }
            });
            return names.iterator();
        }
    }
}
