/*
 * During static init, builds a RESTEasy standalone recorder on the HTTP runtime root and stores
 * the handler it returns for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

/**
 * Static-init task that publishes the default authentication failure handler as proxykey17.
 */
public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler1531419255 implements io.quarkus.runtime.StartupTask {

    public ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler1531419255() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        // Reading Config.HttpConfiguration triggers Config's static initializer if it has not yet
        // run, so the root is filled before the recorder gets it.
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasyStandaloneRecorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration));
        startupContext.putValue("proxykey17", resteasyStandaloneRecorder.defaultAuthFailureHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
