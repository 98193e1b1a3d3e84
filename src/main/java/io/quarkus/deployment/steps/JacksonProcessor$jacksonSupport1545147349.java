/*
 * During static init, stores the supplier that a new JacksonSupportRecorder returns; no
 * configuration root is read.
 */
package io.quarkus.deployment.steps;

/**
 * Static-init task that publishes the JacksonSupport supplier as proxykey73.
 */
public class JacksonProcessor$jacksonSupport1545147349 implements io.quarkus.runtime.StartupTask {

    public JacksonProcessor$jacksonSupport1545147349() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        // The step name is set before deploy_0 runs, so it is already in place if that call fails.
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.jackson.runtime.JacksonSupportRecorder jacksonSupportRecorder = new io.quarkus.jackson.runtime.JacksonSupportRecorder();
        // The recorder's only argument is Optional.empty(), so the supplier is built with no value
        // for it.
        startupContext.putValue("proxykey73", jacksonSupportRecorder.supplier(java.util.Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
