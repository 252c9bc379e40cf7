package textdirection

/** Marks an algorithm that finds the text direction of a character sequence. */
interface TextDirectionAlgorithm
