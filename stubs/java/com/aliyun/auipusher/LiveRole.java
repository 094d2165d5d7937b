/* Stand-in for the Aliyun AUI kit's LiveRole. */
package com.aliyun.auipusher;

public enum LiveRole {
    ANCHOR, AUDIENCE
}
