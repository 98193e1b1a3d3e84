/*
 * Computes the event loop thread count from the Vert.x config root through a new Vert.x core
 * recorder and stores the result; ApplicationImpl runs it right after the Vert.x build task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

/**
 * Startup task that publishes the event loop count supplier as proxykey50.
 */
public class VertxCoreProcessor$eventLoopCount24505389 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$eventLoopCount24505389() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Reading Config.VertxConfiguration triggers Config's static initializer if needed, so the
        // root is filled first.
        startupContext.putValue("proxykey50", vertxCoreRecorder.calculateEventLoopThreads(Config.VertxConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
