package io.quarkus.deployment.steps;

/**
 * Startup task that finishes the context manager and publishes the managed executor supplier, built on the
 * proxykey53 executor, as proxykey59.
 */
public class SmallRyeContextPropagationProcessor$build1502909918 implements io.quarkus.runtime.StartupTask {

    public SmallRyeContextPropagationProcessor$build1502909918() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        // A new recorder: what buildStatic began during static init cannot live in this instance,
        // since it is not the one buildStatic used.
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // the context manager is finished on the proxykey53 executor before the managed executor is made on it
        smallRyeContextPropagationRecorder.configureRuntime(
                (java.util.concurrent.ExecutorService) startupContext.getValue("proxykey53"),
                (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        // A null under proxykey53 passes both casts; anything there other than an ExecutorService
        // throws ClassCastException here.
        startupContext.putValue("proxykey59", smallRyeContextPropagationRecorder.initializeManagedExecutor(
                (java.util.concurrent.ExecutorService) startupContext.getValue("proxykey53")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
