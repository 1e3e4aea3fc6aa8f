package app.editing

import app.contracts.AvailableSpaceContract

/** Err when [size] bytes do not fit in the recordings folder (AvailableSpaceContract). */
internal suspend fun AvailableSpaceContract.checkAvailableSpace(size: Long): Any? = getAvailableSpace(size)
