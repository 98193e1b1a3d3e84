/*
 * Runs the program once in this JVM for the whole class and calls its health routes under
 * /q/health over HTTP. Checks are registered straight into the SmallRye health registries, so they
 * appear in responses without any bean. The second test removes them in finally, so the first test
 * sees none whatever order JUnit runs them in.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.smallrye.health.api.HealthType;
import io.smallrye.health.registry.HealthRegistries;

class HealthTest {

    private static RunningApplication application;

    @BeforeAll
    static void start() throws Exception {
        application = RunningApplication.start();
    }

    @AfterAll
    static void stop() throws Exception {
        application.close();
    }

    @Test
    void withNoChecksEveryRouteIsUp() throws Exception {
        // The empty route is /q/health itself; with no check registered, each route answers 200
        // and an empty check list.
        for (String route : new String[] { "", "/live", "/ready", "/started", "/well", "/group", "/group/db" }) {
            assertHealth(200, "{\n    \"status\": \"UP\",\n    \"checks\": [\n    ]\n}", route);
        }
    }

    @Test
    void aDownCheckGives503WhereItCountsAndAGroupHoldsItsOwnChecks() throws Exception {
        HealthRegistries.getRegistry(HealthType.LIVENESS).register("alpha", () -> HealthCheckResponse.up("alpha"));
        HealthRegistries.getRegistry(HealthType.READINESS).register("beta", () -> HealthCheckResponse.down("beta"));
        HealthRegistries.getHealthGroupRegistry("db").register("gamma", () -> HealthCheckResponse.up("gamma"));
        try {
            // An up liveness check keeps /live at 200, and the down readiness check must not
            // appear there.
            HttpResponse<String> live = assertHealth(200, "\"status\": \"UP\"", "/live");
            assertTrue(live.body().contains("\"name\": \"alpha\"") && !live.body().contains("beta"), live.body());
            HttpResponse<String> ready = assertHealth(503, "\"status\": \"DOWN\"", "/ready");
            assertTrue(ready.body().contains("\"name\": \"beta\"") && !ready.body().contains("alpha"), ready.body());
            // The root route merges liveness and readiness, so the down check makes it 503, but
            // group checks stay out of it.
            HttpResponse<String> all = assertHealth(503, "\"status\": \"DOWN\"", "");
            assertTrue(all.body().contains("alpha") && all.body().contains("beta") && !all.body().contains("gamma"));
            // Both the named group and the route for all groups show only the group check.
            for (String route : new String[] { "/group/db", "/group" }) {
                HttpResponse<String> group = assertHealth(200, "\"status\": \"UP\"", route);
                assertTrue(group.body().contains("\"name\": \"gamma\"") && !group.body().contains("beta"), group.body());
            }
            // A group nobody registered into still answers 200, with an empty list.
            assertHealth(200, "\"checks\": [\n    ]", "/group/none");
        } finally {
            HealthRegistries.getRegistry(HealthType.LIVENESS).remove("alpha");
            HealthRegistries.getRegistry(HealthType.READINESS).remove("beta");
            HealthRegistries.getHealthGroupRegistry("db").remove("gamma");
        }
    }

    /**
     * Prefixes /q/health and asserts the status, the JSON content type and a body fragment, then
     * returns the response for further checks.
     */
    private static HttpResponse<String> assertHealth(int status, String bodyPart, String route) throws Exception {
        HttpResponse<String> response = application.get("/q/health" + route);
        assertEquals(status, response.statusCode(), route + ": " + response.body());
        assertEquals("application/json; charset=UTF-8", response.headers().firstValue("content-type").orElse(null));
        assertTrue(response.body().contains(bodyPart), route + ": " + response.body());
        return response;
    }
}
