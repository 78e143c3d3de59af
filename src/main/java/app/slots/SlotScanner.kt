/*
 * Passes the value of each occupied SlotTable slot, in index order, to a suspending collector,
 * reading eight control bytes per word.
 */
package app.slots

/**
 * Walks the control words of a [SlotTable] group by group (eight control bytes per word) and
 * hands the value of every occupied slot to the collector.
 */
internal class SlotScanner(private val owner: SlotTable) {

    suspend fun scan(collector: suspend (Any?) -> Unit) {
        val slots = owner.slots
        val ctrlWords = owner.ctrlWords
        // The final control word is never scanned, and a table with fewer than two words yields
        // nothing.
        val lastGroup = ctrlWords.size - 2
        if (lastGroup < 0) return
        var group = 0
        while (group <= lastGroup) {
            val word = ctrlWords[group]
            // Skip groups in which every control byte marks an empty or deleted slot.
            if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                // The last group has only seven real lanes.
                val lanes = if (group < lastGroup) 8 else 7
                for (lane in 0 until lanes) {
                    val byte = ((word ushr (8 * lane)) and 0xFF) or 0L
                    // A control byte under 128 marks an occupied slot at index group*8+lane; for
                    // example, group 2 lane 3 reads slots[19].
                    if (byte < 128L) collector(slots[(group shl 3) + lane])
                }
            }
            group += 1
        }
    }
}
