/*
 * Runs the app outside a test runner through main. main has JUnit run the single start method
 * under Robolectric and exits with 0 on success, or with 1 after printing the failure traces to
 * the error stream. start drives the launcher's lifecycle step by step so it can record the
 * screen's texts right after create. It then waits until a toast appears or those texts change,
 * and only then reads the final screen.
 */
package pushnot.com.softwares.blacknode.admob;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app on Robolectric, its host here: creates the manifest's providers, opens the
 * manifest's launcher activity, lets the main looper run until the Remote Config callback has
 * changed the screen, then prints the screen's shown texts top to bottom and the latest toast, and
 * writes the screen to target/start.png. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Start.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code lets a shell tell whether start passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Host.createProviders();
        // Only create runs here, so the texts recorded below are taken before the callback can
        // fire.
        ActivityController<? extends Activity> controller = Host.build(Host.launchIntent()).create();
        View screen = controller.get().getWindow().getDecorView();
        // the callback runs on the main looper, which runs from here on: it shows a toast or new texts
        List<String> created = texts(screen, false);
        // These are the remaining steps that setup() would run after create.
        controller.start().postCreate(null).resume().visible();
        // A changed text list marks the success case, and a toast marks the failure case.
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null || !texts(screen, false).equals(created));

        for (String text : texts(screen, true)) {
            System.out.println(text);
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // NATIVE graphics mode makes draw render real pixels into this bitmap.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist, or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
    }

    /** The texts of the view's tree in its order, which is top to bottom here; only shown ones if asked. */
    private static List<String> texts(View view, boolean shownOnly) {
        List<String> texts = new ArrayList<>();
        // isShown also checks the ancestors, so a hidden view's whole subtree is skipped.
        if (shownOnly && !view.isShown()) {
            return texts;
        }
        // Empty texts are left out, so labels that were never filled add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), shownOnly));
            }
        }
        return texts;
    }
}
