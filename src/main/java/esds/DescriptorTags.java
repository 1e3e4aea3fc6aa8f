/*
 * Runtime-visible annotation that lists descriptor tags, with an optional object type indication
 * that defaults to -1.
 */
package esds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DescriptorTags {
    int objectTypeIndication() default -1;

    int[] tags();
}
