/*
 * Covers startup twice. In its own JVM the program must announce its port, serve and stop on
 * SIGINT. In this JVM it starts with system properties set for a path filter, async console
 * logging and async DNS.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.jboss.logmanager.handlers.AsyncHandler;
import org.junit.jupiter.api.Test;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.vertx.core.spi.resolver.ResolverProvider;

class StartTest {

    @Test
    void startsServesItsPortAndStopsOnCtrlC() throws Exception {
        try (ProgramProcess program = ProgramProcess.start()) {
            assertTrue(program.awaitOutput("Listening on: http://0.0.0.0:" + program.port), program.output());
            assertEquals(404, program.get("/nope").statusCode());
            // 130 is the exit status expected after Ctrl-C, and the output must then hold the
            // shutdown log line.
            assertEquals(130, program.interrupt(), program.output());
            assertTrue(program.output().contains("Quarkus stopped in"), program.output());
        }
    }

    @Test
    void aPathFilterAnAsyncConsoleAndAsyncDnsAreSetUpAsConfigured() throws Exception {
        // These are set before start because the config is read once per JVM.
        System.setProperty("quarkus.http.filter.health.matches", "/q/health");
        System.setProperty("quarkus.http.filter.health.header.X-Filtered", "yes");
        System.setProperty("quarkus.log.console.async", "true");
        System.setProperty("quarkus.vertx.use-async-dns", "true");
        try (RunningApplication application = RunningApplication.start()) {
            assertEquals("yes", application.get("/q/health").headers().firstValue("X-Filtered").orElse(null));
            // The filter's pattern covers /q/health but not /q/health/live, so the sub-route gets
            // no header.
            assertNull(application.get("/q/health/live").headers().firstValue("X-Filtered").orElse(null));
            assertInstanceOf(AsyncHandler.class, InitialConfigurator.DELAYED_HANDLER.getHandlers()[0]);
            // With async DNS on, the property that disables the Vert.x resolver stays unset.
            assertNull(System.getProperty(ResolverProvider.DISABLE_DNS_RESOLVER_PROP_NAME));
        }
    }
}
