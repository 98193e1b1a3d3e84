/*
 * Creates the ArC container from the ShutdownContext already stored in the startup context and
 * publishes the bean container built on it; ApplicationImpl runs this first among its static-init
 * tasks.
 */
package io.quarkus.deployment.steps;

/**
 * Static-init task that starts the ArC container and publishes its BeanContainer as proxykey95.
 */
public class ArcProcessor$initializeContainer647015011 implements io.quarkus.runtime.StartupTask {

    public ArcProcessor$initializeContainer647015011() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        try {
            // The ShutdownContext is looked up by its class name, so it must be in the startup
            // context before this task runs.
            io.quarkus.arc.ArcContainer arcContainer = arcRecorder.initContainer(
                    (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                    null, false);
            startupContext.putValue("proxykey95", arcRecorder.initBeanContainer(arcContainer, new java.util.ArrayList()));
        } catch (Exception e) {
            // If either recorder call throws, nothing is stored under proxykey95 and the exception
            // is rethrown wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
