/*
 * Holds WordLength lines and either blanks every line's text or renders all the lines into one
 * string.
 */
package unnamed

internal data class LineCollection(var lines: List<WordLength>) {

    fun clearLineTexts() {
        lines.forEachIndexed { i, _ -> lines[i].setText("") }
    }

    /**
     * Needs at least one line. With lines "  hi ", "" and "" and trimFirstLine false, the result
     * is "\nhi"; with trimFirstLine true, it is the newline-joined texts, trimmed: "hi".
     */
    fun toText(trimFirstLine: Boolean): String {
        val otherLines = lines.subList(1, lines.size).map { it.text }
        val firstLineIsEmpty = otherLines.all { it.isEmpty() }
        val shouldTrimFirstLine = !trimFirstLine && lines.first().text.isNotEmpty() && firstLineIsEmpty
        val firstLineText = if (shouldTrimFirstLine) lines.first().text else ""
        val rest = lines.joinToString("\n") { it.text }.trim()
        return if (shouldTrimFirstLine) "\n" + firstLineText.trim() else rest
    }

}
