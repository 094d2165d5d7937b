/*
 * Routes every get, set, write and release call to QueenParamProHolder or QueenParamBasicHolder,
 * depending on whether the Pro engine class can be loaded. isProQueenSDK probes for that class
 * once, without initializing it, and caches the result as a version code. sIsProQueenSDK captures
 * that answer during class initialization, so the routing is fixed for the life of the process.
 * The isFrontCamera overload only reaches the Pro holder; on the basic path the flag is dropped.
 */
package com.melranix.queen.param;

/**
 * 本类为全面版本和ProQueenSDK兼容的 统一参数对象
 */
public class QueenParamHolder {

    private static final String QUEEN_ENGINE_PRO_CLS_NAME = "com.aliyun.android.libqueen.QueenEngine";
    private static final int QUEEN_SDK_VERSION_AIO = 1;
    private static final int QUEEN_SDK_VERSION_STANDARD = 2;

    /**
     * 0 means the class has not been probed yet, 1 means AIO and 2 means standard; only the probe
     * sets it.
     */
    private static int sIntegratedSDKVersion;

    private static boolean sIsProQueenSDK = isProQueenSDK();

    public static boolean isProQueenSDK() {
        if (sIntegratedSDKVersion == 0) {
            Class queenEngineCls = null;
            try {
                //仅探测Pro版引擎类是否存在，不做初始化
                queenEngineCls = Class.forName(QUEEN_ENGINE_PRO_CLS_NAME, false, QueenParamHolder.class.getClassLoader());
            } catch (Exception e) {
            }

            // Any Exception from the lookup leaves the class null, so a missing Pro class yields 1
            // and isProQueenSDK returns false.
            sIntegratedSDKVersion = (queenEngineCls != null) ? QUEEN_SDK_VERSION_STANDARD : QUEEN_SDK_VERSION_AIO;
        }
        return sIntegratedSDKVersion == QUEEN_SDK_VERSION_STANDARD;
    }

    public static QueenParam getQueenParam() {
        // Uses the cached field rather than calling isProQueenSDK again, so each call takes one
        // boolean check.
        return sIsProQueenSDK ? QueenParamProHolder.getQueenParam() : QueenParamBasicHolder.getQueenParam();
    }

    public static void setQueenParam(QueenParam queenParams) {
        if (sIsProQueenSDK) {
            QueenParamProHolder.setQueenParam(queenParams);
        } else {
            QueenParamBasicHolder.setQueenParam(queenParams);
        }
    }

    public static void writeParamToEngine(Object queenEngine) {
        if (sIsProQueenSDK) {
            QueenParamProHolder.writeParamToEngine(queenEngine);
        } else {
            QueenParamBasicHolder.writeParamToEngine(queenEngine);
        }
    }

    public static void writeParamToEngine(Object queenEngine, boolean isFrontCamera) {
        if (sIsProQueenSDK) {
            QueenParamProHolder.writeParamToEngine(queenEngine, isFrontCamera);
        } else {
            // The basic holder takes no camera argument, so isFrontCamera has no effect here.
            QueenParamBasicHolder.writeParamToEngine(queenEngine);
        }
    }

    /**
     * 释放参数对象
     */
    public static void relaseQueenParams() {
        if (sIsProQueenSDK) {
            QueenParamProHolder.relaseQueenParams();
        } else {
            QueenParamBasicHolder.relaseQueenParams();
        }
    }
}
