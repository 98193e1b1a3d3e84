package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startsServesItsPortAndStopsOnCtrlC() throws Exception {
        try (ProgramProcess program = ProgramProcess.start()) {
            assertTrue(program.awaitOutput("Listening on: http://0.0.0.0:" + program.port), program.output());
            assertEquals(404, program.get("/nope").statusCode());
            assertEquals(130, program.interrupt(), program.output());
            assertTrue(program.output().contains("Quarkus stopped in"), program.output());
        }
    }
}
