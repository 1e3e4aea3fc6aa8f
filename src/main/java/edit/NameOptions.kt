package edit

/** How the edited file is named when it is kept: the generated default or the name the user gave. */
sealed class NameOptions {
    object Default : NameOptions()

    class Custom(@JvmField val name: String) : NameOptions()
}
