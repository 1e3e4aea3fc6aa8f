package app.rating;

/**
 * Where the rating prompt keeps its state (choice, show count, store visit times).
 */
public interface RatingSettings {
}
