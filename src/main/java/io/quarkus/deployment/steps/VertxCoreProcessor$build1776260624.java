/*
 * Configures Vert.x and exposes it, plus two related suppliers, through the shared context.
 * configureVertx reads the ExecutorService under proxykey53, so this task must run after the
 * executor task; it receives an empty list as its fourth argument. The Vert.x supplier goes to
 * proxykey57, which the HTTP router and server tasks read. mainSupplier and bossSupplier go to
 * proxykey61 and proxykey62, which the runtime synthetic-bean task wraps as event-loop-group
 * beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$build1776260624() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey57",
                vertxCoreRecorder.configureVertx(Config.VertxConfiguration,
                        io.quarkus.runtime.LaunchMode.NORMAL,
                        (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                        new java.util.ArrayList(),
                        (java.util.concurrent.ExecutorService) startupContext.getValue("proxykey53")));
        startupContext.putValue("proxykey61", vertxCoreRecorder.mainSupplier());
        startupContext.putValue("proxykey62", vertxCoreRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
