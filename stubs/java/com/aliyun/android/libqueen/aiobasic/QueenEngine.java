/* Stand-in for the Queen beauty SDK's all-in-one basic QueenEngine: same calls as the Pro engine stand-in. */
package com.aliyun.android.libqueen.aiobasic;

public class QueenEngine extends com.aliyun.android.libqueen.QueenEngine {
}
