/*
 * Starts the program once in this JVM with the arguments a and b, then looks beans up in the Arc
 * container to check they are the very objects the running server uses. A route added to the
 * injected Router must be served on the injected Vertx. The Mutiny router must wrap that same
 * Router, and the qualified EventLoopGroup beans must be Vert.x's own groups. It also checks that
 * the executors run work, that the HTTP auth mechanism is basic auth and that the command-line
 * arguments can be injected.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import jakarta.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;
import io.vertx.ext.web.Router;

class RuntimeBeansTest {

    private static RunningApplication application;

    @BeforeAll
    static void start() throws Exception {
        application = RunningApplication.start("a", "b");
    }

    @AfterAll
    static void stop() throws Exception {
        application.close();
    }

    @Test
    void vertxTheRoutersAndTheEventLoopsAreThoseTheServerRunsOn() throws Exception {
        Vertx vertx = Arc.container().instance(Vertx.class).get();
        Router router = Arc.container().instance(Router.class).get();
        AtomicReference<Vertx> servedOn = new AtomicReference<>();
        // The route is added to the bean after startup; getting its reply through the live port
        // shows the server dispatches to this router.
        router.get("/added").handler(context -> {
            servedOn.set(context.vertx());
            context.response().end("added");
        });
        assertEquals("added", application.get("/added").body());
        assertSame(vertx, servedOn.get());
        assertSame(router, Arc.container().instance(io.vertx.mutiny.ext.web.Router.class).get().getDelegate());
        // The main group must be the Vert.x event loop group, and the boss group its acceptor
        // group.
        assertSame(((VertxInternal) vertx).getEventLoopGroup(),
                Arc.container().instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get());
        assertSame(((VertxInternal) vertx).getAcceptorEventLoopGroup(),
                Arc.container().instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get());
    }

    @Test
    void theExecutorsRunTasks() throws Exception {
        // Each executor's result is awaited for at most 10 seconds, so a dead pool fails the test
        // instead of hanging it.
        assertEquals("scheduled", Arc.container().instance(ScheduledExecutorService.class).get()
                .schedule(() -> "scheduled", 1, TimeUnit.MILLISECONDS).get(10, TimeUnit.SECONDS));
        assertEquals("managed", Arc.container().instance(ManagedExecutor.class).get()
                .supplyAsync(() -> "managed").get(10, TimeUnit.SECONDS));
    }

    @Test
    void theAuthMechanismJacksonAndTheArgumentsResolve() {
        assertInstanceOf(BasicAuthenticationMechanism.class,
                Arc.container().instance(HttpAuthenticationMechanism.class).get());
        assertNotNull(Arc.container().instance(JacksonSupport.class).get());
        // Must match the a and b passed to start, looked up as String[] under the
        // CommandLineArguments qualifier.
        assertArrayEquals(new String[] { "a", "b" },
                Arc.container().instance(String[].class, new CommandLineArgumentsLiteral()).get());
    }

    /**
     * An instance of the qualifier annotation, needed to select the arguments bean in a
     * programmatic lookup.
     */
    private static final class CommandLineArgumentsLiteral extends AnnotationLiteral<CommandLineArguments>
            implements CommandLineArguments {
    }
}
