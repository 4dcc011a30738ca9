/*
 * Turns a suspending producer into a pull iterator. The producer calls yield, which stores the
 * value and parks its continuation in nextStep. hasNext resumes that continuation until a value is
 * stored or no step is left. The whole run happens inside hasNext, on the caller's thread, with an
 * empty context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Iterates what a suspend block yields: each hasNext runs the block on to its next yield or its
 * end. `nextStep` is where the block goes on from; the block is also the completion it ends in.
 */
class LookaheadIterator : Iterator<Any?>, Continuation<Unit> {
  @JvmField
  var nextStep: Continuation<Unit>? = null
  private var nextValue: Any? = null
  private var hasValue = false

  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  override fun hasNext(): Boolean {
    while (!hasValue) {
      // A null nextStep means the block has finished or was never given, so iteration ends;
      // clearing the field before resuming lets the next yield store a fresh step.
      val step = nextStep ?: return false
      nextStep = null
      step.resume(Unit)
    }
    return true
  }

  override fun next(): Any? {
    if (!hasNext()) throw NoSuchElementException()
    hasValue = false
    return nextValue
  }

  /** Hands a value to the iterator and waits until it is asked for the next. */
  suspend fun yield(value: Any?) {
    nextValue = value
    hasValue = true
    // Storing the continuation and returning COROUTINE_SUSPENDED stops the block here; the resume
    // in hasNext returns control to the iterator.
    suspendCoroutineUninterceptedOrReturn<Unit> { nextStep = it; COROUTINE_SUSPENDED }
  }

  override fun resumeWith(result: Result<Unit>) {
    // When the block ends normally, nextStep stays null and hasNext returns false; a failure of
    // the block is rethrown out of the resume call in hasNext.
    result.getOrThrow()
  }
}
