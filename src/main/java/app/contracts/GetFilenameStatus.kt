package app.contracts

/** Tells whether a file name is free in a folder; the answer is one of the import states (FilenameStatusUseCase). */
interface GetFilenameStatus {
    suspend fun resolveFilename(fileName: String, extension: String, directory: String?): Any
}
