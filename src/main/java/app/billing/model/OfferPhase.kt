package app.billing.model

import org.json.JSONObject

/** One pricing phase as its JSON object (ActivityActionListener's pricing-phases list). */
class OfferPhase(@JvmField val json: JSONObject)
