package timing

/** Marks a source of time readings. */
interface TimeSource
