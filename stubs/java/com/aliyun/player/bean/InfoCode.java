/* Stand-in for AliyunPlayer's InfoCode (an int code here, as the app compares it with getCode()). */
package com.aliyun.player.bean;

public class InfoCode {
    public static final int CurrentPosition = 2;
}
