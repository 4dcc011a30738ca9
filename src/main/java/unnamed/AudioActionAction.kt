/*
 * Suspending block that yields one PlayerHandle for each of the module's players, in the insertion
 * order of the players map.
 */
package unnamed

import kotlin.coroutines.Continuation

/** The block that yields each of the module's players as a PlayerHandle. */
class AudioActionAction(
  private val module: AudioSessionModule,
  completion: Continuation<Unit>?
) : suspend (LookaheadIterator) -> Unit {
  override suspend fun invoke(players: LookaheadIterator) {
    for (player in module.players.values) players.yield(PlayerHandle(player))
  }
}
