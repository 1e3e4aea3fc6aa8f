/*
 * Runtime-retained annotation carrying a Class value, which reflection can read while the app
 * runs.
 */
package app.compat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TargetClass {
    Class value();
}
