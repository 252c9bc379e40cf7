/*
 * Carries one deferred job as a Runnable, and the type fixed at construction picks what run does
 * with target. Types 0 and 1 start a preload on an InterstitialPreloaderG or
 * InterstitialPreloaderH. Type 2 runs or defers pending bindings of an AttachAwareView. Types 3 to
 * 12, and any other value, rebuild an ad manager's loadQueue from its pendingIds and start
 * loading. run returns nothing; its effects land on target.
 */
package app.rewarded;

import android.view.View;

import java.util.ArrayList;

import attach.AttachStateListener;
import app.ads.BannerAdManager;
import app.ads.InterstitialAdManagerA;
import app.ads.InterstitialAdManagerB;
import app.ads.InterstitialAdManagerC;
import app.ads.InterstitialAdManagerD;
import app.ads.InterstitialAdManagerE;
import app.ads.InterstitialAdManagerF;
import app.ads.InterstitialAdManagerG;
import app.ads.InterstitialAdManagerH;
import app.ads.InterstitialAdManagerI;
import app.ads.InterstitialHolderOne;
import app.databinding.AttachAwareView;

public final class TaskRunner2 implements Runnable {
    public final int type;
    public final Object target;

    /**
     * target must be of the class that type selects in run, or the cast there throws
     * ClassCastException when the task executes.
     */
    public TaskRunner2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // type selects which kind of target this task works on
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Going through preload rather than loadNext lets the preloader's own isLoadingAd
                // and loaded-ad checks decide whether anything starts.
                InterstitialPreloaderG.preload((InterstitialPreloaderG) target);
                break;
            }
            case 1: {
                InterstitialPreloaderH.preload((InterstitialPreloaderH) target);
                break;
            }
            case 2: {
                // pendingRebind is cleared first, so it is already false whichever path below
                // follows.
                synchronized (this) {
                    ((AttachAwareView) target).pendingRebind = false;
                }
                // drain the reference queue
                while (AttachAwareView.referenceQueue.poll() != null) {
                }
                if (!((AttachAwareView) target).root.isAttachedToWindow()) {
                    // not attached yet: rebind once the root view is reattached
                    View root = ((AttachAwareView) target).root;
                    AttachStateListener listener = AttachAwareView.rootReattachedListener;
                    // Removing the listener before adding it keeps at most one registration, even
                    // when this task runs several times while the root stays detached.
                    root.removeOnAttachStateChangeListener(listener);
                    ((AttachAwareView) target).root.addOnAttachStateChangeListener(listener);
                } else {
                    AttachAwareView binding = (AttachAwareView) target;
                    // A binding pass already in progress is not re-entered; a rebind is requested
                    // instead.
                    if (binding.executingBindings) {
                        binding.requestRebind();
                    } else if (binding.hasPendingBindings()) {
                        // executingBindings brackets the pass, so this task running again during
                        // it takes the requestRebind branch above.
                        binding.executingBindings = true;
                        binding.executeBindings();
                        binding.executingBindings = false;
                    }
                }
                break;
            }
            case 3: {
                BannerAdManager b = (BannerAdManager) target;
                // The queue is rebuilt, not appended to: with pendingIds [a, b] and loadQueue [c],
                // loadQueue becomes [a, b], and pendingIds is left unchanged.
                ArrayList<String> queue = (ArrayList<String>) b.pendingIds;
                ((ArrayList<String>) b.loadQueue).clear();
                ((ArrayList<String>) b.loadQueue).addAll(queue);
                // The banner manager starts through loadAd2; every other manager case calls
                // loadAd.
                b.loadAd2();
                break;
            }
            case 4: {
                InterstitialHolderOne i = (InterstitialHolderOne) target;
                ArrayList<String> queue = (ArrayList<String>) i.pendingIds;
                // Same rebuild as the banner case, after which loadAd runs on the refilled queue.
                i.loadQueue.clear();
                i.loadQueue.addAll(queue);
                i.loadAd();
                break;
            }
            case 5: {
                InterstitialAdManagerA i = (InterstitialAdManagerA) target;
                ArrayList<String> queue = i.pendingIds;
                i.loadQueue.clear();
                i.loadQueue.addAll(queue);
                i.loadAd();
                break;
            }
            case 6: {
                InterstitialAdManagerB i = (InterstitialAdManagerB) target;
                ArrayList<String> queue = i.pendingIds;
                i.loadQueue.clear();
                i.loadQueue.addAll(queue);
                i.loadAd();
                break;
            }
            case 7: {
                InterstitialAdManagerC i = (InterstitialAdManagerC) target;
                ArrayList<String> queue = i.pendingIds;
                i.loadQueue.clear();
                i.loadQueue.addAll(queue);
                i.loadAd();
                break;
            }
            case 8: {
                InterstitialAdManagerD i = (InterstitialAdManagerD) target;
                ArrayList<String> queue = i.pendingIds;
                i.loadQueue.clear();
                i.loadQueue.addAll(queue);
                i.loadAd();
                break;
            }
            case 9: {
                InterstitialAdManagerE i = (InterstitialAdManagerE) target;
                ArrayList<String> queue = i.pendingIds;
                i.loadQueue.clear();
                i.loadQueue.addAll(queue);
                i.loadAd();
                break;
            }
            case 10: {
                InterstitialAdManagerF i = (InterstitialAdManagerF) target;
                ArrayList<String> queue = i.pendingIds;
                i.loadQueue.clear();
                i.loadQueue.addAll(queue);
                i.loadAd();
                break;
            }
            case 11: {
                InterstitialAdManagerG i = (InterstitialAdManagerG) target;
                ArrayList<String> queue = i.pendingIds;
                i.loadQueue.clear();
                i.loadQueue.addAll(queue);
                i.loadAd();
                break;
            }
            case 12: {
                InterstitialAdManagerH i = (InterstitialAdManagerH) target;
                ArrayList<String> queue = i.pendingIds;
                i.loadQueue.clear();
                i.loadQueue.addAll(queue);
                i.loadAd();
                break;
            }
            default: {
                // Any type outside 0 to 12, negative values included, lands here and expects an
                // InterstitialAdManagerI.
                InterstitialAdManagerI i = (InterstitialAdManagerI) target;
                ArrayList<String> queue = i.pendingIds;
                i.loadQueue.clear();
                i.loadQueue.addAll(queue);
                i.loadAd();
            }
        }

    }
}
