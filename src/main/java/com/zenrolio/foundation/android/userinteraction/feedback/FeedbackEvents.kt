package com.zenrolio.foundation.android.userinteraction.feedback

/** What the feedback screen posts on RatingEventBus: opened, closed by back, finished. */
object Opened

object Closed

object Finished
