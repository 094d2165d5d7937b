/* Stand-in for the Aliyun AUI kit's EventManager: posts an event to the room's components. */
package com.alivc.auicommon.core.event;

public interface EventManager {
    void post(String event, Object data);
}
