package com.zenrolio.foundation.android.userinteraction.rating

/** Event: the screen finished loading; FAQ and rating flows wait for it. */
object Loaded
