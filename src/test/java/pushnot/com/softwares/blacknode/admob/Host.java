/*
 * Host is the one way the tests and the start program bring up the app under Robolectric.
 * createProviders has to run before any activity opens, matching the platform's own order.
 * Activities are taken from the manifest by class name and opened through their full lifecycle,
 * then driven by tapping views found by their text. Remote Config state persists across tests
 * through its singleton and a system property, so each test resets both before it opens a screen.
 */
package pushnot.com.softwares.blacknode.admob;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The part of Android's that Robolectric leaves to its caller, which the start and the tests share,
 * and the tests' helpers.
 */
final class Host {
    private Host() {
    }

    /** Creates each content provider that the manifest declares, as Android does before the app starts. */
    static void createProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS is needed, or the providers array is not filled in.
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            // Each provider is registered under the authority the manifest gives it, so content
            // URIs for that authority reach it.
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** The intent that starts the manifest's launcher activity. */
    static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** A controller of the activity that the intent names, as Android makes it for a started activity. */
    static ActivityController<? extends Activity> build(Intent intent) throws Exception {
        // The intent's component is read directly, so the intent must name its class, as the
        // launch intent and new Intent(context, Class) both do.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static Activity open(Intent intent) throws Exception {
        // setup() runs create, start, postCreate, resume and visible in that order, so the
        // returned activity is on screen and its onCreate work has begun.
        return build(intent).setup().get();
    }

    static Activity openLauncher() throws Exception {
        return open(launchIntent());
    }

    /**
     * Lets the main looper run until the condition holds, moving the clock on with the real time,
     * since background loopers' delayed messages wait on it; fails after ten seconds.
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline follows the wall clock, not the looper's clock, which idleFor moves on by
        // 10 ms each turn.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the main looper did not reach the awaited state");
            }
            // The sleep gives background threads real time between turns, so a fetch on another
            // thread can finish while the looper clock keeps pace.
            Thread.sleep(10);
        }
    }

    static View view(Activity activity, String id) {
        // The id is looked up by name at run time; an unknown name gives id 0, findViewById
        // returns null, and the caller's cast or call then fails.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** Taps the view that shows this text, as a person would. */
    static void tap(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches substrings and ignores case, so the removeIf keeps only exact
        // matches. For example, tapping "Privacy" would otherwise also find "Privacy 2".
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.removeIf(view -> !text.contentEquals(((TextView) view).getText()));
        // Exactly one match is required, and the text is the failure message, so a missing or
        // duplicated label names itself.
        assertEquals(text, 1, views.size());
        // performClick returns false when the view has no click listener, so a button without an
        // action fails here.
        assertTrue(text, views.get(0).performClick());
    }

    /** Checks that the started intent is a chooser of an email to this recipient with this subject. */
    static void assertEmail(Intent started, String to, String subject) {
        // The send intent is wrapped in a chooser, and the inner intent is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent email = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {to}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(subject, email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Forgets the config that an earlier test fetched, as a new install has none. */
    static void clearFetchedConfig() throws Exception {
        // Reflection reaches the singleton's private field. Setting it to null makes the next
        // screen start as if nothing had been fetched, so values from one test cannot leak into
        // the next.
        Field fetched = FirebaseRemoteConfig.class.getDeclaredField("fetched");
        fetched.setAccessible(true);
        fetched.set(FirebaseRemoteConfig.getInstance(), null);
    }

    /** Points Remote Config at a file holding these values, or at nothing for null. */
    static void serveConfig(Map<String, ?> values) throws Exception {
        // With null the property is cleared and the next fetch has no source, which the tests use
        // to make the fetch fail.
        if (values == null) {
            System.clearProperty("remoteconfig.url");
            return;
        }
        // A new temp file for each call means an earlier test's values are not read again;
        // deleteOnExit removes the file when the JVM ends.
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        // JSONObject keeps Booleans as JSON true and false, so the "_enable" flags do not arrive
        // as strings.
        Files.writeString(file.toPath(), new JSONObject(values).toString());
        System.setProperty("remoteconfig.url", file.toURI().toString());
    }
}
