/* Stand-in for the Queen beauty SDK's QueenMaterial: the material types. */
package com.aliyun.android.libqueen;

public class QueenMaterial {
    public enum MaterialType { LUT }
}
