package billing

/**
 * The recurrence of a one-time purchase: it never renews. One instance, also named NONE and
 * DEFAULT where a plan has no recurrence of its own.
 */
object PurchaseKind : RecurrenceType {
    @JvmField
    val NONE: PurchaseKind = this

    @JvmField
    val DEFAULT: PurchaseKind = this

    override fun toString() = "PurchaseKind"
}
