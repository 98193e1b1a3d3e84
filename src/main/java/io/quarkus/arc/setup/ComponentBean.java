package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

/**
 * A bean that {@link Default_ComponentsProvider} hands the container: its types, qualifiers and scope, and how an
 * instance is made. Outside the dependent scope, the instance is kept by the context of its scope and handed out
 * itself, with no client proxy.
 */
final class ComponentBean<T> implements InjectableBean<T> {

    private final String identifier;
    private final Class<?> beanClass;
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    private final Class<? extends Annotation> scope;
    private final Function<CreationalContext<T>, T> factory;

    ComponentBean(String identifier, Class<?> beanClass, List<Type> types, Set<Annotation> qualifiers,
            Class<? extends Annotation> scope, Function<CreationalContext<T>, T> factory) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        // Copied into a HashSet so Object can be added even when the caller passes an immutable
        // List.of; a type listed twice, Object included, is kept once.
        this.types = new HashSet<>(types);
        this.types.add(Object.class);
        this.qualifiers = qualifiers;
        this.scope = scope;
        this.factory = factory;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        return factory.apply(creationalContext);
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // A dependent instance is made anew on every get and kept by no context.
        if (Dependent.class.equals(scope)) {
            return create(creationalContext);
        }
        // The active context of the scope hands back the instance it already holds, or makes one
        // by calling create with this creational context.
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
}
