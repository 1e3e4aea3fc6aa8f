package app.contracts

/** Tells whether the recordings storage is mounted (StorageInfoProvider). */
interface StorageInfoContract {
    suspend fun fetchStorageInfo(): Boolean
}
