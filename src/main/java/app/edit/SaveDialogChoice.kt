package app.edit

/**
 * What the user chose in the rerecord screen's save dialog (EditViewModel.handle): save as a new
 * file, replace the original, or cancel the inserted take.
 */
enum class SaveDialogChoice {
    SAVE,
    REPLACE,
    CANCEL,
}
