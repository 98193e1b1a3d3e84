/*
 * Builds the application's executor at startup and publishes it under proxykey53. The Vert.x core,
 * runtime synthetic-bean and finalizeRouter tasks read it back from there. ExecutorRecorder is
 * configured from the thread-pool config, and setupRunTime also gets the shutdown context and the
 * NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.runtime.ExecutorRecorder executorRecorder = new io.quarkus.runtime.ExecutorRecorder(
                Config.ThreadPoolConfig);
        // The thread factory and context handler come from proxykey28 and proxykey20, so the tasks
        // that put those keys must run before this call.
        startupContext.putValue("proxykey53",
                executorRecorder.setupRunTime(
                        (io.quarkus.runtime.ShutdownContext) startupContext
                                .getValue("io.quarkus.runtime.ShutdownContext"),
                        io.quarkus.runtime.LaunchMode.NORMAL,
                        (java.util.concurrent.ThreadFactory) startupContext.getValue("proxykey28"),
                        (org.jboss.threads.ContextHandler) startupContext.getValue("proxykey20")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
