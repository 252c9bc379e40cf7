/*
 * Fills this RelativeLayout with an AdMob native ad showing media, icon, headline and call to
 * action. Callers set the height and margins, then pass a loader. When that loader reports an ad,
 * bindAd throws away the old child view and builds a new one. Detaching from the window clears the
 * loader's listener, so later loads no longer reach this view.
 */
package C4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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

public final class AdmobBasicNativeAdContainer extends RelativeLayout
{
	public NativeAdLoader loader;
	/**
	 * Used only when above zero: bindAd then gives the ad view this height, the full width and the
	 * four margins. At zero or below, the margins are skipped too. A change applies on the next
	 * bindAd, not to the view already shown.
	 */
	public int height;
	public int marginLeft;
	public int marginTop;
	public int marginRight;
	public int marginBottom;
	public boolean aheadLoad;

	public AdmobBasicNativeAdContainer(Context context)
	{
		super(context);
	}
	
	public final void bindAd(NativeAd nativeAd)
	{
		if (nativeAd == null)
			return;

		// Clears the old ad first, so repeated loads leave exactly one ad view in the container.
		removeAllViews();

		// Inflated without attaching, so that it can be added below with layout params chosen
		// here.
		NativeAdView view = (NativeAdView) LayoutInflater.from(getContext()).inflate(2131558584, this, false);
		if (height > 0)
		{
			// -1 is MATCH_PARENT. For example, height 300 with every margin at 16 gives a view 300
			// pixels tall whose width is the container's width less 32.
			android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(-1, height);
			params.leftMargin = marginLeft;
			params.topMargin = marginTop;
			params.rightMargin = marginRight;
			params.bottomMargin = marginBottom;

			addView(view, params);
		}
		else
			addView(view);

		View adBadge = view.findViewById(2131362003);
		// This layout's badge view is hidden, not removed.
		adBadge.setVisibility(View.GONE);

		MediaView mediaView = (MediaView) view.findViewById(2131362291);
		view.setMediaView(mediaView);
		mediaView.setMediaContent(nativeAd.getMediaContent());
		mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

		view.setIconView(view.findViewById(2131361903));
		view.setHeadlineView(view.findViewById(2131362153));
		view.setCallToActionView(view.findViewById(2131361972));

		NativeAd.Image icon = nativeAd.getIcon();
		if (icon != null)
		{
			Drawable drawableIcon = icon.getDrawable();
			if (drawableIcon != null)
				((ImageView) view.getIconView()).setImageDrawable(drawableIcon);
			else
				view.getIconView().setVisibility(View.GONE);

		}
		else
			view.getIconView().setVisibility(View.GONE);

		((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
		((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());

		// Called after every asset view is registered and filled, so the SDK can track clicks and
		// impressions on those views.
		view.setNativeAd(nativeAd);

		Resources resources = getResources();
		setBackgroundColor(resources.getColor(2131100676));
	}

	@Override
	public final void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Any exception from the loader is ignored, so detaching still completes.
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
			// Stored before the listener is registered, because the callback compares incoming
			// loaders against this field.
			loader = l;
			loader.setNativeAdListener(new NativeAdLoader.Callback() {

				@Override
				public void onAdLoaded(NativeAdLoader l, NativeAd nativeAd)
				{
					// Drops loads from a loader that a later setNativeAdLoader call has replaced.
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
