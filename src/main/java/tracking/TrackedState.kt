package tracking

/** The state a tracked action runs on. */
open class TrackedState
