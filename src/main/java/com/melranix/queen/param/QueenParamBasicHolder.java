/*
 * Keeps one shared QueenParam for the basic SDK and writes its basic beauty record into the engine
 * object it is given. getQueenParam builds that instance with default values on first use, and
 * setQueenParam can replace it. writeParamToEngine reads the instance back through getQueenParam,
 * so writing before any set still applies the defaults. The engine argument is cast to one of two
 * engine classes according to QueenParamHolder.isProQueenSDK, so the caller must pass the type
 * that matches. relaseQueenParams releases the shared object but does not clear the reference.
 */
package com.melranix.queen.param;

import com.aliyun.android.libqueen.aiobasic.QueenEngine;

public class QueenParamBasicHolder {

    /**
     * Shared static state with no synchronization; it stays null until the first getQueenParam
     * call.
     */
    private static QueenParam sBasicQueenParams;

    public static QueenParam getQueenParam() {
        // A null passed to setQueenParam also lands here, so the next call rebuilds the defaults.
        if (sBasicQueenParams == null) {
            sBasicQueenParams = new QueenParam();
            sBasicQueenParams.basicBeautyRecord = createDefaultBasicBeautyRecord();
        }
        return sBasicQueenParams;
    }

    private static QueenParam.BasicBeautyRecord createDefaultBasicBeautyRecord() {
        final QueenParam.BasicBeautyRecord basicBeautyRecord = new QueenParam.BasicBeautyRecord(1);
        basicBeautyRecord.enableSkinBuffing = true;
        basicBeautyRecord.skinWhitingParam = 0.36f;
        basicBeautyRecord.skinBuffingParam = 0.68f;
        basicBeautyRecord.skinSharpenParam = 0.13f;
        basicBeautyRecord.skinRedParam = 0.25f;
        return basicBeautyRecord;
    }

    public static void setQueenParam(QueenParam queenParam) {
        sBasicQueenParams = queenParam;
    }

    /**
     * 按集成的SDK版本选择对应引擎写入参数
     *
     * @param queenEngine 引擎对象
     */
    public static void writeParamToEngine(Object queenEngine) {
        // The probe result is cached in QueenParamHolder, so this branch stays the same for the
        // whole process.
        if (QueenParamHolder.isProQueenSDK()) {
            writeParamToStandardEngine(queenEngine);
        } else {
            writeParamToAIOBasicEngine(queenEngine);
        }
    }

    private static void writeParamToAIOBasicEngine(Object queenEngine) {
        // Throws ClassCastException if the caller passes the standard engine while the AIO branch
        // was chosen.
        QueenEngine engineRef = (QueenEngine) queenEngine;
        QueenParam.BasicBeautyRecord basicBeautyRecord = getQueenParam().basicBeautyRecord;
        // One flag drives both enableBeautyType calls below, so those two switches always turn on
        // and off together.
        boolean enableSkinBuffing = basicBeautyRecord.enableSkinBuffing;
        engineRef.enableBeautyType(4, enableSkinBuffing);
        engineRef.setBeautyParam(3, basicBeautyRecord.skinWhitingParam);
        engineRef.setBeautyParam(14, basicBeautyRecord.skinRedParam);
        //磨皮滤镜效果在同一个美颜中，如果没开启磨皮，相应的磨皮滤镜也不应该开启
        engineRef.enableBeautyType(0, enableSkinBuffing, 2);
        engineRef.setBeautyParam(1, basicBeautyRecord.skinBuffingParam);
        engineRef.setBeautyParam(2, basicBeautyRecord.skinSharpenParam);
    }

    private static void writeParamToStandardEngine(Object queenEngine) {
        // Same write sequence as the AIO path, using the standard engine class instead.
        com.aliyun.android.libqueen.QueenEngine engineRef = (com.aliyun.android.libqueen.QueenEngine) queenEngine;
        QueenParam.BasicBeautyRecord basicBeautyRecord = getQueenParam().basicBeautyRecord;
        boolean enableSkinBuffing = basicBeautyRecord.enableSkinBuffing;
        engineRef.enableBeautyType(4, enableSkinBuffing);
        engineRef.setBeautyParam(3, basicBeautyRecord.skinWhitingParam);
        engineRef.setBeautyParam(14, basicBeautyRecord.skinRedParam);
        //磨皮滤镜效果在同一个美颜中，如果没开启磨皮，相应的磨皮滤镜也不应该开启
        engineRef.enableBeautyType(0, enableSkinBuffing, 2);

        engineRef.setBeautyParam(1, basicBeautyRecord.skinBuffingParam);
        engineRef.setBeautyParam(2, basicBeautyRecord.skinSharpenParam);
    }

    /**
     * 释放参数对象
     */
    public static void relaseQueenParams() {
        // After release the field still points to the released object, so later getQueenParam
        // calls return it rather than fresh defaults.
        if (sBasicQueenParams != null) {
            sBasicQueenParams.release();
        }
    }
}
