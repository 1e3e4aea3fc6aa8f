package app.edit

/** The name a trimmed file is saved under: the user's, the original record's, or a new default. */
sealed class NewRecordName {
    class Custom(@JvmField val name: String) : NewRecordName()

    class Original(@JvmField val name: String) : NewRecordName()

    object Default : NewRecordName()
}
