/*
 * The static initializer first makes sure Config is initialized, then creates the context and
 * publishes it in STARTUP_CONTEXT before any task runs. In both phases a failing task closes the
 * context, and the error is rethrown wrapped in a RuntimeException. Only the static phase also
 * reports the failure through ApplicationStateNotification. doStop closes the same context.
 */
package io.quarkus.runner;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logmanager.handlers.ConsoleHandler;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;

/**
 * The application that Quarkus.run loads by name: its static init runs the static-init tasks, and doStart the
 * runtime tasks, on one StartupContext, each task after those whose values it reads.
 */
public class ApplicationImpl extends Application {

    /**
     * Written once by the static block and read by doStart and doStop, which therefore rely on
     * that block having completed.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Forces Config's static initializer to run here, so the runtime config is built and
        // installed before any task reads a root.
        Config.ensureInitialized();
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        try {
            new ArcProcessor$initializeContainer647015011().deploy(startupContext);
            new SmallRyeContextPropagationProcessor$buildStatic1324020204().deploy(startupContext);
            new JacksonProcessor$jacksonSupport1545147349().deploy(startupContext);
            new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler1531419255().deploy(startupContext);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
        } catch (Throwable t) {
            ApplicationStateNotification.notifyStartupFailed(t);
            startupContext.close();
            // Thrown from a static initializer, the wrapped error leaves this class unusable, so a
            // later attempt to use it fails again.
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected final void doStart(String[] args) {
        Timing.mainStarted();
        StartupContext startupContext = STARTUP_CONTEXT;
        // Arguments are set before any runtime task runs.
        startupContext.setCommandLineArguments(args);
        try {
            new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405().deploy(startupContext);
            // a refused build-time config stops the start before anything is opened
            new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(startupContext);
            // The thread factory and context handler tasks run before the executor task, and the
            // executor task runs before the Vert.x build.
            new VertxCoreProcessor$createVertxThreadFactory1726315113().deploy(startupContext);
            new VertxCoreProcessor$createVertxContextHandlers526464367().deploy(startupContext);
            new ThreadPoolSetup$createExecutor2117483448().deploy(startupContext);
            new VertxCoreProcessor$build1776260624().deploy(startupContext);
            new VertxCoreProcessor$eventLoopCount24505389().deploy(startupContext);
            new HttpSecurityProcessor$initBasicAuth935851454().deploy(startupContext);
            // This task reads proxykey53 twice, so the task that stores it must stay earlier in
            // this list.
            new SmallRyeContextPropagationProcessor$build1502909918().deploy(startupContext);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(startupContext);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
            new VertxHttpProcessor$bodyHandler1176441513().deploy(startupContext);
            new VertxHttpProcessor$initializeRouter938601780().deploy(startupContext);
            new VertxHttpProcessor$cors1709510616().deploy(startupContext);
            new VertxHttpProcessor$finalizeRouter2040953008().deploy(startupContext);
            new ShutdownBuildSteps$setupShutdown1963081908().deploy(startupContext);
            // The socket is opened last, after the router is finalized and the shutdown listener
            // is set.
            new VertxHttpProcessor$openSocket189362710().deploy(startupContext);
            // Reached only when every task has succeeded.
            Timing.printStartupTime(getName(), null, Application.class.getPackage().getImplementationVersion(),
                    "cdi, smallrye-context-propagation, smallrye-health, vertx", ConfigUtils.getProfiles(), false, false);
        } catch (Throwable t) {
            // a start that fails before logging is set up still reaches the console
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                InitialConfigurator.DELAYED_HANDLER.setHandlers(new java.util.logging.Handler[] { new ConsoleHandler() });
            }
            // Unlike the static phase, no startup-failed notification is sent here; only the
            // context is closed before rethrowing.
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Returns null when quarkus.application.name is not set, and this value is what the
        // startup time line gets.
        return ConfigProvider.getConfig().getOptionalValue("quarkus.application.name", String.class).orElse(null);
    }
}
