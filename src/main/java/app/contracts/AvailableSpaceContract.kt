package app.contracts

/** Tells whether size bytes fit in the recordings folder (AvailableSpaceProvider). */
interface AvailableSpaceContract {
    suspend fun getAvailableSpace(size: Long): Any?
}
