/*
 * Routes Handler messages by kind: kind 1 forwards them to a wrapped Handler, kind 2 delivers a
 * BroadcastManager's queued broadcasts to their receivers, and other kinds treat them as dialog
 * button clicks or dismissals. The target must hold the wrapped Handler, the manager or a
 * WeakReference to the dialog, matching kind, or the casts below throw.
 */
package app.dispatch3

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import broadcast.BroadcastManager
import broadcast.BroadcastReceiverRecord
import app.broadcast.core.CompositeHandler
import java.lang.ref.WeakReference
import java.util.ArrayList

/** Handler whose behaviour is selected by [kind]. */
class MessageRouterHandler : Handler {

    val kind: Int
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(target: BroadcastManager, looper: Looper) : super(looper) {
        this.kind = 2
        this.target = target
    }

    override fun dispatchMessage(msg: Message) {
        when (kind) {
            1 -> {
                // Exceptions from the wrapped handler are printed and swallowed here instead of
                // leaving this dispatch.
                try {
                    (target as Handler).dispatchMessage(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> super.dispatchMessage(msg)
        }
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            1 -> (target as Handler).handleMessage(msg)
            2 -> {
                val what = msg.what
                if (what == 1) {
                    val ma = target as BroadcastManager
                    // Drain the queued broadcasts and deliver them to their receivers.
                    while (true) {
                        var bs: Array<CompositeHandler>
                        val lock = ma.lock
                        // Copying and clearing under the lock means broadcasts queued during
                        // delivery wait for the next pass; an empty queue returns from
                        // handleMessage itself, which is the loop's only exit.
                        synchronized(lock) {
                            val s = ma.pending.size
                            if (s <= 0) return
                            bs = ma.pending.toTypedArray()
                            ma.pending.clear()
                            Unit
                        }

                        bs.forEach { binfo ->
                            val brs = binfo.helper as ArrayList<BroadcastReceiverRecord>
                            brs.forEach {
                                // Receivers unregistered after the broadcast was queued are
                                // skipped.
                                if (!it.isUnregistered) {
                                    it.receiver.onReceive(ma.context, binfo.target as Intent)
                                }
                            }
                        }
                    }
                }
                // Reached only when what is not 1, because the drain loop above exits only by
                // returning.
                super.handleMessage(msg)
            }
            else -> {
                when (msg.what) {
                    // The dialog taken from the weak reference may be null once collected; the
                    // button constants are negative, so they never clash with the dismiss case for
                    // what 1.
                    DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL -> {
                        val listener = msg.obj as DialogInterface.OnClickListener
                        val t: WeakReference<*> = target as WeakReference<*>
                        listener.onClick(t.get() as DialogInterface?, msg.what)
                    }
                    1 -> // Dismiss the dialog.
                        (msg.obj as DialogInterface).dismiss()
                }
            }
        }
    }
}
