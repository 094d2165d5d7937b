/*
 * Gives subclasses one reportEvent call that forwards to the shared eventReporter field and
 * silently drops the event while that field is null, which it stays until a subclass assigns it.
 */
package com.aliyun.common.event.crop;

import java.util.HashMap;

/**
 * Base of the event reporters: sends an event code with its params through eventReporter.
 */
public class EventReporterBase {
    protected EventReporterProvider.Reporter eventReporter;

    protected void reportEvent(int code, HashMap<String, String> params) {
        if (eventReporter != null) {
            eventReporter.report(code, params);
        }
    }
}
