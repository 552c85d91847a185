/*
 * Runs the app as a plain Java program through JUnit. main runs the Start class with JUnitCore,
 * prints each failure's trace, and exits with 0 on success and 1 otherwise. The single test starts
 * the panel server, applies any qualifiers, follows the launch chain with launch and open, and
 * then prints and draws the last screen. The finally block shuts the panel down even when a step
 * throws.
 */
package app.belmeVo.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import stubs.panel.PanelServer;

/**
 * The program's start (not a test): starts the panel stand-in, launches the app under Robolectric as Android
 * does (ZalApp from the manifest, then the activity of the manifest's MAIN/LAUNCHER filter, following the
 * screens it opens and finishes), prints the visible texts of the first screen and writes a PNG of it.
 * It begins signed out. Options (system properties): start.png=FILE (default target/start.png),
 * start.qualifiers=television (or other Robolectric qualifiers).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Start {

    public static void main(String[] args) {
        // Makes Robolectric instrument the Android classes at run time instead of loading
        // pre-instrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures())
            System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        PanelServer panel = PanelServer.start();
        try {
            String qualifiers = System.getProperty("start.qualifiers");
            // Qualifiers are set before any activity is built, so the first screen already uses
            // them.
            if (qualifiers != null)
                RuntimeEnvironment.setQualifiers(qualifiers);
            Activity screen = launch();
            print(screen);
            File png = new File(System.getProperty("start.png", "target/start.png"));
            draw(screen, png);
            System.out.println("PNG: " + png.getAbsolutePath());
        } finally {
            panel.shutdown();
        }
    }

    // The launcher activity from the manifest; a screen that opens another and finishes hands on to it.
    private static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty())
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        // The first resolved match is used; its explicit class name is what open loads by name.
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        Activity activity = open(main);
        Intent next;
        // The loop continues only while the current screen is finishing and has started another. A
        // screen that stays open, or that finishes without starting anything, is returned. For
        // example, a splash screen that starts a login screen and then finishes leaves the login
        // screen as the result.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null)
            activity = open(next);
        return activity;
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Screen: " + type.getName());
        // setup drives the activity through create, start and resume until it is visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // With the looper paused, main-thread work runs only when the looper is idled. Each of the
        // 100 rounds advances the clock by 20 ms and also waits 20 ms of real time, about 2
        // seconds of each in total.
        for (int i = 0; i < 100; i++) { // answers from the panel come back on other threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("Visible texts:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so the walk stops there.
        if (!view.isShown())
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Non-empty text is printed as is, and an empty EditText shows its hint in brackets;
            // other empty texts print nothing.
            if (text.length() > 0)
                System.out.println("  " + text.getText());
            else if (view instanceof EditText && text.getHint() != null)
                System.out.println("  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }

    private static void draw(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth(), height = decor.getHeight();
        // The decor must be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // getAbsoluteFile gives a bare file name such as start.png a parent directory that mkdirs
        // can create.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
