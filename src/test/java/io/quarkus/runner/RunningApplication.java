package io.quarkus.runner;

import java.io.IOException;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;

import io.quarkus.runtime.Application;
import io.quarkus.runtime.ApplicationLifecycleManager;

/**
 * The program started in this JVM through its main class, on a free port; the config is read once per JVM, so one
 * start a test class.
 */
final class RunningApplication implements AutoCloseable {

    final int port;
    private final Thread main;

    private RunningApplication(int port, Thread main) {
        this.port = port;
        this.main = main;
    }

    static RunningApplication start(String... args) throws IOException, InterruptedException {
        int port = ProgramProcess.freePort();
        // The property stays set for the rest of the JVM, and each start overwrites it.
        System.setProperty("quarkus.http.port", Integer.toString(port));
        // the program ends its JVM when it stops; here the test's JVM goes on
        ApplicationLifecycleManager.setDefaultExitCodeHandler(exitCode -> {
        });
        // main returns only when the program stops, so it runs on its own thread, which close
        // later joins.
        Thread main = new Thread(() -> GeneratedMain.main(args));
        main.start();
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        // Ending of the main thread before start-up completes means start-up failed; 60 seconds is
        // the upper bound.
        while (!(Application.currentApplication() != null && Application.currentApplication().isStarted())) {
            if (!main.isAlive() || System.nanoTime() > deadline) {
                throw new IllegalStateException("the program did not start");
            }
            Thread.sleep(20);
        }
        return new RunningApplication(port, main);
    }

    HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return ProgramProcess.get(port, path);
    }

    @Override
    public void close() throws InterruptedException {
        ApplicationLifecycleManager.exit();
        // The join gives up after 60 seconds without failing.
        main.join(TimeUnit.SECONDS.toMillis(60));
    }
}
