package inputcontent

/** The platform InputContentInfo holder (API 25 and above). */
typealias PlatformInputContentInfo = app.input.InputContentInfoHolder
