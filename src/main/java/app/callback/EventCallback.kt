package app.callback

/** Marks a receiver of app events. */
interface EventCallback
