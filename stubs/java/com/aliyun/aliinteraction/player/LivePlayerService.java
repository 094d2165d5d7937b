/* Stand-in for the Aliyun AUI kit's LivePlayerService: nothing of it is called. */
package com.aliyun.aliinteraction.player;

public interface LivePlayerService {
}
