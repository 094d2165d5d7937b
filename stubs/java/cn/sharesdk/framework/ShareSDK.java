/* Stand-in for ShareSDK: hands out platforms that never share (they answer cancelled). */
package cn.sharesdk.framework;

public class ShareSDK {
    /**
     * The name is ignored and every call returns a new Platform. The real ShareSDK returns the
     * platform registered under that name.
     */
    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
