/*
 * Runs during doStart, after the Vert.x tasks and before the propagation runtime task, and stores
 * whatever setupBasicAuth returns for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

/**
 * Startup task that publishes the basic authentication mechanism supplier as proxykey55.
 */
public class HttpSecurityProcessor$initBasicAuth935851454 implements io.quarkus.runtime.StartupTask {

    public HttpSecurityProcessor$initBasicAuth935851454() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        // The runtime HTTP root is wrapped in a new RuntimeValue, while the build-time root is
        // passed as is and then passed again to setupBasicAuth.
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder httpSecurityRecorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration), Config.HttpBuildTimeConfig);
        startupContext.putValue("proxykey55", httpSecurityRecorder.setupBasicAuth(Config.HttpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
