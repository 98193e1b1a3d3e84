/*
 * Builds a CORS recorder on the HTTP runtime root and stores the handler it returns;
 * ApplicationImpl runs it after the router is initialized and before it is finalized.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

/**
 * Startup task that publishes the CORS handler as proxykey37; it is null unless quarkus.http.cors is true.
 */
public class VertxHttpProcessor$cors1709510616 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$cors1709510616() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.vertx.http.runtime.cors.CORSRecorder corsRecorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(
                Config.HttpConfiguration);
        // corsHandler takes no arguments; the HTTP root reaches the recorder only through its
        // constructor.
        startupContext.putValue("proxykey37", corsRecorder.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
