package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates, and every binding class binds its layout (a missing or mistyped view fails here). */
public class LayoutsTest extends AppTest {
    @Test
    public void everyLayoutInflatesAndEveryBindingBinds() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(a);
        List<String> failed = new ArrayList<>();
        File[] layouts = new File("src/main/res/layout").listFiles();
        for (File f : layouts) {
            String name = f.getName().replace(".xml", "");
            try {
                inflater.inflate(a.getResources().getIdentifier(name, "layout", a.getPackageName()), new FrameLayout(a), false);
            } catch (Exception e) {
                failed.add(name + ": " + e);
            }
        }
        File[] bindings = new File("src/main/java/com/evvodor/zhenyuanqi/databinding").listFiles();
        for (File f : bindings) {
            String cls = "com.evvodor.zhenyuanqi.databinding." + f.getName().replace(".java", "");
            try {
                Class.forName(cls).getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(a), false);
            } catch (NoSuchMethodException merge) {
                Class.forName(cls).getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                        .invoke(null, inflater, new FrameLayout(a));
            } catch (java.lang.reflect.InvocationTargetException e) {
                failed.add(cls + ": " + e.getCause());
            }
        }
        assertTrue(layouts.length + " layouts, " + bindings.length + " bindings; failed:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
