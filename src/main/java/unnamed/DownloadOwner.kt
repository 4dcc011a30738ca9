/*
 * Gives a download's actions one shared state and an events sink for their progress. The state is
 * a record whose holder creates an AtomicInteger counter lazily, on first access.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Owns a download's progress: the count its actions share and where their events go. */
class DownloadOwner(val events: ProgressEvents) {
  /**
   * state returns this same record every time, so all callers share one counter.
   */
  private val record = ProgressRecord(lazy { AtomicInteger() })

  fun state() = record
}

/** The owner's state; `holder` keeps the shared count. */
class ProgressRecord(val holder: Lazy<Any>)

/** Receives the progress events of a download. */
fun interface ProgressEvents {
  fun post(event: ProgressEvent)
}

/** A progress step: the item's hash (0 for null), its number and the item. */
data class ProgressEvent(val hash: Int, val count: Int, val item: Any?)
