package state

import androidx.lifecycle.MutableLiveData

/**
 * CameraX's observable over a LiveData (SwitchRunnable kind 9 swaps an observer's adapter on it):
 * the LiveData its observers watch.
 */
class ObserverSwap(val liveData: MutableLiveData<*>)
