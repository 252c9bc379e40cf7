package app.billing.model

/** A popup state listener of a VipFeatureController, with the flag it was made with. */
class StateCallback(@JvmField val controller: VipFeatureController, @JvmField val flag: Boolean)
