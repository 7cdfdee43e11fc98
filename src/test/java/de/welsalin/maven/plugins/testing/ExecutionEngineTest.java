/*
 * Checks that ExecutionEngine turns the annotations into a Maven run on the demo project and
 * passes its combined output as each test's String parameter. Method annotations replace class
 * ones. The nested Debug class answers the debug port that mvnDebug opens.
 */
package de.welsalin.maven.plugins.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(ExecutionEngine.class)
@VerifyUsingProject("demo-project")
@ExecuteGoals({"validate", "initialize"})
class ExecutionEngineTest {

    @Test
    void runsTheClassGoals(String output) {
        // Without a settings file the project name prints as the unresolved ${demo.name}.
        assertTrue(output.contains("Building ${demo.name}") && output.contains("BUILD SUCCESS"), output);
    }

    @Test
    @ExecuteGoals("no-such-phase")
    void methodGoalsOverrideTheClass(String output) {
        assertTrue(output.contains("Unknown lifecycle phase \"no-such-phase\"") && output.contains("BUILD FAILURE"));
    }

    @Test
    @SettingsFile("settings.xml")
    void readsTheSettingsFile(String output) {
        assertTrue(output.contains("Building Demo from settings"), output);
    }

    @Test
    @SettingsFile
    void emptySettingsFileKeepsTheDefault(String output) {
        // An empty value adds no --settings option, so the build behaves like the class-level run.
        assertTrue(output.contains("BUILD SUCCESS"), output);
    }

    @Nested
    @VerifyUsingProject("demo-project")
    @ExecuteGoals("validate")
    @MavenDebug
    class Debug {

        /**
         * A field initializer runs when the test instance is created, before parameter resolution
         * blocks on Maven, so the polling is already running when Maven waits for a debugger.
         */
        final CompletableFuture<String> debugger = CompletableFuture.supplyAsync(() -> {
            while (true) {
                try (Socket socket = new Socket("localhost", 8000)) {
                    socket.getOutputStream().write("JDWP-Handshake".getBytes());
                    return new String(socket.getInputStream().readNBytes(14));
                } catch (Exception notListeningYet) {
                    // Connection failures are expected until the port opens; retry every 100 ms.
                    LockSupport.parkNanos(100_000_000);
                }
            }
        });

        @Test
        void waitsForTheDebugger(String output) throws Exception {
            assertEquals("JDWP-Handshake", debugger.get(10, TimeUnit.SECONDS));
            assertTrue(output.contains("dt_socket at address: 8000") && output.contains("BUILD SUCCESS"), output);
        }
    }
}
