package app.billing.model

/** Marks the listener a VipFeatureController can be built with. */
interface PermissionsBinding
