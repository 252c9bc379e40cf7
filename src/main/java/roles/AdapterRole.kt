package roles

/** Marks a class that plays several callback roles. */
interface AdapterRole
