package app.documents

import androidx.documentfile.provider.DocumentFile

/** The extension of the document's display name, without the dot; empty when the name has none. */
fun DocumentFile.fileExtension(): String = name.orEmpty().substringAfterLast('.', "")
