/*
 * Runs the shared AppTest setup with one check on the app's start, reading the language setting
 * through PreferenceUtils.
 */
package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvodor.zhenyuanqi.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTest {
    /** The manifest's Application is App, and its onCreate ran: the language setting holds its default. */
    @Test
    public void applicationStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(Constants.DEFAULT_LANGUAGE, PreferenceUtils.getInstance().getLanguageType());
    }
}
