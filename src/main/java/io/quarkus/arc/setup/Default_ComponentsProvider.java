/*
 * Gives the ArC container a fixed set of beans and the names of the qualifiers they use, wrapped
 * in one Components value. Two beans are built by their own factories: the health reporter, which
 * is constructed and post-constructed in place, and the thread context, which a new propagation
 * provider returns. Every other bean goes through synthetic, whose factory looks up a provider
 * function in ArcRecorder.syntheticBeanProviders by the bean's identifier only when the bean is
 * created. That function must therefore be bound before the first creation, but not before
 * getComponents runs. ComponentBean adds Object to each bean's types.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Singleton;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.SmallRyeHealthReporter;

/**
 * Hands the ArC container the application's beans and the qualifiers that they use.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Each call builds new ComponentBean objects and new collections, so two calls return equal
     * content but distinct objects.
     */
    @Override
    public Components getComponents() {
        // Injection points are matched against the listed types plus Object. For example, the
        // thread context bean matches SmallRyeThreadContext, ThreadContext and Object, while its
        // bean class is the provider that makes it. A bean in a scope other than Dependent is kept
        // by that scope's active context, and a Dependent one is created on every get.
        List<InjectableBean<?>> beans = List.of(
                new ComponentBean<SmallRyeHealthReporter>("io_smallrye_health_SmallRyeHealthReporter",
                        SmallRyeHealthReporter.class, List.of(SmallRyeHealthReporter.class),
                        Qualifiers.DEFAULT_QUALIFIERS, ApplicationScoped.class, creationalContext -> {
                            SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
                            // ComponentBean.create only applies this function, so the factory
                            // itself must call postConstruct; the reporter is returned only after
                            // that call has completed.
                            reporter.postConstruct();
                            return reporter;
                        }),
                new ComponentBean<SmallRyeThreadContext>(
                        "io_quarkus_smallrye_context_runtime_SmallRyeContextPropagationProvider_getAllThreadContext",
                        SmallRyeContextPropagationProvider.class, List.of(SmallRyeThreadContext.class, ThreadContext.class),
                        Qualifiers.DEFAULT_QUALIFIERS, Singleton.class,
                        creationalContext -> new SmallRyeContextPropagationProvider().getAllThreadContext()),
                // the beans whose instances the startup tasks bind under their identifiers
                synthetic("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                        io.quarkus.jackson.runtime.JacksonSupport.class, Singleton.class, Qualifiers.DEFAULT_QUALIFIERS,
                        io.quarkus.jackson.runtime.JacksonSupport.class),
                synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                        io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism.class, Singleton.class,
                        Qualifiers.DEFAULT_QUALIFIERS, io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism.class),
                synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                        SmallRyeManagedExecutor.class, ApplicationScoped.class, Qualifiers.DEFAULT_QUALIFIERS,
                        SmallRyeManagedExecutor.class, ManagedExecutor.class),
                synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                        io.netty.channel.EventLoopGroup.class, Singleton.class,
                        Set.of(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE), io.netty.channel.EventLoopGroup.class),
                synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                        io.netty.channel.EventLoopGroup.class, Singleton.class,
                        Set.of(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE), io.netty.channel.EventLoopGroup.class),
                synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", Object.class, Dependent.class,
                        Set.of(new CommandLineArgumentsLiteral(), Any.Literal.INSTANCE), String[].class),
                synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                        java.util.concurrent.ScheduledExecutorService.class, ApplicationScoped.class,
                        Qualifiers.DEFAULT_QUALIFIERS, java.util.concurrent.ScheduledExecutorService.class,
                        java.util.concurrent.ExecutorService.class, java.util.concurrent.Executor.class),
                synthetic("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", io.vertx.ext.web.Router.class,
                        ApplicationScoped.class, Qualifiers.DEFAULT_QUALIFIERS, io.vertx.ext.web.Router.class),
                synthetic("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                        io.vertx.mutiny.ext.web.Router.class, ApplicationScoped.class, Qualifiers.DEFAULT_QUALIFIERS,
                        io.vertx.mutiny.ext.web.Router.class),
                synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", io.vertx.core.Vertx.class,
                        Singleton.class, Qualifiers.DEFAULT_QUALIFIERS, io.vertx.core.Vertx.class));
        // Besides the jakarta qualifiers, the set lists the three Quarkus qualifiers used on the
        // event loop and command line beans. The jakarta names are written as strings, while the
        // Quarkus ones come from getName, so they follow those classes if they are renamed.
        Set<String> qualifiers = Set.of("jakarta.enterprise.inject.Any", "jakarta.enterprise.inject.Default",
                "jakarta.inject.Named", "jakarta.enterprise.context.Initialized",
                "jakarta.enterprise.context.BeforeDestroyed", "jakarta.enterprise.context.Destroyed",
                "jakarta.enterprise.inject.Intercepted", BossEventLoopGroup.class.getName(),
                MainEventLoopGroup.class.getName(), CommandLineArguments.class.getName());
        // Only the bean list and the qualifier names carry content. Each other argument is an
        // empty list, set or map, and the supplier argument returns an empty list whenever it is
        // asked.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(),
                qualifiers);
    }

    /**
     * A bean whose instance is made by the function bound under its identifier in ArcRecorder.syntheticBeanProviders.
     */
    private static ComponentBean<Object> synthetic(String identifier, Class<?> implementation,
            Class<? extends Annotation> scope, Set<Annotation> qualifiers, Type... types) {
        // The provider is looked up inside the factory, at each creation, not here, so building
        // the beans never depends on the map's content. Argument order differs: synthetic takes
        // scope before qualifiers, while ComponentBean takes qualifiers before scope. The
        // creational context is wrapped in a SyntheticCreationalContextImpl with two empty maps
        // before the provider gets it.
        return new ComponentBean<>(identifier, implementation, List.of(types), qualifiers, scope,
                creationalContext -> ArcRecorder.syntheticBeanProviders.get(identifier)
                        .apply(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of())));
    }

    /**
     * An instance of the CommandLineArguments annotation made at run time, so it can sit in a
     * qualifier set next to Any.Literal.INSTANCE; AnnotationLiteral supplies annotationType,
     * equals and hashCode from the implemented annotation.
     */
    private static final class CommandLineArgumentsLiteral extends AnnotationLiteral<CommandLineArguments>
            implements CommandLineArguments {
    }
}
