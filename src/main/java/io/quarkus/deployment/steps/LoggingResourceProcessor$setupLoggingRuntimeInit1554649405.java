/*
 * Sets up logging once by passing the log roots, the console runtime root and otherwise empty or
 * fixed arguments to the logging recorder; ApplicationImpl runs it before every other runtime
 * task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

/**
 * Startup task that sets up logging from the quarkus.log.* configuration.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements io.quarkus.runtime.StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit1554649405() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.runtime.logging.LoggingSetupRecorder loggingSetupRecorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(
                new io.quarkus.runtime.RuntimeValue(Config.ConsoleRuntimeConfig));
        // Besides the two log roots, each collection argument is a fresh empty list or map, the
        // two nulls and the empty Optional carry no value, and the discovered components are
        // empty. The launch mode is NORMAL, with both flags false.
        loggingSetupRecorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig,
                io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty(), new java.util.HashMap(), false, null, null,
                new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(),
                new java.util.ArrayList(), new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty()),
                io.quarkus.runtime.LaunchMode.NORMAL, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
