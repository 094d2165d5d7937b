/* Stand-in for the Aliyun AUI kit's AnchorPreviewHolder: holds no camera preview. */
package com.aliyun.auipusher;

public class AnchorPreviewHolder {
}
