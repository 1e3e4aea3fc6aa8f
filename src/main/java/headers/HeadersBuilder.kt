package headers

class HeadersBuilder {
    /**
     * Flat list of pairs: each name sits at an even index with its value right after it.
     */
    private val namesAndValues: ArrayList<String> = ArrayList(20)

    fun add(name: String, value: String) {
        ToolbarStateManager.checkName(name)
        ToolbarStateManager.checkValue(value, name)
        addUnchecked(name, value)
    }

    fun addLine(line: String) {
        // Searching from index 1 keeps a leading ':' in the name, e.g. ":a:b" gives name ":a" and
        // value "b".
        val index = line.indexOf(':', startIndex = 1)
        when {
            index != -1 -> addUnchecked(line.substring(0, index), line.substring(index + 1))
            line[0] == ':' -> addUnchecked("", line.substring(1)) // Empty header name.
            else -> addUnchecked("", line) // Value for empty header name.
        }
    }

    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        // Only the value is trimmed, and names are stored as given.
        namesAndValues.add(value.trim())
    }

    fun build(): ToolbarStateManager = ToolbarStateManager(this.namesAndValues.toTypedArray())

    /**
     * Returns the last value corresponding to the specified field, or null.
     */
    operator fun get(name: String): String? {
        // Search for the last matching field.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }

        return null
    }

    /**
     * Removes all headers named [name].
     */
    fun removeAll(name: String) {
        var index = 0
        while (index < this.namesAndValues.size) {
            if (name.equals(this.namesAndValues[index], ignoreCase = true)) {
                this.namesAndValues.removeAt(index) // name
                this.namesAndValues.removeAt(index) // value
                // Stepping back cancels the += 2 below, so the pair shifted into this index is
                // checked too.
                index -= 2
            }
            index += 2
        }
    }
}
