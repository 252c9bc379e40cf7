package compat

/** Holds three values: for input content, its content URI, description and link URI. */
class TripleRoleAdapter(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)
