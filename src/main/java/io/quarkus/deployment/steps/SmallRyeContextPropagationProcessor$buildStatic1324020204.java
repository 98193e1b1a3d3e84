/*
 * Hands the propagation recorder one thread context provider and one context manager extension
 * during static init. SmallRyeContextPropagationProcessor$build later calls configureRuntime on
 * another new recorder instance, so whatever that call needs from this one must be kept outside
 * the recorder instance.
 */
package io.quarkus.deployment.steps;

/**
 * Static-init task that starts building the context manager from the thread context providers and context manager
 * extensions named in META-INF/services; the runtime build task finishes it.
 */
public class SmallRyeContextPropagationProcessor$buildStatic1324020204 implements io.quarkus.runtime.StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic1324020204() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // Each list is sized for the one element added to it.
        java.util.ArrayList threadContextProviders = new java.util.ArrayList(1);
        threadContextProviders.add(new io.quarkus.resteasy.common.runtime.ResteasyContextProvider());
        java.util.ArrayList contextManagerExtensions = new java.util.ArrayList(1);
        contextManagerExtensions.add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        // Providers come first and extensions second in this call.
        smallRyeContextPropagationRecorder.configureStaticInit(threadContextProviders, contextManagerExtensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
