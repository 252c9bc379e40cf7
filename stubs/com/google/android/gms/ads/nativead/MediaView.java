// Stand-in for Google Mobile Ads (AdMob): the view of a native ad's media (the stand-in's ads have none to show).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        // no media to show
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        // no image to scale
    }
}
