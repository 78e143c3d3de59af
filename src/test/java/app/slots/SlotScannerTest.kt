/*
 * Checks that SlotScanner yields exactly the occupied slots of a SlotTable, one control byte per
 * slot, read from the packed words.
 */
package app.slots

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SlotScannerTest {
    @Test
    fun scanYieldsTheOccupiedSlots() {
        // Control bytes: 0x80 empty, 0xFE deleted, below 0x80 occupied. The last group's eighth
        // lane is not a slot.
        val slots = arrayOf<Any?>("a", null, null, "b", null, null, null, null, null, null, null, null, null, null, "c", "x")
        val ctrlWords = longArrayOf(
            -0x7f7f7f7fef7f0200L, // lanes 0 and 3 occupied, lane 1 deleted
            0x0505808080808080L, // lanes 6 and 7 occupied
            -1L,
        )
        val seen = mutableListOf<Any?>()
        // The first word gives a and b; lane 6 of the second gives c, at index 14; x, at index 15,
        // is excluded.
        runBlocking { SlotScanner(SlotTable(slots, ctrlWords)).scan { seen.add(it) } }
        assertEquals(listOf<Any?>("a", "b", "c"), seen)
    }
}
