/*
 * Keeps one lazily built QueenParam in a static field and copies its basic beauty values into a
 * QueenEngine passed as Object. getQueenParam fills in the defaults on first use and setQueenParam
 * replaces the shared instance. Both write methods read whichever instance is current at the time
 * of the call.
 */
package com.melranix.queen.param;

import com.aliyun.android.libqueen.QueenEngine;

/**
 * Parameter holder for the Pro Queen SDK: the same defaults and basic beauty writes as the basic
 * holder, against the Pro engine class.
 */
public class QueenParamProHolder {

    private static QueenParam sProQueenParams;

    public static QueenParam getQueenParam() {
        // Defaults apply only when no instance is set, so a param given earlier through
        // setQueenParam is returned unchanged.
        if (sProQueenParams == null) {
            sProQueenParams = new QueenParam();
            QueenParam.BasicBeautyRecord record = new QueenParam.BasicBeautyRecord(1);
            record.enableSkinBuffing = true;
            record.skinWhitingParam = 0.36f;
            record.skinBuffingParam = 0.68f;
            record.skinSharpenParam = 0.13f;
            record.skinRedParam = 0.25f;
            sProQueenParams.basicBeautyRecord = record;
        }
        return sProQueenParams;
    }

    public static void setQueenParam(QueenParam queenParam) {
        sProQueenParams = queenParam;
    }

    public static void writeParamToEngine(Object queenEngine) {
        writeParamToEngine(queenEngine, true);
    }

    /**
     * The camera side does not change the basic beauty values.
     */
    public static void writeParamToEngine(Object queenEngine, boolean isFrontCamera) {
        // The cast throws ClassCastException for any other engine object.
        QueenEngine engineRef = (QueenEngine) queenEngine;
        QueenParam.BasicBeautyRecord record = getQueenParam().basicBeautyRecord;
        engineRef.enableBeautyType(4, record.enableSkinBuffing);
        engineRef.setBeautyParam(3, record.skinWhitingParam);
        engineRef.setBeautyParam(14, record.skinRedParam);
        // The same enableSkinBuffing flag drives this toggle and the one above.
        engineRef.enableBeautyType(0, record.enableSkinBuffing, 2);
        engineRef.setBeautyParam(1, record.skinBuffingParam);
        engineRef.setBeautyParam(2, record.skinSharpenParam);
    }

    public static void relaseQueenParams() {
        // The static instance stays in place, so later calls get the same object with its LUT
        // switched off.
        if (sProQueenParams != null) {
            sProQueenParams.release();
        }
    }
}
