/*
 * Runs at startup to wrap values that other tasks stored in the shared StartupContext and hand
 * them to the bean container as runtime-initialised beans. deploy names the step and calls
 * deploy_0. deploy_0 reads each source value by its key, passes it through
 * ArcRecorder.createFunction and stores the result under a new proxykey. It then maps bean
 * identifiers to those results and passes the map to initRuntimeSupplierBeans. Keys such as
 * proxykey53, proxykey57, proxykey61, proxykey62, proxykey67 and proxykey68 must already have been
 * put by other tasks, so this task has to run after them.
 */
package io.quarkus.deployment.steps;

import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The command-line arguments are read under a key named after StartupContext rather than a
        // proxykey, and are cast to Supplier like most sources here.
        startupContext.putValue("proxykey78", arcRecorder.createFunction(
                (java.util.function.Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        startupContext.putValue("proxykey82", arcRecorder.createFunction(
                (java.util.function.Supplier) startupContext.getValue("proxykey55")));
        // Unlike the other entries, this value is passed without a cast, so createFunction
        // receives the executor that ThreadPoolSetup stored under proxykey53 as whatever type
        // setupRunTime returned.
        startupContext.putValue("proxykey83", arcRecorder
                .createFunction(startupContext.getValue("proxykey53")));
        startupContext.putValue("proxykey84", arcRecorder.createFunction(
                (java.util.function.Supplier) startupContext.getValue("proxykey57")));
        startupContext.putValue("proxykey85", arcRecorder.createFunction(
                (java.util.function.Supplier) startupContext.getValue("proxykey59")));
        startupContext.putValue("proxykey86", arcRecorder.createFunction(
                (java.util.function.Supplier) startupContext.getValue("proxykey62")));
        startupContext.putValue("proxykey87", arcRecorder.createFunction(
                (java.util.function.Supplier) startupContext.getValue("proxykey61")));
        // The two router entries are cast to RuntimeValue instead of Supplier, matching what
        // preinitializeRouter stores under proxykey67 and proxykey68.
        startupContext.putValue("proxykey88", arcRecorder.createFunction(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey67")));
        startupContext.putValue("proxykey89", arcRecorder.createFunction(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey68")));
        // Each value is read back from the context, so every proxykey put above must be stored
        // before it is placed in this map.
        Map map = new java.util.HashMap();
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                startupContext.getValue("proxykey82"));
        map.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                startupContext.getValue("proxykey85"));
        map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                startupContext.getValue("proxykey86"));
        map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                startupContext.getValue("proxykey87"));
        map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", startupContext.getValue("proxykey78"));
        map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                startupContext.getValue("proxykey83"));
        map.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                startupContext.getValue("proxykey88"));
        map.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                startupContext.getValue("proxykey89"));
        map.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", startupContext.getValue("proxykey84"));
        // The nine map keys are distinct, so no entry overwrites another, and all nine wrapped
        // values reach the bean container in this one call.
        arcRecorder.initRuntimeSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
