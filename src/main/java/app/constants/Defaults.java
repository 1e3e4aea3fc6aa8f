/*
 * Holds one shared DefaultObject instance as an implicitly public static final constant.
 */
package app.constants;

public interface Defaults {
    DefaultObject DEFAULT = new DefaultObject();
}
