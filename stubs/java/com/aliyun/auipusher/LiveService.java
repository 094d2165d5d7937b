/* Stand-in for the Aliyun AUI kit's LiveService (room service): nothing of it is called. */
package com.aliyun.auipusher;

public interface LiveService {
}
