package pushnot.com.softwares.blacknode.admob;

import static org.junit.Assert.assertEquals;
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
public class ErrorTest {
    private static final String[] TEXTS = ("e04p e04s e05p e05s e06p e06s e07p e07s e08p e08s e14p e14s eledp eleds"
            + " eredp ereds e8118p e8118s e143p e143s e107p e107s e102p e102s e50p e50s e48p e48s e45p e45s"
            + " e30p e30s e19p e19s e18p e18s e17p e17s e16p e16s").split(" ");

    @Before
    public void startHost() throws Exception {
        Host.createProviders();
        Host.serveConfig(null);
    }

    private static Activity open() throws Exception {
        return Host.open(new Intent(RuntimeEnvironment.getApplication(), error.class));
    }

    @Test
    public void opensWithItsBannersAndTheFetchedTexts() throws Exception {
        Map<String, Object> config = new HashMap<>();
        for (int i = 0; i < TEXTS.length; i++) {
            config.put(TEXTS[i], "text " + TEXTS[i]);
            config.put(TEXTS[i] + "_enable", i % 3 != 0);
        }
        Host.serveConfig(config);
        error activity = (error) open();
        Host.idleUntil(() -> activity.eleds.getText().length() > 0);

        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView2)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView3)).getChildCount());
        for (int i = 0; i < TEXTS.length; i++) {
            TextView text = activity.findViewById(activity.getResources().getIdentifier(TEXTS[i], "id", activity.getPackageName()));
            assertEquals("text " + TEXTS[i], text.getText().toString());
            assertEquals(TEXTS[i], i % 3 != 0, text.isEnabled());
        }
    }

    @Test
    public void failedFetchShowsTheFailureToast() throws Exception {
        open();
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Update failure. Please your check internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensAllInsAndTheChannel() throws Exception {
        Activity activity = open();
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertEquals(3, menu.size());

        shadowOf(activity).clickMenuItem(R.id.grand);
        assertEquals(all.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.find);
        assertEquals(ins.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.join);
        Intent join = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://t.me/example_channel", join.getDataString());
    }
}
