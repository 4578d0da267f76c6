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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InsTest {
    private static final String[] TEXTS = "n1a l1a c1a r1a n1 l1 c1 r1 n2 l2 c2 r2a n3 l3 c3 r3a".split(" ");

    @Before
    public void startHost() throws Exception {
        Host.createProviders();
        Host.serveConfig(null);
    }

    private static Activity open() throws Exception {
        return Host.open(new Intent(RuntimeEnvironment.getApplication(), ins.class));
    }

    @Test
    public void opensWithItsBannerAndTheFetchedTexts() throws Exception {
        Map<String, Object> config = new HashMap<>();
        for (int i = 0; i < TEXTS.length; i++) {
            config.put(TEXTS[i], "text " + TEXTS[i]);
            config.put(TEXTS[i] + "_enable", i % 2 == 0);
        }
        Host.serveConfig(config);
        ins activity = (ins) open();
        Host.idleUntil(() -> activity.r3a.getText().length() > 0);

        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView3)).getChildCount());
        for (int i = 0; i < TEXTS.length; i++) {
            TextView text = activity.findViewById(activity.getResources().getIdentifier(TEXTS[i], "id", activity.getPackageName()));
            assertEquals("text " + TEXTS[i], text.getText().toString());
            assertEquals(TEXTS[i], i % 2 == 0, text.isEnabled());
        }
    }

    @Test
    public void failedFetchShowsTheFailureToast() throws Exception {
        open();
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Update failure. Please your check internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuAndButtonsComposeTheSupportEmailOrOpenAbout() throws Exception {
        Activity activity = open();
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertEquals("Report", menu.getItem(0).getTitle().toString());
        assertEquals("Submit", menu.getItem(1).getTitle().toString());

        shadowOf(activity).clickMenuItem(R.id.rep);
        Host.assertEmail(shadowOf(activity).getNextStartedActivity(), "support@mail.example", "Hello Admin");
        Host.tap(activity, "Report");
        Host.assertEmail(shadowOf(activity).getNextStartedActivity(), "support@mail.example", "Hello Admin");
        assertTrue(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.sub);
        assertEquals(about.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Host.tap(activity, "Submit");
        assertEquals(about.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
