package collection

/** Whether automatic data collection is enabled. */
class DataCollectionState(@JvmField var enabled: Boolean)
