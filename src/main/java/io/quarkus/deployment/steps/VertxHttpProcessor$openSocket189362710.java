/*
 * Starts the HTTP server. deploy_0 passes startServer the Vert.x supplier from proxykey57, the
 * shutdown context, the NORMAL launch mode, and a supplier stored under proxykey50. It also passes
 * an empty list and fixed boolean flags. The proxykey57 and proxykey50 entries must exist before
 * this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$openSocket189362710 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$openSocket189362710() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                Config.HttpBuildTimeConfig, Config.ManagementInterfaceBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration),
                new io.quarkus.runtime.RuntimeValue(Config.ManagementInterfaceConfiguration));
        try {
            vertxHttpRecorder.startServer((java.util.function.Supplier) startupContext.getValue("proxykey57"),
                (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                io.quarkus.runtime.LaunchMode.NORMAL,
                false, true,
                (java.util.function.Supplier) startupContext.getValue("proxykey50"),
                new java.util.ArrayList(),
                false, true);
        } catch (java.io.IOException e) {
            // Rethrows the checked IOException from startServer wrapped in UncheckedIOException,
            // keeping the original as its cause, so neither deploy_0 nor deploy needs a throws
            // clause.
            throw new java.io.UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
