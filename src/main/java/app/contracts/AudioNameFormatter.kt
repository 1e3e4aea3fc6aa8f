package app.contracts

/** Makes the first free default audio name in a folder (MakeNewAudioName). */
interface AudioNameFormatter {
    suspend fun generate(directory: String?): String
}
