/*
 * Hands a shutdown recorder, built on the shutdown config, a list holding the one listener an
 * earlier task stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

/**
 * Startup task that registers the graceful shutdown filter proxykey105 as a shutdown listener.
 */
public class ShutdownBuildSteps$setupShutdown1963081908 implements io.quarkus.runtime.StartupTask {

    public ShutdownBuildSteps$setupShutdown1963081908() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.runtime.shutdown.ShutdownRecorder shutdownRecorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(
                Config.ShutdownConfig);
        // Sized for the single listener added below.
        java.util.ArrayList listeners = new java.util.ArrayList(1);
        // The value is added without a cast; ApplicationImpl runs this task after the router tasks
        // and just before the socket is opened.
        listeners.add(startupContext.getValue("proxykey105"));
        shutdownRecorder.setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
