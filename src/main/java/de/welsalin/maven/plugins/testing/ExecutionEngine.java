package de.welsalin.maven.plugins.testing;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ParameterContext;
import org.junit.jupiter.api.extension.ParameterResolver;

/**
 * The execution engine: runs Maven as the annotations of the test method, or else of its class, say.
 */
public class ExecutionEngine implements ParameterResolver {

    /**
     * Accept String parameters.
     */
    @Override
    public boolean supportsParameter(ParameterContext parameter, ExtensionContext context) {
        return parameter.getParameter().getType() == String.class;
    }

    /**
     * Run Maven once and return all it printed.
     */
    @Override
    public Object resolveParameter(ParameterContext parameter, ExtensionContext context) {
        List<String> command = new ArrayList<>(List.of(find(context, MavenDebug.class) == null ? "mvn" : "mvnDebug",
                "--batch-mode"));
        command.addAll(List.of(find(context, ExecuteGoals.class).value()));
        SettingsFile settings = find(context, SettingsFile.class);
        if (settings != null && !settings.value().isEmpty()) {
            command.addAll(List.of("--settings", settings.value()));
        }
        File project = new File("target/test-classes", find(context, VerifyUsingProject.class).value());
        try {
            Process maven = new ProcessBuilder(command).directory(project).redirectErrorStream(true).start();
            String output = new String(maven.getInputStream().readAllBytes());
            maven.waitFor();
            return output;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The annotation on the test method, else on its class, else null.
     */
    private static <A extends Annotation> A find(ExtensionContext context, Class<A> type) {
        A found = context.getRequiredTestMethod().getAnnotation(type);
        return found != null ? found : context.getRequiredTestClass().getAnnotation(type);
    }
}
