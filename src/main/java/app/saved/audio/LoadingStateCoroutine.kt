package app.saved.audio

internal suspend fun LoadingStateCoroutine(viewModel: SavedAudioViewModel) {
    val dataStore = viewModel.dataStore
    val value2 = true
    // Sets the data store flag to true; nothing is read back.
    dataStore.updateFlag(value2)
}
