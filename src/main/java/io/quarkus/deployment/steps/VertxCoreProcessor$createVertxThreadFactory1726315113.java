/*
 * Stores the thread factory that a new Vert.x core recorder creates; ApplicationImpl runs this
 * first of the Vert.x tasks, ahead of the context handler and executor tasks.
 */
package io.quarkus.deployment.steps;

/**
 * Startup task that publishes the thread factory of the shared executor as proxykey28.
 */
public class VertxCoreProcessor$createVertxThreadFactory1726315113 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory1726315113() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The launch mode is fixed to NORMAL here rather than read from configuration.
        startupContext.putValue("proxykey28",
                vertxCoreRecorder.createThreadFactory(io.quarkus.runtime.LaunchMode.NORMAL));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
