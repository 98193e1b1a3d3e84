/*
 * Starts the program in its own JVM with a build-time property overridden at runtime and checks
 * how it reacts. By default it logs a warning naming the property and its new value and keeps
 * serving. With the mismatch setting at fail it refuses to start.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ConnectException;

import org.junit.jupiter.api.Test;

class BuildTimeConfigCheckTest {

    /**
     * The exact message both tests look for; the first test also checks that ConfigRecorder logs
     * it at WARN on the main thread.
     */
    private static final String WARNING = "Build time property cannot be changed at runtime:\n"
            + " - quarkus.application.name is set to 'other'";

    @Test
    void aChangedBuildTimeValueIsWarnedOfAndTheProgramStillServes() throws Exception {
        try (ProgramProcess program = ProgramProcess.start("-Dquarkus.application.name=other")) {
            assertTrue(program.awaitOutput("Listening on:"), program.output());
            assertTrue(program.output().contains("WARN  [io.qua.run.con.ConfigRecorder] (main) " + WARNING),
                    program.output());
            assertEquals(404, program.get("/nope").statusCode());
        }
    }

    @Test
    void withFailTheStartFailsAndNothingListens() throws Exception {
        try (ProgramProcess program = ProgramProcess.start("-Dquarkus.application.name=other",
                "-Dquarkus.configuration.build-time-mismatch-at-runtime=fail")) {
            assertEquals(1, program.exitStatus(), program.output());
            assertTrue(program.output().contains("Failed to start application"), program.output());
            assertTrue(program.output().contains(WARNING), program.output());
            assertFalse(program.output().contains("Listening on:"), program.output());
            // Nothing is bound to the port, so the request is refused rather than answered.
            assertThrows(ConnectException.class, () -> program.get("/nope"));
        }
    }
}
