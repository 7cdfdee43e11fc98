package de.welsalin.maven.plugins.testing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Explained next to the fields. It's easier than mangling it in marked-down text here...
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, })
public @interface VerifyUsingProject {
    /**
     * Tell the execution engine one major assumption: The project to verify is located in a directory, where neither
     * Maven nor git won't find it. This means, both tools see it as a project, but don't include it into their usual
     * path scans. This way, the project can't screw up other build processes, even if the project intentionally makes
     * stupid mistakes (usually during testing).
     * <p>
     * A good place for this directory is the "target/test-classes" directory, because it's a natural place for test
     * resources. During unit testing, files from src/test/resources are put there, too. Consider the following
     * directory layout:
     * </p>
     * <pre>
     * project root
     *  - pom.xml
     *  - src
     *     - main
     *           - ...
     *     - test
     *           - ....
     *  - target
     *        - test-classes
     *              - demo-project
     *                      - pom.xml
     *                      - ...
     * </pre>
     * <p>
     * The value <code>demo-project</code> means to use the "demo-project" folder for execution the goals indicated by
     * {@link ExecuteGoals}. This project is not inside the version control system (Git) and won't be part of any other
     * Maven execution unless your parent project's pom explicitly wants it to.
     * </p>
     */
    String value();
}
