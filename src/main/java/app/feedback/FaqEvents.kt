package app.feedback

// What the user picked on the FAQ screens; FaqEventHandler turns each into a screen or an intent.

object OpenHowToGuides : FeedbackEvent
object OpenHowToAll : FeedbackEvent
object OpenIssueTroubleshooting : FeedbackEvent
object OpenIssuesAll : FeedbackEvent
object OpenFeatureRequest : FeedbackEvent
object OpenSubscriptionHowTo : FeedbackEvent
object OpenHelpCenter : FeedbackEvent
object OpenRating : FeedbackEvent
object OpenPurchase : FeedbackEvent
object OpenFeedbackDefault : FeedbackEvent

/** The feature request was sent; the FAQ screen closes. */
object FeatureRequestSent : FeedbackEvent
