package de.welsalin.maven.plugins.testing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicate which goals should executed for a {@link VerifyUsingProject} annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, })
public @interface ExecuteGoals {

    /**
     * List of Maven goals to execute for verification. Follows the standard maven project definitions.
     */
    String[] value();
}
