/*
 * Simulates syncing a daylight journal entry: syncEntry pauses, builds a dated receipt ID, then
 * passes the entry and receipt to an injected persistence callback before returning the receipt.
 * The clock and the persistence are injectable, so tests can fix the date and skip storage.
 */
package com.bradenix.cleareyeguard.data.store

import android.content.Context
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

class MockDaylightSyncRepository(
    private val persistSync: suspend (String, String) -> Unit = { _, _ -> },
    private val nowMillisProvider: () -> Long = { System.currentTimeMillis() },
) {
    // Android constructor that persists through HealthStore using the application context.
    constructor(context: Context) : this(
        persistSync = { entryId, receiptId ->
            HealthStore.markDaylightJournalSynced(
                context.applicationContext,
                entryId,
                receiptId,
            )
        },
    )

    suspend fun syncEntry(entryId: String): String {
        delay(450)
        val receiptId = generateReceiptId(entryId, nowMillisProvider())
        persistSync(entryId, receiptId)
        return receiptId
    }

    companion object {
        private val sequence = AtomicInteger(0)

        fun generateReceiptId(entryId: String, nowMillis: Long = System.currentTimeMillis()): String {
            val cal = Calendar.getInstance().apply { timeInMillis = nowMillis }
            val datePart = "%04d%02d%02d".format(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH),
            )
            // Both parts are masked to 15 bits, so the sum is never negative. For example, 12345 +
            // 1 gives 2346 after the modulo.
            val seq = (entryId.hashCode().and(0x7FFF) + (sequence.incrementAndGet() and 0x7FFF)) % 10000
            return "LYZ-$datePart-%04d".format(seq)
        }
    }
}
