/*
 * Binds an AdMob native ad into one child view of this RelativeLayout, with media, icon, body,
 * call to action and a marquee headline. Height and margins are set first, and a loader is then
 * attached. Each ad the loader delivers causes bindAd to clear the container and inflate a new ad
 * view. When the container leaves the window, the loader's listener is removed.
 */
package C4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.vt.lib.adcenter.admob.NativeAdLoader;

/**
 * Shows headline, body, icon and call to action with a marquee headline.
 */
public final class AdmobMarqueeNativeAdContainer extends RelativeLayout
{
	public NativeAdLoader loader;
	/**
	 * Applied, together with the margins, only when above zero, and only at the next bindAd.
	 */
	public int height;
	public int marginLeft;
	public int marginTop;
	public int marginRight;
	public int marginBottom;
	public boolean aheadLoad;

	public AdmobMarqueeNativeAdContainer(Context context)
	{
		super(context);
	}
	
	public final void bindAd(NativeAd nativeAd)
	{
		if (nativeAd == null)
			return;

		// Only the latest ad view stays in the container.
		removeAllViews();

		// Not attached on inflation, so that the branch below can add it with explicit params.
		NativeAdView ad = (NativeAdView) LayoutInflater.from(getContext()).inflate(2131558586, this, false);
		if (height > 0)
		{
			// -1 is MATCH_PARENT. With height 280 and every margin at 20, the view is 280 pixels
			// tall and 40 pixels narrower than the container.
			android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(-1, height);
			params.leftMargin = marginLeft;
			params.topMargin = marginTop;
			params.rightMargin = marginRight;
			params.bottomMargin = marginBottom;

			addView(ad, params);
		}
		else
			addView(ad);

		MediaView mediaView = (MediaView) ad.findViewById(2131362291);
		ad.setMediaView(mediaView);
		mediaView.setMediaContent(nativeAd.getMediaContent());
		mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

		ad.setIconView(ad.findViewById(2131361903));
		// Held as a TextView because the marquee setup below needs it.
		TextView adHeadline = ad.findViewById(2131362153);
		ad.setHeadlineView(adHeadline);
		ad.setCallToActionView(ad.findViewById(2131361972));
		ad.setBodyView(ad.findViewById(2131361950));

		NativeAd.Image icon = nativeAd.getIcon();
		// The icon view is hidden with GONE when there is no icon or no drawable.
		if (icon != null)
		{
			Drawable drawableIcon = icon.getDrawable();
			if (drawableIcon != null)
				((ImageView) ad.getIconView()).setImageDrawable(drawableIcon);
			else
				ad.getIconView().setVisibility(View.GONE);

		}
		else
			ad.getIconView().setVisibility(View.GONE);

		((TextView) ad.getHeadlineView()).setText(nativeAd.getHeadline());
		// A marquee runs only while the TextView is focused or selected, so focus is requested
		// right after.
		adHeadline.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		adHeadline.requestFocus();

		((TextView) ad.getBodyView()).setText(nativeAd.getBody());
		((Button) ad.getCallToActionView()).setText(nativeAd.getCallToAction());

		// Called last among the ad-view calls, after every asset has been registered.
		ad.setNativeAd(nativeAd);

		Resources resources = getResources();
		setBackgroundColor(resources.getColor(2131100676));
	}

	@Override
	public final void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Exceptions from the loader are ignored, so detaching completes.
		try
		{
			if (loader != null)
				loader.clearNativeAdListener();
		}
		catch (Exception e)
		{

		}

	}

	public void setAheadLoad(boolean aheadLoad)
	{
		this.aheadLoad = aheadLoad;
	}

	public void setCallback(NativeAdCallback callback)
	{
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	public void setMarginBottom(int marginBottom)
	{
		this.marginBottom = marginBottom;
	}

	public void setMarginLeft(int marginLeft)
	{
		this.marginLeft = marginLeft;
	}

	public void setMarginRight(int marginRight)
	{
		this.marginRight = marginRight;
	}

	public void setMarginTop(int marginTop)
	{
		this.marginTop = marginTop;
	}

	public void setNativeAdLoader(NativeAdLoader l)
	{
		try
		{
			// Assigned before the listener is set, because the callback compares against this
			// field.
			loader = l;
			loader.setNativeAdListener(new NativeAdLoader.Callback() {

				@Override
				public void onAdLoaded(NativeAdLoader l, NativeAd nativeAd)
				{
					// Ads from a loader that has been replaced are ignored.
					if (loader == l)
						bindAd(nativeAd);
				}

				@Override
				public void onAdClick(NativeAdLoader loader) {

				}

			});
		}
		catch (Exception e)
		{
		}
	}
}
