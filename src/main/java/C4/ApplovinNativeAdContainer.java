/*
 * Holds an AppLovin native ad loader and a height. Setting the loader replaces its callback with
 * one whose load and click handlers take no action, so this container adds no views itself.
 */
package C4;

import android.content.Context;
import android.widget.RelativeLayout;

import com.vt.lib.adcenter.applovin.ApplovinNativeAdLoader;

public final class ApplovinNativeAdContainer extends RelativeLayout
{
	public ApplovinNativeAdLoader loader;
	public int height;

	public ApplovinNativeAdContainer(Context context)
	{
		super(context);
	}

	public void setApplovinNativeAdLoader(ApplovinNativeAdLoader _loader)
	{
		loader = _loader;
		loader.setCallback(new ApplovinNativeAdLoader.Callback() 
		{

			@Override
			public void onAdLoad(ApplovinNativeAdLoader _loader) 
			{
			}

			@Override
			public void onAdClick(ApplovinNativeAdLoader loader) {

			}

		});
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

}
