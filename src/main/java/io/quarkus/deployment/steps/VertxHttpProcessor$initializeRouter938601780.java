/*
 * Builds a router and registers seven SmallRye Health endpoints on it. deploy_0 creates the router
 * from the Vert.x supplier under proxykey57 and stores it under proxykey103. Then, for each path,
 * it creates a BasicRoute and a new handler and passes both to addRoute against that router, with
 * HandlerType.BLOCKING in every case. finalizeRouter reads proxykey103, so this task must run
 * after the Vert.x core task and before finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$initializeRouter938601780 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$initializeRouter938601780() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                Config.HttpBuildTimeConfig, Config.ManagementInterfaceBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration),
                new io.quarkus.runtime.RuntimeValue(Config.ManagementInterfaceConfiguration));
        // Storing the router comes first because each addRoute below reads it back from
        // proxykey103 rather than from a local variable. A read before this put would not return
        // this router.
        startupContext.putValue("proxykey103", vertxHttpRecorder
                .initializeRouter((java.util.function.Supplier) startupContext.getValue("proxykey57")));
        // The bare /health path gets SmallRyeHealthHandler, and each path below gets its own
        // distinct handler class. The routes differ only in path and handler, not in handler type.
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute0 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute0.setPath("/health");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler smallRyeHealthHandler0 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        // Each call takes the router, the route, a freshly created handler and the handler type,
        // so no handler instance is shared between routes.
        vertxHttpRecorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey103"), basicRoute0, smallRyeHealthHandler0,
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute1.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler smallRyeLivenessHandler0 = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        vertxHttpRecorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey103"), basicRoute1, smallRyeLivenessHandler0,
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute2.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler smallRyeReadinessHandler0 = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        vertxHttpRecorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey103"), basicRoute2, smallRyeReadinessHandler0,
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute3.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler smallRyeHealthGroupHandler0 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        vertxHttpRecorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey103"), basicRoute3, smallRyeHealthGroupHandler0,
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute4.setPath("/health/group/*");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler0 = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        vertxHttpRecorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey103"), basicRoute4,
                smallRyeIndividualHealthGroupHandler0,
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute5.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler smallRyeWellnessHandler0 = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        vertxHttpRecorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey103"), basicRoute5, smallRyeWellnessHandler0,
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute6.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler smallRyeStartupHandler0 = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        // After this last call, all seven health routes have been added to the router stored under
        // proxykey103.
        vertxHttpRecorder.addRoute(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey103"), basicRoute6, smallRyeStartupHandler0,
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
    }

    /**
     * Returns a new empty array on each call; deploy passes it as the second argument of deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
