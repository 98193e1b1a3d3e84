package io.quarkus.arc.setup;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jakarta.enterprise.context.ApplicationScoped;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Qualifiers;
import io.smallrye.health.SmallRyeHealthReporter;

/**
 * Hands the ArC container the application's beans and the qualifiers that they use.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = List.of(
                new ComponentBean<SmallRyeHealthReporter>("io_smallrye_health_SmallRyeHealthReporter",
                        SmallRyeHealthReporter.class, List.of(SmallRyeHealthReporter.class),
                        Qualifiers.DEFAULT_QUALIFIERS, ApplicationScoped.class, creationalContext -> {
                            SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
                            reporter.postConstruct();
                            return reporter;
                        }));
        Set<String> qualifiers = Set.of("jakarta.enterprise.inject.Any", "jakarta.enterprise.inject.Default",
                "jakarta.inject.Named", "jakarta.enterprise.context.Initialized",
                "jakarta.enterprise.context.BeforeDestroyed", "jakarta.enterprise.context.Destroyed",
                "jakarta.enterprise.inject.Intercepted");
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(),
                qualifiers);
    }
}
