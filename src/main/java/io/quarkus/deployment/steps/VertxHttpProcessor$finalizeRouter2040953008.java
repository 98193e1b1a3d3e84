/*
 * Completes the main HTTP router at startup. It creates a graceful-shutdown handler, mounts a
 * router under /q/, builds the filter list and calls finalizeRouter with everything gathered. It
 * reads routers from proxykey67, proxykey68 and proxykey103, the Vert.x supplier from proxykey57,
 * the executor from proxykey53 and a bean container from proxykey95, so it must run after the
 * tasks that put them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$finalizeRouter2040953008 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$finalizeRouter2040953008() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                Config.HttpBuildTimeConfig, Config.ManagementInterfaceBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration),
                new io.quarkus.runtime.RuntimeValue(Config.ManagementInterfaceConfiguration));
        // This value is read back below as the GracefulShutdownFilter argument of finalizeRouter,
        // so this put must come first.
        startupContext.putValue("proxykey105", vertxHttpRecorder.createGracefulShutdownHandler());
        // Joins the routers from proxykey67 and proxykey103 at /q/, the same path later passed to
        // finalizeRouter as its non-application root.
        vertxHttpRecorder.mountFrameworkRouter(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey67"),
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey103"),
                "/q/");
        // Capacity 2 matches the two filters added: the handler from proxykey17 at priority 199
        // and the handler from proxykey37 at priority 300, neither set as a failure handler.
        java.util.ArrayList filters = new java.util.ArrayList(2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter authFailureFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        authFailureFilter.setFailureHandler(false);
        authFailureFilter.setHandler(
                (io.vertx.core.Handler) startupContext.getValue("proxykey17"));
        authFailureFilter.setPriority(199);
        filters.add(authFailureFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter corsFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        corsFilter.setHandler(
                (io.vertx.core.Handler) startupContext.getValue("proxykey37"));
        corsFilter.setPriority(300);
        filters.add(corsFilter);
        // The management interface gets an empty filter list.
        java.util.ArrayList managementFilters = new java.util.ArrayList();
        // Several arguments are fixed here: null in four places, Optional.empty(), the root path
        // "/", the NORMAL launch mode and false.
        vertxHttpRecorder.finalizeRouter(
                (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey95"),
                null, filters, managementFilters,
                (java.util.function.Supplier) startupContext.getValue("proxykey57"),
                Config.LiveReloadConfig,
                java.util.Optional.empty(),
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey67"),
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey68"),
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey103"),
                null, "/", "/q/",
                io.quarkus.runtime.LaunchMode.NORMAL,
                false, null,
                (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext.getValue("proxykey105"),
                Config.ShutdownConfig,
                (java.util.concurrent.Executor) startupContext.getValue("proxykey53"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
