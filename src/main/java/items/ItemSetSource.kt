package items

/** Marks a source of item sets. */
interface ItemSetSource
