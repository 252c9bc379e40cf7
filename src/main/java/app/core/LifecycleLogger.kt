/*
 * Mirrors the observed owner's lifecycle into AppLifecycle.backgroundState.inBackground. Pause and
 * stop set the flag, start and resume clear it, and create, destroy and any leave it unchanged.
 * Only start, pause and stop are logged.
 */
package app.core

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleLogger : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_CREATE->{}
            Lifecycle.Event.ON_START->{
                Log.e("lifecycle","on start")
                // ON_START and ON_RESUME clear the flag, so a resume after a pause without a
                // stop clears it too.
                AppLifecycle.backgroundState.inBackground = false
            }
            Lifecycle.Event.ON_RESUME->{
                AppLifecycle.backgroundState.inBackground = false
            }
            Lifecycle.Event.ON_PAUSE->{
                Log.e("lifecycle","on pause")
                // The flag is set on pause, so an owner that is paused but not yet stopped already
                // counts as in the background.
                AppLifecycle.backgroundState.inBackground = true
            }
            Lifecycle.Event.ON_STOP->{
                Log.e("lifecycle","on stop")
                AppLifecycle.backgroundState.inBackground = true
            }
            Lifecycle.Event.ON_DESTROY->{}
            Lifecycle.Event.ON_ANY->{}
        }
    }
}
