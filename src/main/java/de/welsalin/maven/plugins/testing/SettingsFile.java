package de.welsalin.maven.plugins.testing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retrieve the settings.xml used for the test.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, })
public @interface SettingsFile {

    /**
     * Retrieve the settings.xml defined for the test. Defaults to the system settings.xml located in the users
     * &quot;.m2&quot; directory within it's home directory, e.g. &quot;/Users/yourUsername/.m2&quot;.
     */
    String value() default "";
}
