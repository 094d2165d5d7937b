/*
 * Drives the app's start-up screens against the shared backend state. firstLaunch and inDialog
 * build on the base class's launch, dialog and await helpers. Each test goes through one start
 * path: the consent dialog, an update offer, the launch post, the home lists, the bottom bar and
 * Mine tab, or the redirect an admin gets. Tests that change backend config put it back in a
 * finally block, because that state outlives the test.
 */
package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** Launch, consent, version check, launch post, home tab, bottom bar, Mine tab, admin redirect. */
public class StartJobsTest extends AppTest {

    /**
     * Starts MainActivity with the package's own launcher intent, so it opens as it would from the
     * home screen; in these tests the consent dialog then shows first.
     */
    private static MainActivity firstLaunch() {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch(MainActivity.class, i);
    }

    /**
     * Resolves the id name at run time through getIdentifier in the dialog's package. It returns
     * null, not failing, when the current dialog has no such view, so await conditions can poll on
     * it until the right dialog appears.
     */
    private static View inDialog(String idName) {
        Dialog d = dialog();
        assertNotNull("no dialog", d);
        return d.findViewById(d.getContext().getResources().getIdentifier(idName, "id", d.getContext().getPackageName()));
    }

    @Test
    public void consentThenVersionCheckThenLaunchPost() {
        MainActivity main = firstLaunch();
        assertTrue(dialog().isShowing());
        inDialog("dialog_ok").performClick();
        // Agreeing writes isFirst=false, so later launches skip the consent dialog.
        assertFalse(userInfo().getBoolean("isFirst", true));
        // no newer version: the launch post follows; its picture (data_type 1) opens the video feed
        await("launch post", () -> dialog() != null && inDialog("video_picture") != null);
        // No toast should be shown, even though a guest has no cart to count.
        assertNull("a guest's cart count is no refusal", toast());
        inDialog("video_picture").performClick();
        assertEquals(VideoNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declinedConsentEndsTheApp() {
        firstLaunch();
        // The close button ends the app; isFirst keeps its default of true, so the consent dialog
        // shows again next time.
        assertTrue(exits(() -> inDialog("dialog_close").performClick()));
        assertTrue(userInfo().getBoolean("isFirst", true));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void newerVersionIsOffered() {
        // 140 is above the 139 that the finally block restores; restoring it keeps the update
        // dialog out of the other tests.
        backend.state().config.put("version", "140");
        try {
            startMain();
            await("update dialog", () -> dialog() != null && inDialog("update_tv") != null);
        } finally {
            backend.state().config.put("version", "139");
        }
    }

    @Test
    public void homeTabShowsZonesAndProducts() {
        MainActivity main = startMain();
        RecyclerView products = (RecyclerView) view(main, "product_rv");
        await("products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        RecyclerView zones = (RecyclerView) view(main, "title_rv");
        assertTrue(zones.getAdapter().getItemCount() > 0);
    }

    @Test
    public void bottomBarFollowsTheTabSwitchesAndMineTabAsksToLogIn() {
        // With video_show at 0 the video tab is hidden and the live tab is shown in its place.
        backend.state().config.put("video_show", 0);
        try {
            MainActivity main = startMain();
            await("tab switches", () -> view(main, "main_video_lin").getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, view(main, "main_live_lin").getVisibility());
            click(main, "main_mine_lin");
            await("logged-out mine tab", () -> view(main, "mine_login_nor").getVisibility() == View.VISIBLE);
            click(main, "mine_login_nor");
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.state().config.put("video_show", 1);
        }
    }

    @Test
    public void adminGoesToTheAuditList() {
        // Logging in with this account makes MainActivity finish at once and start the audit list.
        login("13800000002", "123456");
        MainActivity main = startMain();
        assertTrue(main.isFinishing());
        assertEquals(ShenHeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
