package app.slots

/**
 * An open-addressed slot table: [slots] holds the values and [ctrlWords] packs one control byte
 * per slot, eight to a word; a byte below 0x80 marks an occupied slot.
 */
internal class SlotTable(val slots: Array<Any?>, val ctrlWords: LongArray)
