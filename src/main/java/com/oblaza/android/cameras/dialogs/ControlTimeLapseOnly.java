/*
 * Decides, per build package, whether live streams and time-lapse are turned off, and keeps two
 * static mode flags behind those decisions. Each isXFeatureDisabled method asks a fixed series of
 * EnumForeignCamerasAndroid constants whether they match the same package string and returns on
 * the first match, so order decides the answer if more than one would match. The stream chain
 * mixes allow and deny answers and denies anything unmatched, while the time-lapse chain only
 * denies and allows anything unmatched. isStreamsMode and isTimeLapseMode rerun the matching chain
 * on every call and report the stored flag only when the feature is enabled; the setters store
 * without checking.
 */
package com.oblaza.android.cameras.dialogs;

import com.vs.android.config.EnumForeignCamerasAndroid;

public final class ControlTimeLapseOnly {

    /**
     * Shared by every caller in the process, starts as false and has no synchronization; only
     * setTimeLapseMode writes it and only isTimeLapseMode reads it.
     */
    private static boolean timelapseMode = false;
    /**
     * Follows the same rules as timelapseMode but for streams; it is written by setStreamsMode and
     * read by isStreamsMode.
     */
    private static boolean streamsMode = false;

    /**
     * this will be true only if we post this for a country that does NOT allow camera/live streaviws
     * to be displayed
     */
    public static boolean isStreamFeatureDisabled() {

        // A true return means streams are off for that package; each constant below is checked in
        // turn until one matches.
        if (EnumForeignCamerasAndroid.ALASKA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.ARIZONA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        // A false return means streams stay available; AUSTRIA is the first allowed entry in the
        // chain.
        if (EnumForeignCamerasAndroid.AUSTRIA.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        /** stream is allowed in California */
        if (EnumForeignCamerasAndroid.CALIFORNIA.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.COLORADO.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.CONNETICUT.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.DENMARK.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.DEUTSCHLAND.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.ESTONIA.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.FINLAND.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        /** stream is allowed in Florida */
        if (EnumForeignCamerasAndroid.FLORIDA.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.FRANCE.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.GEORGIA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.HAWAII.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.HONGKONG.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        // CROATIA sits out of alphabetical order, after HONGKONG; since each branch returns, its
        // place only matters if a package also matched an earlier constant.
        if (EnumForeignCamerasAndroid.CROATIA.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.HUNGARY.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.ILLINOIS.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.INDIANA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.IRELAND.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.ITALY.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.KENTUCKY.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.LATVIA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.LITHUANIA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        /** stream is allowed in Macau */
        if (EnumForeignCamerasAndroid.MACAU.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.MARYLAND.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.MASSACHUSETTS.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        // MINNESOTA is allowed streams here but is denied in the time-lapse chain, so a matching
        // package gets streams only.
        if (EnumForeignCamerasAndroid.MINNESOTA.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        /** stream is allowed in Missouri */
        if (EnumForeignCamerasAndroid.MISSOURI.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.MONTANA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.NETHERLANDS.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.NEVADA.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        // NYC is allowed here and does not appear in the time-lapse chain, so a package matching
        // NYC gets both features.
        if (EnumForeignCamerasAndroid.NYC.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.NORTHCAROLINA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.NORTHDAKOTA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.NORWAY.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.OHIO.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.OREGON.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.PENNSYLVANIA.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.POLAND.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.ROMANIA.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.SINGAPORE.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.SLOVENIJA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        /** stream is allowed in Serbia */
        if (EnumForeignCamerasAndroid.SERBIA.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.SOUTHDAKOTA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.SWEDEN.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        // Worked example: a package recognised as TAIWAN gets true here, so streams are off.
        // TAIWAN is not in the time-lapse chain, which therefore reaches its final false and
        // leaves time-lapse on.
        if (EnumForeignCamerasAndroid.TAIWAN.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        /** stream is allowed in Tennessee */
        if (EnumForeignCamerasAndroid.TENNESSEE.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.TEXAS.isPackage("com.vision.cameras.taiwan")) {
            // TEXAS is denied streams but is absent from the time-lapse chain, so a matching
            // package gets time-lapse only.
            return true;
        }

        /** stream is allowed in USA */
        if (EnumForeignCamerasAndroid.US.isPackage("com.vision.cameras.taiwan")) {
            return false;
        }

        if (EnumForeignCamerasAndroid.UTAH.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.WASHINGTON.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.WASHINGTONDC.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.WISCONSIN.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        if (EnumForeignCamerasAndroid.WYOMING.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        /** stream is allowed worldwide */
        if (EnumForeignCamerasAndroid.WORLDWIDE.isPackage("com.vision.cameras.taiwan")) {
            // WORLDWIDE is the last allow entry and is checked after every regional constant, so a
            // package matching both a region and WORLDWIDE gets the region's answer.
            return false;
        }

        // any package not listed above has streams disabled
        return true;
    }

    /**
     * this will be true only if we post this for a country that does NOT allow time lapse
     * strings (for pages, messages, etc) to be displayed or to display timelapse
     */
    public static boolean isTimeLapseFeatureDisabled() {
        // Every branch in this chain returns true, so adding a constant here can only turn
        // time-lapse off, and removing one lets that package fall through to the final false and
        // turns it on.
        if (EnumForeignCamerasAndroid.COLORADO.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.CONNETICUT.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.HAWAII.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        // INDIA is checked only in this chain; in the stream chain it reaches the default, so
        // streams are off for it too.
        if (EnumForeignCamerasAndroid.INDIA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.INDIANA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        // ILLINOIS follows INDIANA here rather than in alphabetical order, which changes nothing
        // because every branch gives the same answer.
        if (EnumForeignCamerasAndroid.ILLINOIS.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.LITHUANIA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.MINNESOTA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.MONTANA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.MISSOURI.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.NORTHCAROLINA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.NORTHDAKOTA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.OREGON.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.SINGAPORE.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        // SOUTHCAROLINA likewise appears only in this chain and gets the stream chain's default of
        // disabled.
        if (EnumForeignCamerasAndroid.SOUTHCAROLINA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.SOUTHDAKOTA.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.TENNESSEE.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.UTAH.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.WASHINGTON.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.WASHINGTONDC.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.WISCONSIN.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.WYOMING.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        // HONGKONG and FINLAND are also denied in the stream chain, so packages matching them get
        // neither feature.
        if (EnumForeignCamerasAndroid.HONGKONG.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.FINLAND.isPackage("com.vision.cameras.taiwan")) {
            return true;
        }

        // Packages that match no constant above keep time-lapse enabled, including CALIFORNIA,
        // FLORIDA and TAIWAN.
        return false;
    }


    /**
     * call this only after calling isTimeLapseFeatureDisabled() IF returned value is false
     */
    public static boolean isTimeLapseMode() {
        // The disable check runs first, so a stored true still reads as false for a package where
        // time-lapse is off.
        if (isTimeLapseFeatureDisabled()) {
            return false;
        }
        // Reached only when time-lapse is allowed; returns whatever the last setTimeLapseMode call
        // stored, or false if it was never called.
        return timelapseMode;
    }

    public static void setTimeLapseMode(boolean timelapseMode) {
        // Stores the value even when the feature is disabled; it then stays hidden until
        // isTimeLapseFeatureDisabled answers false.
        ControlTimeLapseOnly.timelapseMode = timelapseMode;
    }

    /**
     * call this only after calling isStreamFeatureDisabled() IF returned value is false
     */

    public static boolean isStreamsMode() {
        // Works like isTimeLapseMode: a package for which streams are off always reads false here,
        // whatever setStreamsMode stored.
        if (isStreamFeatureDisabled()) {
            return false;
        }
        return streamsMode;
    }

    /**
     * No feature check is made here; isStreamsMode applies it on read.
     */
    public static void setStreamsMode(boolean streamsMode) {
        ControlTimeLapseOnly.streamsMode = streamsMode;
    }
}
