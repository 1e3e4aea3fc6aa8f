package app.process;

/**
 * Process-wide holder that answers whether this is a production build; created on first use.
 */
public final class IsProductionBuildTypeProvider {
    public static IsProductionBuildTypeProvider instance;
}
