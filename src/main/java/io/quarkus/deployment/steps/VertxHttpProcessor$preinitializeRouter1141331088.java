/*
 * Creates the main HTTP router and a Mutiny router built from it, publishing both to the shared
 * context. initializeRouter builds the router from the Vert.x supplier under proxykey57 and stores
 * it as proxykey67. createMutinyRouter then takes that stored value and produces proxykey68.
 * finalizeRouter reads both keys, and the runtime synthetic-bean task wraps them as router beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                Config.HttpBuildTimeConfig, Config.ManagementInterfaceBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration),
                new io.quarkus.runtime.RuntimeValue(Config.ManagementInterfaceConfiguration));
        startupContext.putValue("proxykey67", vertxHttpRecorder
                .initializeRouter((java.util.function.Supplier) startupContext.getValue("proxykey57")));
        // Must follow the put above, since it reads proxykey67 back from the context.
        startupContext.putValue("proxykey68", vertxHttpRecorder
                .createMutinyRouter((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey67")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
