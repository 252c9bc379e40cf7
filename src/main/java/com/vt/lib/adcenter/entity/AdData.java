package com.vt.lib.adcenter.entity;

import com.vt.lib.adcenter.base.BaseAdLoader;

/**
 * Base of the banner and MREC sources, which keep their own ids, container and listener.
 */
public class AdData extends BaseAdLoader {
}
