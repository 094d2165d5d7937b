package com.evvodor.zhenyuanqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.backend.Backend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts the program (README): the backend stand-in, then Robolectric on the app's manifest and resources,
 * the launcher activity; prints the view tree and writes target/screenshots/step-N.png after each step.
 * Steps (main args): click:<id name>  tap:<text>  type:<id name>=<text>  wait:<ms>  back
 */
public final class Launch {
    public static void main(String[] args) {
        // the host runs in Robolectric's own class loader: the steps reach it as a system property
        System.setProperty("launch.steps", String.join("\n", args));
        Result r = new JUnitCore().run(Host.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * Gives the device its external storage as a phone has it: the folder Config.LOAD_VIDEO_PATH lies under, mounted,
     * as the first volume (all-files access is checked on it). Robolectric's device has none.
     */
    static void installStorage() {
        File sdcard = new File(com.evvodor.zhenyuanqi.app.Config.LOAD_VIDEO_PATH).getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
        ShadowEnvironment.addExternalDir(sdcard.getPath());
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    /** Creates the content providers the manifest declares, as Android does at process start (Robolectric creates none). */
    static void installProviders() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : c.getPackageManager().getPackageInfo(c.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Host {
        private int shot;

        @Test
        public void run() throws Exception {
            Backend backend = Backend.start();
            Constants.PUBLIC_KEY = backend.publicKeyBase64();
            installStorage();
            installProviders();
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            // the user allows the permissions the app asks for (the anchor's camera and microphone, …)
            String[] asked = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            System.out.println("launching " + launch.getComponent().flattenToShortString());
            Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
            Set<Activity> forResult = new HashSet<>();
            screens.push(start(launch));
            show(screens.peek().get());
            for (String step : System.getProperty("launch.steps", "").split("\n")) {
                if (step.isEmpty() || screens.isEmpty()) {
                    continue;
                }
                System.out.println("> " + step);
                String arg = step.substring(step.indexOf(':') + 1);
                Activity a = screens.peek().get();
                View root = top(a);
                if (step.startsWith("click:")) {
                    find(root, arg, a).performClick();
                } else if (step.startsWith("tap:")) {
                    View v = withText(root, arg);
                    while (v != null && !v.isClickable()) {
                        v = v.getParent() instanceof View ? (View) v.getParent() : null;
                    }
                    if (v == null) {
                        throw new IllegalArgumentException("nothing to tap that shows " + arg);
                    }
                    v.performClick();
                } else if (step.startsWith("type:")) {
                    String[] kv = arg.split("=", 2);
                    ((TextView) find(root, kv[0], a)).setText(kv[1]);
                } else if (step.startsWith("wait:")) {
                    idle(Long.parseLong(arg));
                } else if (step.equals("back")) {
                    a.onBackPressed();
                }
                idle(300);
                Intent started = shadowOf(a).getNextStartedActivity();
                boolean forAResult = shadowOf(a).getNextStartedActivityForResult() != null;
                if (a.isFinishing()) {
                    // as Android does: the finished screen goes, the one beneath gets its result and comes back
                    screens.pop().pause().stop().destroy();
                    if (started == null && !screens.isEmpty()) {
                        if (forResult.remove(a)) {
                            shadowOf(screens.peek().get()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                        }
                        screens.peek().restart().resume();
                        idle(1500);
                    }
                }
                boolean toScreen = started != null && started.getComponent() != null;
                ActivityController<? extends Activity> task = toScreen ? singleTask(screens, started) : null;
                if (task != null) {
                    // as Android does for a singleTask screen (the home MainActivity, ShenHeActivity): the screens above
                    // it close and it gets the intent
                    while (screens.peek() != task) {
                        ActivityController<? extends Activity> above = screens.pop();
                        (above.get() == a && !a.isFinishing() ? above.pause().stop() : above).destroy();
                    }
                    task.newIntent(started).restart().resume();
                    idle(1500);
                } else if (toScreen) {
                    if (!screens.isEmpty()) {
                        screens.peek().pause().stop();
                    }
                    screens.push(start(started));
                    if (forAResult) {
                        forResult.add(screens.peek().get());
                    }
                }
                if (ShadowToast.getLatestToast() != null) {
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                    ShadowToast.reset();
                }
                if (!screens.isEmpty()) {
                    show(screens.peek().get());
                }
            }
        }

        /** The screen already open that a singleTask intent goes back to, if any. */
        private static ActivityController<? extends Activity> singleTask(Deque<ActivityController<? extends Activity>> screens, Intent i)
                throws PackageManager.NameNotFoundException {
            if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(i.getComponent(), 0).launchMode
                    == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (ActivityController<? extends Activity> c : screens) {
                    if (c.get().getClass().getName().equals(i.getComponent().getClassName())) {
                        return c;
                    }
                }
            }
            return null;
        }

        private static ActivityController<? extends Activity> start(Intent i) throws Exception {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            ActivityController<? extends Activity> a = Robolectric.buildActivity(cls, i).setup();
            idle(1500);
            return a;
        }

        /** Runs the main looper for ms of wall time, its clock going with it (as a phone's does). */
        private static void idle(long ms) throws InterruptedException {
            long end = System.currentTimeMillis() + ms;
            do {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Thread.sleep(20);
            } while (System.currentTimeMillis() < end);
        }

        /** The shown dialog's window if one is up, else the activity's. */
        private static View top(Activity a) {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
        }

        private static View find(View root, String idName, Activity a) {
            View v = root.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
            if (v == null) {
                throw new IllegalArgumentException("no view " + idName);
            }
            return v;
        }

        /** The shown view with this text; lists are scrolled through to find it. */
        private static View withText(View v, String text) throws InterruptedException {
            if (v.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View found = withText(g.getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
                if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
                    RecyclerView rv = (RecyclerView) v;
                    for (int pos = 0; pos < rv.getAdapter().getItemCount(); pos++) {
                        rv.scrollToPosition(pos);
                        idle(50);
                        for (int i = 0; i < rv.getChildCount(); i++) {
                            View found = withText(rv.getChildAt(i), text);
                            if (found != null) {
                                return found;
                            }
                        }
                    }
                }
            }
            return null;
        }

        private void show(Activity a) throws Exception {
            View root = top(a);
            System.out.println("[" + a.getClass().getSimpleName() + "]");
            dump(root, "");
            root = root.getRootView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screenshots/step-" + (shot++) + ".png");
            png.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + png.getPath());
        }

        private static void dump(View v, String indent) {
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = "";
            try {
                if (v.getId() != View.NO_ID && v.getId() != 0) {
                    id = " #" + v.getResources().getResourceEntryName(v.getId());
                }
            } catch (Resources.NotFoundException ignored) {
            }
            String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + id + text);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    dump(g.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
