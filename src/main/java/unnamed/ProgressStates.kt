/*
 * The states of the progress flow that the tag-14 TaggedHolder keeps: idle before anything
 * starts, active at a level (a higher level replaces a lower one), completed (final), and
 * cleared (reset, like idle, by any update).
 */
package unnamed

object IdleProgress : ProgressState {
    override fun isComplete(): Boolean = false

    override fun getProgress(): Float = 0f
}

object ClearedProgress : ProgressState {
    override fun isComplete(): Boolean = false

    override fun getProgress(): Float = 0f
}

data class ActiveProgress(private val currentLevel: Int) : ProgressState {
    override fun isComplete(): Boolean = false

    override fun getProgress(): Float = currentLevel.toFloat()

    override fun getLevel(): Int = currentLevel
}

object CompletedProgress : ProgressState {
    override fun isComplete(): Boolean = true

    override fun getProgress(): Float = 1f

    // A completed state outranks every active level, so an update to completed always wins.
    override fun getLevel(): Int = Int.MAX_VALUE
}
