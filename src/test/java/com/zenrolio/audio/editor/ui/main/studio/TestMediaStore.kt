/*
 * Replaces the device's media provider with rows kept in memory. Tests fill the shared rows list
 * through add and clear it between tests. query, update, delete and openFile all pick their rows
 * through rowsFor, which matches an id at the end of the uri and simple column terms. update and
 * delete also act on the real files, renaming or deleting them. insert returns null and adds
 * nothing.
 */
package com.zenrolio.audio.editor.ui.main.studio

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * The device's media provider (authority "media") for the tests: audio rows kept in memory, each
 * naming a real file; a row deleted deletes its file, a new display name renames it (as Android's
 * MediaStore does). Queries take the `column = ?` terms joined by AND that the app sends.
 */
class TestMediaStore : ContentProvider() {

    /**
     * The id is kept apart from values. file is derived from DATA on each read, so it follows the
     * path that update writes after a rename.
     */
    class Row(val id: Long, val values: MutableMap<String, Any?>) {
        val file get() = File(values[MediaStore.MediaColumns.DATA] as String)
    }

    /**
     * Reports the provider as loaded.
     */
    override fun onCreate() = true

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * For example, selection "a = ? AND b = ?" with args ["x", "5"] keeps only rows whose a reads
     * "x" and whose b reads "5". The uri's id, if present, narrows the match further.
     */
    private fun rowsFor(uri: Uri, selection: String?, args: Array<out String>?): List<Row> {
        // A last path segment that is not a number, such as "media", throws here and becomes -1,
        // which means no id filter.
        val id = runCatching { ContentUris.parseId(uri) }.getOrDefault(-1L)
        // Keeps the column name before "=" in each term. A term's position picks its argument.
        val terms = selection?.split(" AND ")?.map { it.substringBefore("=").trim() } ?: emptyList()
        // Values are compared through toString, so a Long duration of 500 matches the argument
        // "500". A row missing the column matches only a null argument.
        return rows.filter { row ->
            (id < 0 || row.id == id) && terms.withIndex().all { (i, column) -> row.values[column]?.toString() == args?.get(i) }
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        // With no projection, the cursor has just _ID and DATA.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
        val cursor = MatrixCursor(columns)
        for (row in rowsFor(uri, selection, args)) {
            // _ID comes from Row.id rather than from values. Any column the row lacks reads as
            // null.
            cursor.addRow(columns.map { if (it == MediaStore.MediaColumns._ID) row.id else row.values[it] })
        }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        val found = rowsFor(uri, selection, args)
        for (row in found) {
            // Matched rows without a new display name are left as they are but still counted in
            // the result.
            val newName = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: continue
            // The new name stays in the file's own folder.
            val renamed = File(row.file.parentFile, newName)
            row.file.renameTo(renamed)
            row.values[MediaStore.MediaColumns.DISPLAY_NAME] = newName
            // Updating DATA moves the file getter to the new path.
            row.values[MediaStore.MediaColumns.DATA] = renamed.path
        }
        return found.size
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val found = rowsFor(uri, selection, args)
        // Files are deleted before the rows are removed, and the count is that of the matched
        // rows.
        found.forEach { it.file.delete() }
        rows.removeAll(found)
        return found.size
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // Ignores any selection and opens the first row that matches the uri's id. Returns null
        // when no row matches.
        val row = rowsFor(uri, null, null).firstOrNull() ?: return null
        // Turns the mode string into open flags, for example "r" into read only.
        return ParcelFileDescriptor.open(row.file, ParcelFileDescriptor.parseMode(mode))
    }

    companion object {
        /**
         * Shared by every provider instance and test in the process, which is why tests clear it
         * before use.
         */
        val rows = mutableListOf<Row>()

        /** A row for [file] (a file in [relativePath] of the primary volume), as MediaStore's scan gives it. */
        fun add(file: File, relativePath: String, durationMs: Long) {
            // Ids run 1, 2, 3 from an empty list, one per add.
            rows += Row(
                rows.size + 1L,
                mutableMapOf(
                    MediaStore.MediaColumns.DATA to file.path,
                    MediaStore.MediaColumns.DISPLAY_NAME to file.name,
                    MediaStore.MediaColumns.RELATIVE_PATH to relativePath,
                    MediaStore.Audio.Media.DURATION to durationMs,
                ),
            )
        }
    }
}
