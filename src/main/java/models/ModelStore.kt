package models

import org.json.JSONObject

/** Facebook's on-device model manager (ModelManager): the app's models, by use case. */
object ModelStore {
    private val models = HashMap<String, JSONObject>()

    /** The SDK asks Facebook's server for the app's models; there is no server here, so there are none (null). */
    @JvmStatic
    fun fetchModels(): JSONObject? = null

    /**
     * Each call adds to the map; nothing here ever removes a model.
     */
    @JvmStatic
    fun addModels(models: JSONObject) {
        for (key in models.keys()) {
            // Values that are not JSON objects are skipped; a repeated key replaces the earlier
            // model.
            val model = models.optJSONObject(key) ?: continue
            this.models[key] = model
        }
    }

    /**
     * The SDK downloads each added model and turns on the features that use it; downloads and on-device
     * prediction need Facebook's servers and ML runtime, which are not here, so no feature is turned on.
     */
    @JvmStatic
    fun enableModels() {
    }
}
