package com.evvodor.zhenyuanqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodor.backend.Backend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;

/**
 * Starts the program (README): the backend stand-in, then Robolectric on the app's manifest and resources,
 * the launcher activity; prints the view tree and writes target/screenshots/step-N.png after each step.
 * Steps (main args): click:<id name>  type:<id name>=<text>  wait:<ms>  back
 * When a step finishes the screen, the next steps act on the one that started it.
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

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Host {
        private int shot;

        @Test
        public void run() throws Exception {
            Backend backend = Backend.start();
            Constants.PUBLIC_KEY = backend.publicKeyBase64();
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            System.out.println("launching " + launch.getComponent().flattenToShortString());
            Activity a = start(launch);
            show(a);
            ArrayDeque<Activity> below = new ArrayDeque<>();
            for (String step : System.getProperty("launch.steps", "").split("\n")) {
                if (step.isEmpty()) {
                    continue;
                }
                System.out.println("> " + step);
                String arg = step.substring(step.indexOf(':') + 1);
                View root = top(a);
                if (step.startsWith("click:")) {
                    find(root, arg, a).performClick();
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
                if (started != null && started.getComponent() != null) {
                    below.push(a);
                    a = start(started);
                } else if (a.isFinishing() && !below.isEmpty()) {
                    a = below.pop();
                }
                show(a);
            }
        }

        private static Activity start(Intent i) throws Exception {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, i).setup().get();
            idle(1500);
            return a;
        }

        private static void idle(long ms) throws InterruptedException {
            long end = System.currentTimeMillis() + ms;
            do {
                shadowOf(Looper.getMainLooper()).idle();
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
