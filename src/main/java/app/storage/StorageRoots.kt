/*
 * Finds the device's storage root paths, primary root first, and exposes the first two as the
 * primary and secondary roots. storageRoots is a getter, so every read of a root property or
 * isInStorage recomputes the list. On Android O and O_MR1 the roots come from StorageManager
 * volumes; on other versions they are cut from the app's external files directories.
 */
package app.storage

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import androidx.core.net.toUri
import app.recorder.path.PathUtils
import com.zenrolio.recorder.commons.path.FilePath

internal class StorageRoots(
    @JvmField val context: Context,
) : StoragePathsProvider {
    override val primaryRootPath: String
        get() = storageRoots.firstOrNull()?.path ?: PathUtils.addTrailingSeparator("")

    override val secondaryRootPath: String
        get() = storageRoots.getOrNull(1)?.path ?: PathUtils.addTrailingSeparator("")

    /**
     * Null entries, which are unavailable volumes, and duplicates are dropped.
     */
    fun getExternalDirs() = context.getExternalFilesDirs(null)
        .filterNotNull()
        .map { PathUtils.getDirectoryPath(it) }
        .map(::FilePath)
        .distinct()

    @Suppress("DEPRECATION")
    val storageRoots: List<FilePath>
        get() = when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.O,
            Build.VERSION_CODES.O_MR1,
            -> {
                val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val volumes = storageManager.storageVolumes

                buildList {
                    if (volumes.isNotEmpty()) {
                        val primaryVolume = storageManager.primaryStorageVolume
                        for (volume in volumes) {
                            val directory = when {
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                                    volume.directory?.absolutePath

                                // Hidden StorageVolume.getPath() is read via reflection on older versions
                                else -> runCatching { StorageVolume::class.java.getMethod("getPath").invoke(volume) as String }
                                    .getOrNull()
                            }
                            if (directory != null) {
                                val path = PathUtils.addTrailingSeparator(directory)
                                // Putting the primary volume at index 0 is what makes
                                // primaryRootPath return it. Other volumes keep their order from
                                // StorageManager.
                                if (volume.uuid == primaryVolume.uuid || volume.isPrimary) {
                                    add(0, FilePath(path))
                                } else {
                                    add(FilePath(path))
                                }
                            }
                        }
                    }
                }.ifEmpty(::getExternalDirs)
            }

            else -> getExternalDirs()
                .map {
                    // For example, "/storage/emulated/0/Android/data/pkg/files" becomes
                    // "/storage/emulated/0/". A path without "/Android/" is kept whole.
                    FilePath(PathUtils.addTrailingSeparator(it.path.substringBefore("/Android/")))
                }.distinct()
        }

    /**
     * && binds tighter than ||, so a documents tree URI counts even when there is no secondary
     * root.
     */
    override fun isInStorage(path: String) =
        secondaryRootPath.isNotBlank() && path.startsWith(secondaryRootPath)
                || DocumentsContract.isTreeUri(path.toUri())
}
