package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evvodor.backend.Backend;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the backend stand-in runs, the app starts from its launcher as the program does. Native
 * graphics, as the start command (Launch) has: texts are measured in a real font, and all the tests share one
 * Robolectric sandbox, so one backend stand-in (a second sandbox would load a second one that can't bind its port).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        Constants.PUBLIC_KEY = backend.publicKeyBase64();
        // as the start does; the storage stays where the app's static paths found it (Robolectric moves it each test)
        Launch.installStorage();
        Launch.installProviders();
        unthrottle();
        // as on a device: starting an activity the manifest doesn't declare fails
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void finishCalls() {
        awaitCalls();
    }

    /** Lets the calls still on the way answer (within this test, not in the next one's screens). */
    protected static void awaitCalls() {
        okhttp3.Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        await("calls in flight", () -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
    }

    /**
     * Clears the static time stamps by which screens drop a second tap within a few seconds (and PictureSelector
     * within 600 ms): they outlive each test's clock.
     */
    protected static void unthrottle() {
        try {
            for (Class<?> c : new Class<?>[]{QuerenDingdanActivity.Utils.class, ShopCartQuerenDingdanActivity.Utils.class,
                    JingXiQuerenDingdanActivity.Utils.class, ErciQuerenDingdanActivity.Utils.class, FuKuanActivity.Utils.class,
                    GuWenListActivity.Utils.class, LiveQuerenDingdanActivity.Utils.class, DoubleUtils.class}) {
                Field last = c.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, Long.MIN_VALUE / 2);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static SharedPreferences userInfo() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0);
    }

    private static long lastMobile = 13500000000L;

    /** A mobile number no user of the backend has (tests make their own users with it). */
    protected String freeMobile() {
        synchronized (backend.state()) {
            while (backend.state().find("users", "mobile", String.valueOf(++lastMobile)) != null) {
            }
            return String.valueOf(lastMobile);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), at most 15 s. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending replies arrive (for steps whose effect is checked on the backend). */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the screen and leaves it before its replies arrive (the backend holds them until then), then lets them arrive. */
    protected void leaveBeforeReplies(Class<? extends Activity> cls, Intent intent) {
        synchronized (backend.state()) {
            Robolectric.buildActivity(cls, intent).setup().pause().stop().destroy();
        }
        awaitCalls();
        settle();
    }

    /** MainActivity as the launcher starts it, the first-run consent already given. */
    protected static MainActivity startMain() {
        userInfo().edit().putBoolean("isFirst", false).commit();
        Intent i = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = launch(MainActivity.class, i);
        settle();
        return main;
    }

    /** The activity that `from` started last, created and resumed as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), i);
        try {
            return (T) launch((Class<T>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static View view(Activity a, String idName) {
        View v = a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        assertNotNull(idName, v);
        return v;
    }

    /** Clicks as a user does once the screen has loaded: after the calls on the way have answered. */
    protected static void click(Activity a, String idName) {
        awaitCalls();
        view(a, idName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, String idName, String text) {
        ((TextView) view(a, idName)).setText(text);
    }

    protected static String text(Activity a, String idName) {
        return ((TextView) view(a, idName)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Runs a step that ends the app with System.exit; the exit is stopped and reported instead. */
    @SuppressWarnings("removal")
    protected static boolean exits(Runnable step) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            step.run();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            System.setSecurityManager(null);
        }
    }

    /**
     * Opens PictureSelector (the step taps the view that does) and answers it with one small picture, as the
     * gallery would: its result listener gets the picture.
     */
    protected static File pickPicture(Runnable open) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.evvodor.zhenyuanqi.app.Config.permission_camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        unthrottle();
        try {
            open.run();
            Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no picture selector", picker);
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setRealPath(f.getPath());
            m.setPath(f.getPath());
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(m)));
            return f;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through LoginActivity's password tab, as a user does. */
    protected static void login(String user, String password) {
        userInfo().edit().remove("login_token").commit();
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, "login_account_edt", user);
        type(login, "login_psd_edt", password);
        click(login, "login_xieyi_no");
        click(login, "btn_login");
        await("login", () -> !userInfo().getString("login_token", "").isEmpty());
    }
}
