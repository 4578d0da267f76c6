/*
 * Checks two screens, ins and error, which fill many TextViews from Remote Config and carry
 * banners, an options menu and buttons. Each test starts from a reset config in startHost. It then
 * serves a JSON file of values or none, opens a screen by class through Host, and waits on the
 * main looper for the fetch callback before asserting. Menu items and buttons are judged by the
 * intents they start, read back one at a time from the shadow activity.
 */
package pushnot.com.softwares.blacknode.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InsAndErrorTest {

    @Before
    public void startHost() throws Exception {
        // Providers must exist before any screen opens. Config is then reset so that a failed
        // fetch is the default, and tests that need values serve their own.
        Host.createProviders();
        Host.serveConfig(null);
        Host.clearFetchedConfig();
    }

    /**
     * Opens the given screen by its class rather than through the launcher, still running the full
     * lifecycle.
     */
    private static Activity open(Class<? extends Activity> screen) throws Exception {
        return Host.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static Menu optionsMenu(Activity activity) {
        // The options menu is read from the toolbar that holds the action bar id.
        return ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
    }

    /** Each view shows the text fetched under its id, and is enabled as the id's "_enable" flag says. */
    private static void assertShowsFetchedTexts(Class<? extends Activity> screen, String ids, String... banners)
            throws Exception {
        // ids is one space-separated string; for example "n1a l1a c1a" gives three keys, each with
        // its own text and flag.
        String[] texts = ids.split(" ");
        Map<String, Object> config = new HashMap<>();
        for (int i = 0; i < texts.length; i++) {
            config.put(texts[i], "text " + texts[i]);
            // Flags alternate by position: index 0 is enabled, index 1 disabled, and so on. A
            // screen that ignored the flags, or read one id's flag for another, fails.
            config.put(texts[i] + "_enable", i % 2 == 0);
        }
        Host.serveConfig(config);
        Activity activity = open(screen);
        TextView last = (TextView) Host.view(activity, texts[texts.length - 1]);
        // The last id's text filling in is taken as the sign that the callback ran; the other ids
        // are then checked without waiting.
        Host.idleUntil(() -> last.getText().length() > 0);

        for (String banner : banners) {
            // Each banner container must hold exactly one child.
            assertEquals(banner, 1, ((ViewGroup) Host.view(activity, banner)).getChildCount());
        }
        for (int i = 0; i < texts.length; i++) {
            TextView text = (TextView) Host.view(activity, texts[i]);
            assertEquals("text " + texts[i], text.getText().toString());
            assertEquals(texts[i], i % 2 == 0, text.isEnabled());
        }
    }

    @Test
    public void insOpensWithItsBannerAndTheFetchedTexts() throws Exception {
        // ins has one banner container, adView3.
        assertShowsFetchedTexts(ins.class, "n1a l1a c1a r1a n1 l1 c1 r1 n2 l2 c2 r2a n3 l3 c3 r3a", "adView3");
    }

    @Test
    public void errorOpensWithItsBannersAndTheFetchedTexts() throws Exception {
        // error has two banner containers, adView2 and adView3.
        assertShowsFetchedTexts(error.class, "e04p e04s e05p e05s e06p e06s e07p e07s e08p e08s e14p e14s"
                + " eledp eleds eredp ereds e8118p e8118s e143p e143s e107p e107s e102p e102s e50p e50s e48p"
                + " e48s e45p e45s e30p e30s e19p e19s e18p e18s e17p e17s e16p e16s", "adView2", "adView3");
    }

    @Test
    public void failedFetchShowsTheFailureToastOnBothScreens() throws Exception {
        for (Class<? extends Activity> screen : List.of(ins.class, error.class)) {
            // The toast count is taken before opening, so the wait ends on a new toast from this
            // screen and not on the previous screen's toast.
            int shown = ShadowToast.shownToastCount();
            open(screen);
            Host.idleUntil(() -> ShadowToast.shownToastCount() > shown);
            assertEquals("Update failure. Please your check internet connection.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void reopenedWithinTheFetchIntervalBothScreensShowTheFetchedTextsWithoutTheServer() throws Exception {
        // One key per screen is enough. The error screen's fetch stores both keys, and ins later
        // reads n1a from the same stored config.
        Host.serveConfig(Map.of("e04p", "fetched e04p", "n1a", "fetched n1a"));
        Activity first = open(error.class);
        TextView fetched = (TextView) Host.view(first, "e04p");
        Host.idleUntil(() -> fetched.getText().length() > 0);
        // With the server gone, the later opens can show fetched text only from what the first
        // fetch kept.
        Host.serveConfig(null);

        Map<Class<? extends Activity>, String> screens = Map.of(error.class, "e04p", ins.class, "n1a");
        for (Map.Entry<Class<? extends Activity>, String> screen : screens.entrySet()) {
            TextView text = (TextView) Host.view(open(screen.getKey()), screen.getValue());
            // Waits for either outcome, so a failed fetch fails the assertion with the wrong text
            // instead of running into the timeout.
            Host.idleUntil(() -> text.getText().length() > 0 || ShadowToast.shownToastCount() > 0);
            assertEquals("fetched " + screen.getValue(), text.getText().toString());
        }
    }

    @Test
    public void insMenuAndButtonsComposeTheSupportEmailOrOpenAbout() throws Exception {
        Activity activity = open(ins.class);
        Menu menu = optionsMenu(activity);
        // Order matters here: item 0 must be Report and item 1 Submit.
        assertEquals("Report", menu.getItem(0).getTitle().toString());
        assertEquals("Submit", menu.getItem(1).getTitle().toString());

        // Each action is checked twice, through the menu item and through the button with the same
        // text, and both must start the same intent.
        shadowOf(activity).clickMenuItem(R.id.rep);
        Host.assertEmail(shadowOf(activity).getNextStartedActivity(), "support@mail.example", "Hello Admin");
        Host.tap(activity, "Report");
        Host.assertEmail(shadowOf(activity).getNextStartedActivity(), "support@mail.example", "Hello Admin");
        // Sending the email also finishes the screen.
        assertTrue(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.sub);
        assertEquals(about.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Host.tap(activity, "Submit");
        assertEquals(about.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorMenuOpensAllInsAndTheChannel() throws Exception {
        Activity activity = open(error.class);
        // Exactly three items, each checked below.
        assertEquals(3, optionsMenu(activity).size());

        shadowOf(activity).clickMenuItem(R.id.grand);
        assertEquals(all.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.find);
        assertEquals(ins.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.join);
        // The channel item views a web address rather than opening a screen.
        Intent join = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://t.me/example_channel", join.getDataString());
    }
}
