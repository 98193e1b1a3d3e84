/*
 * Launches the program through GeneratedMain in a separate JVM, using this JVM's java binary and
 * class path, with the HTTP port set to a free one. Extra options go before -cp so they become
 * system properties. A daemon thread copies the merged stdout and stderr into a buffer that output
 * and awaitOutput read while the process runs. Closing kills the process if a test left it
 * running.
 */
package io.quarkus.runner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The program started as a user starts it, through its main class, in a JVM of its own on a free port.
 */
final class ProgramProcess implements AutoCloseable {

    final int port;
    private final Process process;
    /**
     * StringBuffer, because the reader thread appends while test threads read.
     */
    private final StringBuffer output = new StringBuffer();

    private ProgramProcess(int port, Process process) {
        this.port = port;
        this.process = process;
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null;) {
                    output.append(line).append('\n');
                }
            } catch (IOException ignored) {
            }
        });
        // Daemon, so a reader still blocked on the pipe never keeps the test JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    static ProgramProcess start(String... options) throws IOException {
        int port = freePort();
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
                "-Dquarkus.http.port=" + port));
        command.addAll(List.of(options));
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName()));
        // Merging stderr into stdout lets one reader capture the log lines of both streams in
        // order.
        return new ProgramProcess(port, new ProcessBuilder(command).redirectErrorStream(true).start());
    }

    /** Waits until the output holds the text, or the program has ended; says whether it holds it. */
    boolean awaitOutput(String text) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        while (!output().contains(text) && process.isAlive() && System.nanoTime() < deadline) {
            Thread.sleep(50);
        }
        // The extra pause lets lines printed just after the text, or just before the program
        // ended, reach the buffer before the final check.
        Thread.sleep(100);
        return output().contains(text);
    }

    String output() {
        return output.toString();
    }

    static int freePort() throws IOException {
        // Port 0 lets the OS pick an unused port; closing the socket frees it for the program.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static HttpResponse<String> get(int port, String path) throws IOException, InterruptedException {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return get(port, path);
    }

    /** Stops the program as Ctrl-C does and returns its exit status. */
    int interrupt() throws IOException, InterruptedException {
        // Sends SIGINT through the kill command, as Ctrl-C does in a terminal, then waits up to 60
        // seconds for the exit.
        new ProcessBuilder("kill", "-INT", Long.toString(process.pid())).start().waitFor();
        return exitStatus();
    }

    int exitStatus() throws InterruptedException {
        // A program still running after 60 seconds fails the test, with everything it printed.
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            throw new AssertionError("the program did not end:\n" + output());
        }
        return process.exitValue();
    }

    @Override
    public void close() {
        process.destroyForcibly();
    }
}
