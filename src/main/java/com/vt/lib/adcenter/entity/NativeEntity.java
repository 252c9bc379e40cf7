package com.vt.lib.adcenter.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One native/banner placement of the config: its key, the ad height in dp, the container style and
 * its sources in the order they are tried.
 */
public class NativeEntity {
    private String type;
    private int height;
    private int styleType;
    /**
     * The list is final and handed out live by getList, so callers fill and reorder the sources
     * through it. The ad center tries them in list order.
     */
    private final List<AdEntity> list = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public List<AdEntity> getList() {
        return list;
    }
}
