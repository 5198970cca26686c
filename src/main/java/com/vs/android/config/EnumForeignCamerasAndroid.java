/*
 * Each constant derives the package it matches from its own name, so renaming or adding a constant
 * changes which package is recognised.
 */
package com.vs.android.config;

import java.util.Locale;

/**
 * The app packages this code is built for: each constant stands for com.vision.cameras. followed
 * by its name in lower case.
 */
public enum EnumForeignCamerasAndroid {

    ALASKA, ARIZONA, AUSTRIA, CALIFORNIA, COLORADO, CONNETICUT, CROATIA, DENMARK, DEUTSCHLAND,
    ESTONIA, FINLAND, FLORIDA, FRANCE, GEORGIA, HAWAII, HONGKONG, HUNGARY, ILLINOIS, INDIA, INDIANA,
    IRELAND, ITALY, KENTUCKY, LATVIA, LITHUANIA, MACAU, MARYLAND, MASSACHUSETTS, MINNESOTA,
    MISSOURI, MONTANA, NETHERLANDS, NEVADA, NORTHCAROLINA, NORTHDAKOTA, NORWAY, NYC, OHIO, OREGON,
    PENNSYLVANIA, POLAND, ROMANIA, SERBIA, SINGAPORE, SLOVENIJA, SOUTHCAROLINA, SOUTHDAKOTA, SWEDEN,
    TAIWAN, TENNESSEE, TEXAS, US, UTAH, WASHINGTON, WASHINGTONDC, WISCONSIN, WORLDWIDE, WYOMING;

    /**
     * True only for this constant's own app package.
     */
    public boolean isPackage(String packageName) {
        return ("com.vision.cameras." + name().toLowerCase(Locale.ROOT)).equals(packageName);
    }
}
