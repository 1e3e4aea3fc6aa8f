package app.contracts;

/** Checks a permission against the application context (ContextHolder). */
public interface ContextContract {
}
