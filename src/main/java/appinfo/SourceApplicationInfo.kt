package appinfo

/** Facebook's record of the app that opened this one (SourceApplicationInfo), kept with an app-events session. */
class SourceApplicationInfo(val callingApplicationPackage: String?, val isOpenedByAppLink: Boolean)
