/*
 * Runs the app interactively outside a device. main passes its command-line steps to a single
 * Robolectric test, Host.run, through a system property. Host.run starts the backend and gives the
 * device storage, the manifest's content providers, a picture gallery and every requested
 * permission. It then opens the launcher activity, applies each step to the top screen, and prints
 * the view tree and writes a PNG after each step. Host keeps its own stack of activity
 * controllers, which settle and open move screens on and off as Android would, and every wait goes
 * through idle, which advances the main looper in step with wall time. The JVM exits 0 only when
 * the run succeeded.
 */
package com.evvodor.zhenyuanqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Starts the program (README): the backend stand-in, then Robolectric on the app's manifest and resources,
 * the launcher activity; prints the view tree and writes target/screenshots/step-N.png after each step.
 * Steps (main args), as a finger: click:<id name>  tap:<text>  swipe:<id name>=down|up|left|right  type:<id name>=<text>
 *   wait:<ms>  back
 */
public final class Launch {
    public static void main(String[] args) {
        // the host runs in Robolectric's own class loader: the steps reach it as a system property
        System.setProperty("launch.steps", String.join("\n", args));
        Result r = new JUnitCore().run(Host.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The exit status is 0 only when the run passed, so scripts can test it.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * Gives the device its external storage as a phone has it: the folder Config.LOAD_VIDEO_PATH lies under, mounted,
     * as the first volume (all-files access is checked on it). Robolectric's device has none.
     */
    static void installStorage() {
        // The storage root is the parent of LOAD_VIDEO_PATH, so paths the app builds from that
        // constant land on the mounted volume.
        File sdcard = new File(com.evvodor.zhenyuanqi.app.Config.LOAD_VIDEO_PATH).getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
        ShadowEnvironment.addExternalDir(sdcard.getPath());
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    /** Creates the content providers the manifest declares, as Android does at process start (Robolectric creates none). */
    static void installProviders() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Each provider class is loaded by name and created with its manifest info, so authorities
        // and meta-data match the manifest. A class missing from the classpath throws.
        for (ProviderInfo p : c.getPackageManager().getPackageInfo(c.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    /** Puts three plain pictures in the device's DCIM/Camera and opens its media store on them (Gallery), as on a phone. */
    static void installGallery() throws Exception {
        File camera = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        // Three colours give three distinct 480×360 JPEGs, named IMG_1 to IMG_3, which Gallery
        // numbers 1 to 3 in sorted order.
        int[] colours = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00};
        for (int i = 0; i < colours.length; i++) {
            Bitmap b = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
            b.eraseColor(colours[i]);
            try (OutputStream os = new FileOutputStream(new File(camera, "IMG_" + (i + 1) + ".jpg"))) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        }
        // the native graphics library takes its Java classes on its first file descriptor, which must be on this thread
        try (java.io.FileInputStream in = new java.io.FileInputStream(new File(camera, "IMG_1.jpg"))) {
            BitmapFactory.decodeFileDescriptor(in.getFD());
        }
        ProviderInfo media = new ProviderInfo();
        // Registered under the MediaStore authority, so the app's media-store queries reach
        // Gallery.
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(Gallery.class).create(media);
    }

    /**
     * The device's media store, as far as the picture selector and Glide ask it: the pictures of DCIM/Camera
     * (their columns, one picture by its id, its file); no thumbnails are kept, so a reader takes the picture itself.
     */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        private static File[] pictures() {
            // listFiles gives null when the folder is missing, and sort then throws.
            File[] files = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
            // Sorting by name keeps each picture's index, and so its _id, the same from one query
            // to the next.
            java.util.Arrays.sort(files);
            return files;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // a page: "60 offset 120"
            String[] page = args == null || args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT) == null ? new String[0]
                    : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT).split("(?i) offset ");
            // With no limit argument, every picture is returned from offset 0; "60 offset 120"
            // gives a limit of 60 and an offset of 120.
            int limit = page.length > 0 ? Integer.parseInt(page[0].trim()) : Integer.MAX_VALUE;
            int offset = page.length > 1 ? Integer.parseInt(page[1].trim()) : 0;
            File[] pictures = pictures();
            String[] columns = projection != null ? projection.clone()
                    : new String[] {"_id", "_data", "mime_type", "media_type", "width", "height", "_size", "_display_name",
                            "bucket_id", "bucket_display_name", "date_added", "date_modified", "duration", "orientation"};
            for (int c = 0; c < columns.length; c++) {
                // Strips an SQL alias prefix, up to the last " as ", so "max(x) AS width" becomes
                // the column width.
                columns[c] = columns[c].replaceAll("(?i).* as ", "");
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            // Thumbnail URIs get the columns but no rows.
            if (uri.getPath().contains("thumbnails")) {
                return cursor;
            }
            String one = uri.getLastPathSegment();
            // The long cast keeps offset + limit from overflowing when limit is Integer.MAX_VALUE.
            for (int i = offset; i < pictures.length && i < offset + (long) limit; i++) {
                // A URI ending in digits asks for one picture. Ids are 1-based, so id 2 is
                // pictures[1], and the other rows of the page are skipped.
                if (one != null && one.matches("\\d+") && Integer.parseInt(one) != i + 1) {
                    continue;
                }
                // Only the bounds are decoded, which gives width and height without loading
                // pixels.
                BitmapFactory.Options size = new BitmapFactory.Options();
                size.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pictures[i].getPath(), size);
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String c : columns) {
                    row.add(c, column(c, i + 1, pictures[i], size));
                }
            }
            return cursor;
        }

        private static Object column(String name, int id, File f, BitmapFactory.Options size) {
            switch (name) {
                case "_id": return id;
                case "_data": return f.getPath();
                case "mime_type": return "image/jpeg";
                case "media_type": return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
                case "width": return size.outWidth;
                case "height": return size.outHeight;
                case "_size": return f.length();
                case "_display_name": return f.getName();
                // The hash of the folder path, the same for every picture here.
                case "bucket_id": return f.getParent().hashCode();
                case "bucket_display_name": return f.getParentFile().getName();
                // Both dates are the file's modification time in seconds.
                case "date_added": case "date_modified": return f.lastModified() / 1000;
                case "duration": case "orientation": return 0;
                // Columns not listed here come back as null.
                default: return null;
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The older form delegates with no arguments, so it returns every picture; selection
            // and sort order are ignored.
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The last path segment is the 1-based _id. A segment that is not a number, or is out
            // of range, throws.
            return ParcelFileDescriptor.open(pictures()[Integer.parseInt(uri.getLastPathSegment()) - 1], ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Host {
        /** The open screens, the top one first, and those started for a result. */
        private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        /**
         * Screens started with a request code of 0 or more; when one of them finishes, settle
         * hands its result to the screen beneath.
         */
        private static final Set<Activity> forResult = new HashSet<>();
        /**
         * Numbers the screenshots, starting from step-0.
         */
        private int shot;

        @Test
        public void run() throws Exception {
            Backend backend = Backend.start();
            // The app's PUBLIC_KEY is set to this backend's key before any screen starts.
            Constants.PUBLIC_KEY = backend.publicKeyBase64();
            // Storage comes first, because installGallery writes under the external directory that
            // installStorage sets.
            installStorage();
            installProviders();
            installGallery();
            // the windows draw on each frame, as a phone's do (views' animations, such as the refresh spinner's, end there)
            ShadowView.setUseRealDrawTraversals(true);
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            // the user allows the permissions the app asks for (the anchor's camera and microphone, …)
            String[] asked = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions;
            // Granting everything the manifest requests means permission checks pass with no
            // prompt.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            System.out.println("launching " + launch.getComponent().flattenToShortString());
            start(launch);
            // Opens whatever the launcher screen started before the first print.
            settle();
            show(screens.peek().get());
            for (String step : System.getProperty("launch.steps", "").split("\n")) {
                // Empty steps are skipped, and once every screen has closed the remaining steps do
                // nothing.
                if (step.isEmpty() || screens.isEmpty()) {
                    continue;
                }
                System.out.println("> " + step);
                // The text after the first colon. For back, which has no colon, indexOf gives -1
                // and arg is the whole step.
                String arg = step.substring(step.indexOf(':') + 1);
                Activity a = screens.peek().get();
                View root = top(a);
                if (step.startsWith("click:")) {
                    // Ids are looked up in the shown dialog when there is one, otherwise in the
                    // screen.
                    touch(find(root, arg, a));
                } else if (step.startsWith("tap:")) {
                    View v = withText(root, arg);
                    if (v == null) {
                        throw new IllegalArgumentException("nothing to tap that shows " + arg);
                    }
                    touch(v);
                } else if (step.startsWith("swipe:")) {
                    String[] kv = arg.split("=", 2);
                    swipe(find(root, kv[0], a), kv[1]);
                } else if (step.startsWith("type:")) {
                    // The limit of 2 keeps any = in the text, so type:name=a=b types a=b. setText
                    // sends no key events.
                    String[] kv = arg.split("=", 2);
                    ((TextView) find(root, kv[0], a)).setText(kv[1]);
                } else if (step.startsWith("wait:")) {
                    idle(Long.parseLong(arg));
                } else if (step.equals("back")) {
                    // as on a phone, Back goes to the dialog showing first
                    Dialog d = shownDialog(a);
                    if (d != null) {
                        d.onBackPressed();
                    } else {
                        a.onBackPressed();
                    }
                }
                // 300 ms of looper time and a settle follow each step, so the screens it started
                // or finished are in place before the print.
                idle(300);
                settle();
                if (ShadowToast.getLatestToast() != null) {
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                    // Reset so the same toast is not printed again after the next step.
                    ShadowToast.reset();
                }
                if (!screens.isEmpty()) {
                    show(screens.peek().get());
                }
            }
        }

        /**
         * As Android does after a step: a finished screen goes and the one beneath gets its result and comes back;
         * every screen started opens, in the order started (a singleTask one already open comes back with the
         * intent, the screens above it closed); a start outside the app is printed.
         */
        private static void settle() throws Exception {
            // Loops until the top screen has neither finished nor started anything. A finished
            // screen is removed and the one beneath comes back, and that screen is then examined
            // in turn.
            while (!screens.isEmpty()) {
                Activity a = screens.peek().get();
                // Robolectric keeps every start (for a result or not) newest first
                Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
                // Pushing reverses Robolectric's newest-first order, so the loop below opens the
                // screens in the order they were started.
                for (ShadowActivity.IntentForResult s; (s = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
                    started.push(s);
                }
                // Empties the plain list of starts as well, so these same starts are not read
                // again later.
                while (shadowOf(a).getNextStartedActivity() != null) {
                    // the same starts, already taken above
                }
                if (a.isFinishing()) {
                    hide(screens.peek());
                    screens.pop().destroy();
                    // A finished screen that started others does not bring back the one beneath;
                    // the new screens open over the stack instead.
                    if (started.isEmpty() && !screens.isEmpty()) {
                        if (forResult.remove(a)) {
                            // A result is delivered only when the finished screen was started for
                            // one.
                            shadowOf(screens.peek().get()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                        }
                        // The screen beneath is restarted and resumed, and 1.5 s of looper time
                        // lets the work its resume posts run.
                        screens.peek().restart().resume();
                        idle(1500);
                        continue;
                    }
                }
                if (started.isEmpty()) {
                    return;
                }
                for (ShadowActivity.IntentForResult s : started) {
                    Activity opened = open(s.intent);
                    // A requestCode of 0 or more marks a start for a result. open returns null for
                    // starts outside the app and for singleTask returns, which are not tracked.
                    if (s.requestCode >= 0 && opened != null) {
                        forResult.add(opened);
                    }
                }
            }
        }

        /** Opens a started screen over the others, as Android does (the new one returned); a start outside the app is printed. */
        private static Activity open(Intent started) throws Exception {
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            // Implicit intents are resolved to an activity. One that stays unresolved has no
            // component and is printed as a start outside the app.
            ResolveInfo in = started.getComponent() == null ? pm.resolveActivity(started, 0) : null;
            if (in != null && in.activityInfo != null) {
                started = new Intent(started).setClassName(in.activityInfo.packageName, in.activityInfo.name);
            }
            if (started.getComponent() == null || !started.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                // When an intent wraps another under EXTRA_INTENT, the outer action is printed and
                // then the wrapped intent's action, data, type and component.
                Intent shown = started.getParcelableExtra(Intent.EXTRA_INTENT) != null ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
                System.out.println("started outside the app: " + (started == shown ? "" : started.getAction() + " of ")
                        + shown.getAction() + " " + (shown.getDataString() != null ? shown.getDataString() : "")
                        + (shown.getType() != null ? " " + shown.getType() : "")
                        + (shown.getComponent() != null ? " " + shown.getComponent().flattenToShortString() : ""));
                return null;
            }
            ActivityController<? extends Activity> task = singleTask(started);
            if (task != null) {
                // as Android does for a singleTask screen (the home MainActivity, ShenHeActivity): the screens above
                // it close and it gets the intent
                while (screens.peek() != task) {
                    hide(screens.peek());
                    screens.pop().destroy();
                }
                // The returning screen gets the intent through onNewIntent and is then resumed.
                task.newIntent(started).restart().resume();
                idle(1500);
                return null;
            }
            if (!screens.isEmpty()) {
                // The current top is paused and stopped before the new screen covers it.
                hide(screens.peek());
            }
            return start(started);
        }

        /** Pauses and stops a screen that is still showing (one beneath a started screen already is). */
        private static void hide(ActivityController<? extends Activity> screen) {
            if (!(screen.get() instanceof LifecycleOwner)
                    || ((LifecycleOwner) screen.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                screen.pause().stop();
            }
        }

        /** The screen already open that a singleTask intent goes back to, if any. */
        private static ActivityController<? extends Activity> singleTask(Intent i)
                throws PackageManager.NameNotFoundException {
            // getActivityInfo throws for a component the manifest lacks. Because screens iterates
            // top first, the topmost controller of the matching class is returned.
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

        /** Opens the screen on top of the others. */
        private static Activity start(Intent i) throws Exception {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            // setup runs the screen through create, start and resume to visible, and the
            // controller goes on top of the stack.
            screens.push(Robolectric.buildActivity(cls, i).setup());
            idle(1500);
            return screens.peek().get();
        }

        /** Runs the main looper for ms of wall time, its clock going with it (as a phone's does). */
        private static void idle(long ms) throws InterruptedException {
            // Each turn advances the looper clock 20 ms and sleeps 20 ms, so posted delays and
            // wall-clock work both progress. It runs at least once, even when ms is 0.
            long end = System.currentTimeMillis() + ms;
            do {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Thread.sleep(20);
            } while (System.currentTimeMillis() < end);
        }

        /** The screen's shown dialog's window if one is up, else the screen's. */
        private static View top(Activity a) {
            Dialog d = shownDialog(a);
            return d != null ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
        }

        /** The dialog of this screen shown last that still shows, if any (a screen above hides those of the one below). */
        private static Dialog shownDialog(Activity a) {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Searched newest first. Each dialog's context is unwrapped down to its Activity, so a
            // dialog built on a wrapped context still counts for its screen.
            for (int i = shown.size() - 1; i >= 0; i--) {
                Context c = shown.get(i).getContext();
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                if (shown.get(i).isShowing() && c == a) {
                    return shown.get(i);
                }
            }
            return null;
        }

        /** A finger's touch (down, up) on the view's middle, through its window, the view first scrolled into sight. */
        private static void touch(View v) throws InterruptedException {
            float[] at = inSight(v);
            // The centre of the view, in window coordinates.
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            long down = SystemClock.uptimeMillis();
            finger(v, down, MotionEvent.ACTION_DOWN, x, y);
            // 40 ms between down and up keeps the gesture a tap and not a long press.
            idle(40);
            finger(v, down, MotionEvent.ACTION_UP, x, y);
        }

        /** A finger dragged across the view (down, up, left or right) in half a second. */
        private static void swipe(View v, String way) throws InterruptedException {
            float[] at = inSight(v);
            float w = v.getWidth(), h = v.getHeight();
            // Swipes cover 70% of the view, starting 15% in from the edge they leave. For example,
            // down on a view 1000 px high goes from y 150 to y 850.
            float x0 = at[0] + w / 2, y0 = at[1] + h / 2, dx = 0, dy = 0;
            switch (way) {
                case "down": y0 = at[1] + h * 0.15f; dy = h * 0.7f; break;
                case "up": y0 = at[1] + h * 0.85f; dy = -h * 0.7f; break;
                case "right": x0 = at[0] + w * 0.15f; dx = w * 0.7f; break;
                case "left": x0 = at[0] + w * 0.85f; dx = -w * 0.7f; break;
                default: throw new IllegalArgumentException("swipe down, up, left or right, not " + way);
            }
            long down = SystemClock.uptimeMillis();
            finger(v, down, MotionEvent.ACTION_DOWN, x0, y0);
            // Ten move events, 40 ms apart, each reaching a further tenth of the path.
            for (int i = 1; i <= 10; i++) {
                idle(40);
                finger(v, down, MotionEvent.ACTION_MOVE, x0 + dx * i / 10, y0 + dy * i / 10);
            }
            idle(40);
            finger(v, down, MotionEvent.ACTION_UP, x0 + dx, y0 + dy);
        }

        /** Scrolls the view into sight in its window; its place there. */
        private static float[] inSight(View v) throws InterruptedException {
            // A hidden or zero-sized view cannot take a touch, so the step fails here instead of
            // sending events to nothing.
            if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
                throw new IllegalArgumentException("not shown, so no finger reaches it: " + v);
            }
            // With immediate set to true the scroll happens without animation, and the 100 ms idle
            // lets layout catch up before the location is read.
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            idle(100);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            return new float[] {at[0], at[1]};
        }

        /** One touch event as the screen delivers it, to the window the view is in. */
        private static void finger(View v, long downTime, int action, float x, float y) {
            MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            // The events go to the window's root in window coordinates, so the touch reaches
            // whichever view lies on top at that point, which need not be v.
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }

        private static View find(View root, String idName, Activity a) {
            // The activity's resources and package are used for dialog roots as well, since the
            // ids are the app's.
            View v = root.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
            if (v == null) {
                throw new IllegalArgumentException("no view " + idName);
            }
            return v;
        }

        /** The shown view with this text; lists are scrolled through to find it. */
        private static View withText(View v, String text) throws InterruptedException {
            // Subtrees that are not visible are skipped, and the first match in depth-first order
            // wins.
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
                // a list's rows beyond the screen: scrolled to each in turn
                int rows = v instanceof AbsListView && ((AbsListView) v).getAdapter() != null ? ((AbsListView) v).getAdapter().getCount()
                        : v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? ((RecyclerView) v).getAdapter().getItemCount() : 0;
                for (int pos = 0; pos < rows; pos++) {
                    if (v instanceof AbsListView) {
                        ((AbsListView) v).setSelection(pos);
                    } else {
                        ((RecyclerView) v).scrollToPosition(pos);
                    }
                    idle(50);
                    for (int i = 0; i < g.getChildCount(); i++) {
                        View found = withText(g.getChildAt(i), text);
                        if (found != null) {
                            return found;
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
            // When a dialog shows, root is its decor view, which is its own root, so the
            // screenshot holds the dialog alone.
            root = root.getRootView();
            // Math.max(1, …) keeps createBitmap from failing on a root that has not been laid out.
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
                // Views without an id, or whose id has no resource entry, print without one.
                if (v.getId() != View.NO_ID && v.getId() != 0) {
                    id = " #" + v.getResources().getResourceEntryName(v.getId());
                }
            } catch (Resources.NotFoundException ignored) {
            }
            // Text is printed only when it is not empty.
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
