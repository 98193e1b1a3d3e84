package io.quarkus.runner;

/**
 * The program's main class: it runs the application that {@link ApplicationImpl} sets up.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // Quarkus.run loads ApplicationImpl by name and hands it these arguments.
        io.quarkus.runtime.Quarkus.run(args);
    }
}
