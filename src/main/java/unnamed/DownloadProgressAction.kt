/*
 * Increments the atomic count held in the owner's state and stores it in the counter, then emits
 * the item, and posts a ProgressEvent with that count when notify is set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector

class DownloadProgressAction(
  private val counter: MutableCounter,
  private val owner: DownloadOwner,
  private val item: Any?,
  private val notify: Boolean
) {
  suspend fun run(scope: FlowCollector<Any?>) {
    val progressRecord = owner.state()
    counter.value = (progressRecord.holder.value as AtomicInteger).incrementAndGet()
    scope.emit(item)
    if (notify) {
      owner.events.post(ProgressEvent(item?.hashCode() ?: 0, counter.value, item))
    }
  }
}
