/*
 * Holds a Facebook native ad loader and a height. Setting the loader installs a callback whose
 * load and click handlers do nothing, so this container shows only the children that other code
 * adds.
 */
package C4;

import android.content.Context;
import android.widget.RelativeLayout;

import com.vt.lib.adcenter.facebook.FacebookNativeAdLoader;

public final class FacebookNativeAdContainer extends RelativeLayout
{
	public FacebookNativeAdLoader loader;
	public int height;

	public FacebookNativeAdContainer(Context context)
	{
		super(context);
	}

	public void setFacebookNativeAdLoader(FacebookNativeAdLoader _loader)
	{
		loader = _loader;
		loader.setCallback(new FacebookNativeAdLoader.Callback() {

			@Override
			public void onAdLoaded(FacebookNativeAdLoader _loader) {
			}

			@Override
			public void onAdClick(FacebookNativeAdLoader s) {

			}
		});
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

}
