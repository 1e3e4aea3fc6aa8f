/*
 * Maps the first record from the delegate to a list item and sends FirstRecordEvent; an empty list
 * sends nothing.
 */
package app.audio.list

suspend fun firstRecord(viewModel: AudioListViewModel) {
    val records = viewModel.listDelegate.getAudios()
    val firstRecord = records.firstOrNull()
    if (firstRecord == null) {
        return
    }
    viewModel.send(FirstRecordEvent(viewModel.audioItemMapper.fromRecord(firstRecord)))
}
