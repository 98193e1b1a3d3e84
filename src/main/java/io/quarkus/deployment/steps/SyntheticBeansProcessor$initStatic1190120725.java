/*
 * Registers one statically initialised bean. deploy_0 wraps the Supplier stored under proxykey73
 * with ArcRecorder.createFunction and saves the result as proxykey79. It then passes a one-entry
 * map from a bean identifier to that value to initStaticSupplierBeans, so proxykey73 must already
 * be in the context.
 */
package io.quarkus.deployment.steps;

import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(final io.quarkus.runtime.StartupContext startupContext, final Object[] array) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        startupContext.putValue("proxykey79", arcRecorder.createFunction(
                (java.util.function.Supplier) startupContext.getValue("proxykey73")));
        Map map = new java.util.HashMap();
        map.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                startupContext.getValue("proxykey79"));
        // Uses the static registration call, where the runtime synthetic-bean task calls
        // initRuntimeSupplierBeans.
        arcRecorder.initStaticSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
