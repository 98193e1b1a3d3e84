/*
 * Creates the HTTP request-body handler and stores it under proxykey66. The VertxHttpRecorder is
 * built from the HTTP and management-interface build-time configs plus their runtime configs
 * wrapped in RuntimeValue. Every HTTP task here repeats that construction, so each works with its
 * own recorder instance and shares results only through context keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$bodyHandler1176441513() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                Config.HttpBuildTimeConfig, Config.ManagementInterfaceBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration),
                new io.quarkus.runtime.RuntimeValue(Config.ManagementInterfaceConfiguration));
        startupContext.putValue("proxykey66", vertxHttpRecorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
