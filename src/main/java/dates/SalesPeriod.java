package dates;

/**
 * When a sales promotion runs: a fixed date range or one of the preset periods.
 */
public interface SalesPeriod {
}
