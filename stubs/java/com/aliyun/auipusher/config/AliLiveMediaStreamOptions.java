/* Stand-in for the Aliyun AUI kit's AliLiveMediaStreamOptions (pusher settings). */
package com.aliyun.auipusher.config;

public class AliLiveMediaStreamOptions {
}
