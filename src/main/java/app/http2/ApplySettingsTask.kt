/*
 * Applies settings received from the peer to the connection as a scheduled task. Holding the
 * writer lock and then the connection lock, it computes the effective settings, records the change
 * in initial window size, swaps the settings in and queues a listener task. Still holding the
 * writer lock, it writes the acknowledgement. Only after both locks are released does it adjust
 * each stream's send limit.
 */
package app.http2

import app.concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

class ApplySettingsTask(
    name: String,
    cancelable: Boolean,
    val connection: ConnectionReader,
    val clearPrevious: Boolean,
    val peerSettings: Settings
) : Task(name, cancelable) {

    override fun applySettings(): Long {
        val newPeerSettings = Ref.ObjectRef<Settings>()
        var j2 = 0L
        var streamsToNotify: Array<Stream>? = null
        synchronized(connection.connection.writer) {
            synchronized(connection.connection) {
                val realOldValue = connection.connection.peerSettings
                var realPeerSettings = peerSettings
                // With clearPrevious set, the received settings replace the old ones wholesale.
                if (!clearPrevious) {
                    // Read new settings over old settings.
                    realPeerSettings = Settings().apply {
                        merge(realOldValue)
                        merge(peerSettings)
                    }
                }
                newPeerSettings.element = realPeerSettings
                // The delta applies to every open stream. For example, an old size of 65535 and a
                // new one of 32768 give -32767, which shrinks each stream's limit. No stream is
                // touched when the delta is 0 or there are no streams.
                j2 = realPeerSettings.initialWindowSize().toLong() - realOldValue.initialWindowSize()
                if (j2 == 0L || connection.connection.streams.isEmpty()) {
                    streamsToNotify = null
                } else {
                    streamsToNotify = connection.connection.streams.values.toTypedArray()
                }
                connection.connection.peerSettings = newPeerSettings.element

                connection.connection.settingsListenerQueue.schedule(
                    SettingsListenerTask(
                        " onSettings${connection.connection.connectionName}",
                        true,
                        connection.connection,
                        newPeerSettings
                    ), 0L
                )
            }

            // A failed write fails the whole connection.
            try {
                connection.connection.writer.applyAndAckSettings(newPeerSettings.element)
            } catch (e: IOException) {
                connection.connection.failConnection(e)
            }
        }
        streamsToNotify?.forEach {
            synchronized(it) {
                it.writeBytesMaximum += j2
                // Waiters on a stream's monitor are woken only when its limit grew; a shrink just
                // lowers the number.
                if (j2 > 0) {
                    (it as Object).notifyAll()
                }
            }
        }
        // Returns -1 on every run, whatever the outcome of the write.
        return -1L
    }
}
