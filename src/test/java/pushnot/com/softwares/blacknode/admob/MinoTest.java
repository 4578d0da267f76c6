/*
 * Exercises the launcher screen, mino, through several paths. These are fetched labels, flags and
 * images; the failure path with its toast and spinners; the stored config on a reopen; the
 * slider's timing and order; and the buttons and contact popup, judged by the intents they start.
 * Each test resets providers and Remote Config in startHost, opens the launcher through Host, and
 * waits on the main looper when a fetch is involved. The tests read mino's progressBar, adweb2 and
 * sliderView fields directly, so these must stay visible to this package.
 */
package pushnot.com.softwares.blacknode.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MinoTest {
    /**
     * Spinner ids that are hidden after a successful fetch and still visible after a failed one.
     */
    private static final String[] SPINNERS = {"prga", "prgasz", "prgas", "prgas1"};

    @Before
    public void startHost() throws Exception {
        Host.createProviders();
        Host.serveConfig(null);
        Host.clearFetchedConfig();
    }

    @Test
    public void opensWithFetchedLabelsAndImagesAndHidesTheSpinners() throws Exception {
        // view id, text key, enabled key: mino reads each label's text and flag under its own key
        String[][] labels = {
                {"adweb2", "adweb2", "adweb_enablea2"}, {"adweb3", "adweb3", "adweb_enablea3"},
                {"adweb4", "adweb4", "adweb_enablea4"}, {"adweb5", "adweb5", "adweb_enablea5"},
                {"imapos", "imapos", "imapos_enablea"}, {"btn_testa", "btn_texta", "btn_enablea"},
                {"btn_testaz", "btn_textaz", "btn_enableaz"}, {"btn_testa1", "btn_texta1", "btn_enablea1"},
                {"btn_testa2", "btn_texta2", "btn_enablea2"}};
        // Each image view paired with the config key that holds its link. The key numbers do not
        // follow the view names, so each view must read exactly its own key.
        String[][] images = {
                {"image_view1", "image_link1"}, {"image_viewz", "image_link3"}, {"imaweb2", "image_link4"},
                {"imaweb3", "image_link5"}, {"imaweb4", "image_link6"}, {"imaweb5", "image_link7"},
                {"auraword", "image_link11"}, {"auradstv", "image_link12"}, {"aurahack", "image_link13"},
                {"aurarepo", "image_link14"}, {"aurareve", "image_link15"}, {"auraip", "image_link23"}};
        Map<String, Object> config = new HashMap<>();
        for (int i = 0; i < labels.length; i++) {
            // Label i gets the text "label i", so a view that read another label's key shows the
            // wrong number.
            config.put(labels[i][1], "label " + i);
            // Even positions are enabled and odd ones disabled; for example adweb2 is true and
            // adweb3 false.
            config.put(labels[i][2], i % 2 == 0);
        }
        // each image is as many pixels wide as its place in the list, so its view tells its link
        for (int i = 0; i < images.length; i++) {
            File png = File.createTempFile("image", ".png");
            png.deleteOnExit();
            // A 1-pixel-high PNG in a temp file, served as a file URI, so Picasso loads it from
            // disk.
            ImageIO.write(new BufferedImage(i + 1, 1, BufferedImage.TYPE_INT_RGB), "png", png);
            config.put(images[i][1], png.toURI().toString());
        }
        Host.serveConfig(config);

        mino activity = (mino) Host.openLauncher();
        // The progress bar turning GONE marks the end of the success callback.
        Host.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);

        for (String banner : new String[] {"adView1", "adView2", "adView3"}) {
            // All three banner containers must hold exactly one child.
            assertEquals(banner, 1, ((ViewGroup) Host.view(activity, banner)).getChildCount());
        }
        for (int i = 0; i < labels.length; i++) {
            TextView label = (TextView) Host.view(activity, labels[i][0]);
            assertEquals("label " + i, label.getText().toString());
            assertEquals(labels[i][0], i % 2 == 0, label.isEnabled());
        }
        for (String spinner : SPINNERS) {
            assertEquals(spinner, View.GONE, Host.view(activity, spinner).getVisibility());
        }
        for (int i = 0; i < images.length; i++) {
            ImageView image = (ImageView) Host.view(activity, images[i][0]);
            // Picasso sets each drawable later, so every image gets its own wait.
            Host.idleUntil(() -> image.getDrawable() != null);
            // The width tells which link was loaded. For example, imaweb2 is at index 2, so it
            // must show the 3-pixel-wide bitmap served under image_link4.
            assertEquals(images[i][0], i + 1, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void failedFetchShowsTheSpinnersAndTheFailureToast() throws Exception {
        Activity activity = Host.openLauncher();
        // No config is served, so the fetch fails, and the toast marks the end of the failure
        // callback.
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Update failure. Please your check internet connection.", ShadowToast.getTextOfLatestToast());
        for (String spinner : SPINNERS) {
            assertEquals(spinner, View.VISIBLE, Host.view(activity, spinner).getVisibility());
        }
    }

    @Test
    public void aConfigWithoutTheLaterImageLinksStillFillsTheLabelsAndHidesTheSpinners() throws Exception {
        // Only one key is served and the image links are missing; the callback must still fill the
        // label and hide the progress bar.
        Host.serveConfig(Map.of("adweb2", "fetched"));
        mino activity = (mino) Host.openLauncher();
        Host.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);

        assertEquals("fetched", activity.adweb2.getText().toString());
    }

    @Test
    public void reopenedWithinTheFetchIntervalItShowsTheFetchedLabelsWithoutTheServer() throws Exception {
        Map<String, Object> config = new HashMap<>();
        config.put("adweb2", "fetched");
        // All twelve image keys are present, so this test differs from the previous one only in
        // the second open; the images themselves are not checked.
        for (String link : "1 3 4 5 6 7 11 12 13 14 15 23".split(" ")) {
            config.put("image_link" + link, "https://images.example/" + link + ".png");
        }
        Host.serveConfig(config);
        mino first = (mino) Host.openLauncher();
        Host.idleUntil(() -> first.progressBar.getVisibility() == View.GONE);
        // The second open finds no server, so it must show the text kept from the first fetch.
        Host.serveConfig(null);

        mino again = (mino) Host.openLauncher();
        // Waits for either outcome, so a failed fetch fails the assertions below instead of timing
        // out.
        Host.idleUntil(() -> again.progressBar.getVisibility() == View.GONE || ShadowToast.getLatestToast() != null);
        assertEquals("fetched", again.adweb2.getText().toString());
        assertEquals(View.GONE, again.progressBar.getVisibility());
    }

    @Test
    public void sliderShowsTheFourSlidesInOrderCyclesAndJumpsToATappedDot() throws Exception {
        // Requests are read back from Picasso's log below, so logging must be on before the slider
        // binds any page.
        Picasso.get().setLoggingEnabled(true);
        mino activity = (mino) Host.openLauncher();
        // The slider view's first child is its ViewPager and its second the row of dots, one dot
        // per slide.
        ViewPager pager = (ViewPager) activity.sliderView.getChildAt(0);
        ViewGroup dots = (ViewGroup) activity.sliderView.getChildAt(1);

        assertEquals(4, dots.getChildCount());
        assertEquals(0, pager.getCurrentItem());
        // Five seconds of looper time moves the slider on by one page, from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        // Tapping dot 3 jumps straight to page 3.
        dots.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        // Five more seconds from page 3 wraps around to page 0, so the four slides cycle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, pager.getCurrentItem());

        // each page, as it is made, asks Picasso for its slide's image
        Set<String> requested = new LinkedHashSet<>();
        // Captures the address after "Request{" up to the first space or closing brace.
        Pattern request = Pattern.compile("Request\\{([^ }]+)");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Picasso")) {
            Matcher matcher = request.matcher(item.msg);
            if (matcher.find()) {
                // The LinkedHashSet keeps first-request order and drops repeats from pages bound
                // again.
                requested.add(matcher.group(1));
            }
        }
        String base = "https://media.example/mystuff/pme/laptop/";
        // The expected order is the order in which the four slides were added.
        assertEquals(List.of(base + "mock7.png", base + "mock1.PNG", base + "mock5.png", base + "mock3.PNG"),
                new ArrayList<>(requested));
    }

    @Test
    public void contactMenuOpensItsLinksAndComposesTheContactEmail() throws Exception {
        Activity activity = Host.openLauncher();
        Host.tap(activity, "Contact");
        // The Contact button opens a popup menu with four items: three links and the email.
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals(4, menu.size());

        int[] links = {R.id.telegram, R.id.whatsapp, R.id.tt};
        String[] urls = {"https://t.me/example_contact", "https://wa.me/10000000000", "https://twitter.com/example_dev"};
        for (int i = 0; i < links.length; i++) {
            // performIdentifierAction returns true when the item was handled.
            assertTrue(menu.performIdentifierAction(links[i], 0));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(urls[i], started.getDataString());
        }
        assertTrue(menu.performIdentifierAction(R.id.con, 0));
        Host.assertEmail(shadowOf(activity).getNextStartedActivity(), "contact@app.example", "Hello Admin");
        // Composing the contact email finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoEmailAppTheContactEmailShowsAToastAndTheScreenStays() throws Exception {
        // checkActivities makes startActivity throw when no activity resolves the intent, which
        // stands for having no email app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity activity = Host.openLauncher();
        Host.tap(activity, "Contact");
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.con, 0);

        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
        // No intent is recorded, because the start failed and the app showed its toast instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The screen stays open in this case, unlike after a successful send.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mailButtonsComposeTheirEmails() throws Exception {
        Activity activity = Host.openLauncher();
        // Each row is the button text, the recipient and the subject; two buttons share a
        // recipient but differ in subject.
        String[][] mails = {
                {"Follow", "VendorsupOps@ng.multichoice.com", "Hello Admin"},
                {"Advertise", "ads@app.example", "Hello Admin"},
                {"Ad mail", "ads@app.example", "Advertisement"}};
        for (String[] mail : mails) {
            Host.tap(activity, mail[0]);
            Host.assertEmail(shadowOf(activity).getNextStartedActivity(), mail[1], mail[2]);
        }
        // The screen is finishing after the three taps; which tap finished it is not checked.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheShareText() throws Exception {
        Activity activity = Host.openLauncher();
        Host.tap(activity, "Share");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("Guide for Dstv", started.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the share text is checked, so wording before the address can change.
        assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://bit.ly/example-app"));
    }

    @Test
    public void inAppButtonsOpenTheirScreens() throws Exception {
        // Each row maps a button's text to the activity it must open; three privacy buttons open
        // the same screen.
        Object[][] screens = {
                {"Frequency", Diary.class}, {"About", about.class}, {"Sats", sats.class}, {"Stato", stato.class},
                {"Test", test.class}, {"Test 1", test1.class}, {"Privacy", Privacy.class},
                {"Privacy 2", Privacy.class}, {"Privacy 3", Privacy.class}, {"Live", Sport.class},
                {"Movies", movies.class}, {"Prime", prime.class}, {"Prem", prem.class}, {"All", all.class},
                {"Fraud", fraud.class}, {"PayPal", paypal.class}, {"Errors", error.class}, {"Find", ins.class},
                {"Now", now.class}};
        Activity activity = Host.openLauncher();
        for (Object[] screen : screens) {
            // Each tap's intent is read at once, so one button's intent is not taken for the next.
            Host.tap(activity, (String) screen[0]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            Class<?> type = (Class<?>) screen[1];
            assertEquals(type.getName(), started.getComponent().getClassName());
            // the manifest declares each screen with its name as its title
            assertEquals(type.getSimpleName(), Host.open(started).getTitle().toString());
        }
    }

    @Test
    public void linkButtonsViewTheirAddresses() throws Exception {
        String store = "https://play.google.com/store/apps/details?id=";
        // Each row maps a button's text to the address it must view.
        String[][] links = {
                {"Screen app", store + "com.example.screen.full"},
                {"More apps", "https://play.google.com/store/apps/dev?id=0000000000000000000"},
                {"Update", store + "com.example.guide.full"}, {"Rate", store + "com.example.guide.full"},
                {"Tweet", "https://twitter.com/example_dev"}, {"Promo", "http://bit.ly/example-promo"},
                {"Chat", "https://wa.me/10000000001"}, {"Pro app", store + "com.example.dstvpro"},
                {"Twitter", "https://twitter.com/example_company"},
                {"Facebook", "https://facebook.com/example_company"},
                {"Instagram", "https://instagram.com/example_company"},
                {"Telegram", "https://t.me/example_company"}, {"Channel", "https://t.me/example_company"},
                {"Shop", store + "com.example.dstvpro"}};
        Activity activity = Host.openLauncher();
        for (String[] link : links) {
            Host.tap(activity, link[0]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The button text is the failure message, so a wrong button names itself.
            assertEquals(link[0], Intent.ACTION_VIEW, started.getAction());
            assertEquals(link[0], link[1], started.getDataString());
        }
    }
}
