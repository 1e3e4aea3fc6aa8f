package app.storage

/**
 * The root paths of the device's storage volumes: primary (internal) and secondary (SD card).
 */
interface StoragePathsProvider {
    val primaryRootPath: String
    val secondaryRootPath: String

    /** True for a path on the secondary volume or a SAF tree uri. */
    fun isInStorage(path: String): Boolean
}
