package viewcompat

import android.content.ClipData
import android.view.ContentInfo

/** Reads a piece of content: the platform ContentInfo, its source, clip and flags. */
interface ContentInfoSource {
    /**
     * android.view.ContentInfo exists only from API 31, so callers need that level.
     */
    fun getContentInfo(): ContentInfo

    fun getSource2(): Int

    fun getClip2(): ClipData

    fun getFlags(): Int
}
