/*
 * Asks a new Vert.x core recorder for its execution context handler, reading no configuration, and
 * stores it; ApplicationImpl runs it after the thread factory task and before the executor is
 * created.
 */
package io.quarkus.deployment.steps;

/**
 * Startup task that publishes the context handler of the shared executor as proxykey20.
 */
public class VertxCoreProcessor$createVertxContextHandlers526464367 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers526464367() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        // A new recorder is made for this task alone; the other Vert.x core tasks each make their
        // own.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey20", vertxCoreRecorder.executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
