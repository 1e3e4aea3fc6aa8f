package app.rating

/**
 * The user finished the rating flow.
 */
object RatingCompleted
