/*
 * Holds the beauty values as plain public fields: a basic beauty record, which stays null until a
 * holder sets one, and a LUT record made with the param. Release only clears the LUT flag.
 */
package com.melranix.queen.param;

/**
 * Beauty parameters shared by the menu actions and written to the Queen engine by the holders.
 */
public class QueenParam {
    public BasicBeautyRecord basicBeautyRecord;
    public LUTRecord lutRecord = new LUTRecord();

    /**
     * Nothing native is held here; the filter is switched off so a released param writes no LUT.
     */
    public void release() {
        lutRecord.lutEnable = false;
    }

    public static class BasicBeautyRecord {
        /**
         * Fixed when the record is built; the Pro holder builds it with 1.
         */
        public final int type;
        public boolean enableSkinBuffing;
        public float skinWhitingParam;
        public float skinBuffingParam;
        public float skinSharpenParam;
        public float skinRedParam;

        public BasicBeautyRecord(int type) {
            this.type = type;
        }
    }

    public static class LUTRecord {
        public boolean lutEnable;
        public String lutPath;
        public float lutParam;
    }
}
