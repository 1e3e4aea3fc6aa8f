package billing;

/**
 * How a store product recurs: RecurringSubscription renews every period.
 */
public interface RecurrenceType {
}
