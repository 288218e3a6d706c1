package unnamed

/**
 * Fits a Magic 8 Ball answer into the answer triangle's lines, word by word in reading order, each
 * line taking words while they fit its letter count.
 */
internal class AnswerMatcher {
    data class Answer(val text: String, val inverted: Boolean)

    /** The filled lines, or null when the words do not all fit. */
    fun match(text: String, lines: LineCollection): LineCollection? {
        lines.clearLineTexts()
        val words = text.trim().split(" ").filter { it.isNotEmpty() }
        var line = 0
        for (word in words) {
            while (line < lines.lines.size) {
                val current = lines.lines[line]
                val candidate = if (current.text.isEmpty()) word else current.text + " " + word
                if (candidate.length <= current.maxLetterCount) {
                    current.setText(candidate)
                    break
                }
                line++
            }
            if (line >= lines.lines.size) {
                return null
            }
        }
        return lines
    }
}
