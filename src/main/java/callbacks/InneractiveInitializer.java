package callbacks;

/**
 * Marks that the Inneractive (Fyber) SDK was set up; ProviderRegistry keeps one per setup and
 * hands the stored consent to the SDK for each.
 */
public final class InneractiveInitializer {
}
