/*
 * Builds a screen of twenty pairs of text views, each view's text and enabled state set from
 * Firebase Remote Config, with two banner ads loaded from the layout. onCreate loads the layout,
 * requests the banners and binds every text view. It then gives Remote Config its fetch settings
 * and one default per key, and starts an asynchronous fetch. Only a successful fetch writes the
 * views: it activates the fetched values, then copies each view's string and boolean into it. A
 * failed fetch shows a toast and writes nothing, and the options menu opens two activities or a
 * view intent.
 */
package pushnot.com.softwares.blacknode.admob;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class error extends AppCompatActivity {

    private static final String TAG = mino.class.getSimpleName();
    /**
     * Twenty p/s pairs, bound in onCreate and written only from the fetch callback. Each view
     * reads the key with its own name for its text and that name plus "_enable" for its enabled
     * state, so e102p reads "e102p" and "e102p_enable".
     */
    public TextView e04s,e04p,e06s,e06p,e07s,e07p,e05s,e05p,e08s,e08p,e14s,e14p,eledp,eleds,eredp,ereds,
    e8118p,e8118s,e143p,e143s,e107p,e107s,e102p,e102s,e50p,e50s,e48p,e48s,e45p,e45s,e30p,e30s,e19p,e19s,
            e18p,e18s,e17p,e17s,e16p,e16s;

    /**
     * Kept as a field so the anonymous completion listener can read values from it after the fetch
     * finishes.
     */
    FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * These two hold banners from the layout, and they are the only views here that load an ad.
     */
    private AdView mAdView2;
    private AdView mAdView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, or every lookup returns null and the later
        // setText calls throw.
        setContentView(R.layout.activity_error);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        AdView mAdView = new AdView(this);

        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId("YOUR_AD_UNIT_ID_1");

        MobileAds.initialize(this,new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // This view comes from the layout, and no size or unit id is set on it in code, so the
        // layout element must carry both before loadAd.
        mAdView2 = findViewById(R.id.adView2);
        // A plain request with no extras. Loading is asynchronous and no ad listener is attached,
        // so a failed load is not reported here.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);


        AdView bannerView3 = new AdView(this);

        bannerView3.setAdSize(AdSize.SMART_BANNER);
        bannerView3.setAdUnitId("YOUR_AD_UNIT_ID_2");

        MobileAds.initialize(this,new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Same steps as adView2: layout lookup, then a plain request.
        mAdView3 = findViewById(R.id.adView3);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        mAdView3.loadAd(adRequest3);

        // Every binding must finish before the fetch callback runs. An id missing from the layout
        // leaves its field null, and the callback's setText on it throws a NullPointerException.
        e04p = findViewById(R.id.e04p);
        e04s = findViewById(R.id.e04s);
        e05p = findViewById(R.id.e05p);
        e05s = findViewById(R.id.e05s);
        e06p = findViewById(R.id.e06p);
        e06s = findViewById(R.id.e06s);
        e07p = findViewById(R.id.e07p);
        e07s = findViewById(R.id.e07s);
        e08p = findViewById(R.id.e08p);
        e08s = findViewById(R.id.e08s);
        e14p = findViewById(R.id.e14p);
        e14s = findViewById(R.id.e14s);
        eledp = findViewById(R.id.eledp);
        eleds = findViewById(R.id.eleds);
        eredp = findViewById(R.id.eredp);
        ereds = findViewById(R.id.ereds);
        e8118p = findViewById(R.id.e8118p);
        e8118s = findViewById(R.id.e8118s);
        e143p = findViewById(R.id.e143p);
        e143s = findViewById(R.id.e143s);
        e107p = findViewById(R.id.e107p);
        e107s = findViewById(R.id.e107s);
        e102p = findViewById(R.id.e102p);
        e102s = findViewById(R.id.e102s);
        e50p = findViewById(R.id.e50p);
        e50s = findViewById(R.id.e50s);
        e48p = findViewById(R.id.e48p);
        e48s = findViewById(R.id.e48s);
        e45p = findViewById(R.id.e45p);
        e45s = findViewById(R.id.e45s);
        e30p = findViewById(R.id.e30p);
        e30s = findViewById(R.id.e30s);
        e19p = findViewById(R.id.e19p);
        e19s = findViewById(R.id.e19s);
        e18p = findViewById(R.id.e18p);
        e18s = findViewById(R.id.e18s);
        e17p = findViewById(R.id.e17p);
        e17s = findViewById(R.id.e17s);
        e16p = findViewById(R.id.e16p);
        e16s = findViewById(R.id.e16s);

        // getInstance returns the shared instance, so the settings and defaults set below apply to
        // every user of it in the process.
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Developer mode is on in debug builds only. The minimum interval is 20 * 60 = 1200 seconds,
        // that is 20 minutes.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(BuildConfig.DEBUG)
                .setMinimumFetchIntervalInSeconds(20 * 60)
                .build();
        // Applied before the fetch so that the interval and developer mode already hold for it.
        firebaseRemoteConfig.setConfigSettings(configSettings);
        // Defaults used until remote values have been fetched
        Map<String,Object> defaultConfigMap = new HashMap<>();
        // Each pair gets four keys: text for p, text for s, and an enabled flag for each, true by
        // default. If a fetch succeeds but the server lacks a key, the reads return these values,
        // so e04p stays enabled. Key strings here must match the reads in the callback exactly, or
        // a read falls back to the library's static default, which is false for getBoolean.
        defaultConfigMap.put("e04p","");
        defaultConfigMap.put("e04s","");
        defaultConfigMap.put("e04p_enable",true);
        defaultConfigMap.put("e04s_enable",true);
        defaultConfigMap.put("e05p","");
        defaultConfigMap.put("e05s","");
        defaultConfigMap.put("e05p_enable",true);
        defaultConfigMap.put("e05s_enable",true);
        defaultConfigMap.put("e06p","");
        defaultConfigMap.put("e06s","");
        defaultConfigMap.put("e06p_enable",true);
        defaultConfigMap.put("e06s_enable",true);
        defaultConfigMap.put("e07p","");
        defaultConfigMap.put("e07s","");
        defaultConfigMap.put("e07p_enable",true);
        defaultConfigMap.put("e07s_enable",true);
        defaultConfigMap.put("e08p","");
        defaultConfigMap.put("e08s","");
        defaultConfigMap.put("e08p_enable",true);
        defaultConfigMap.put("e08s_enable",true);
        defaultConfigMap.put("e14p","");
        defaultConfigMap.put("e14s","");
        defaultConfigMap.put("e14p_enable",true);
        defaultConfigMap.put("e14s_enable",true);
        defaultConfigMap.put("e16p","");
        defaultConfigMap.put("e16s","");
        defaultConfigMap.put("e16p_enable",true);
        defaultConfigMap.put("e16s_enable",true);
        defaultConfigMap.put("e17p","");
        defaultConfigMap.put("e17s","");
        defaultConfigMap.put("e17p_enable",true);
        defaultConfigMap.put("e17s_enable",true);
        defaultConfigMap.put("e18p","");
        defaultConfigMap.put("e18s","");
        defaultConfigMap.put("e18p_enable",true);
        defaultConfigMap.put("e18s_enable",true);
        defaultConfigMap.put("e19p","");
        defaultConfigMap.put("e19s","");
        defaultConfigMap.put("e19p_enable",true);
        defaultConfigMap.put("e19s_enable",true);
        defaultConfigMap.put("e30p","");
        defaultConfigMap.put("e30s","");
        defaultConfigMap.put("e30p_enable",true);
        defaultConfigMap.put("e30s_enable",true);
        defaultConfigMap.put("e45p","");
        defaultConfigMap.put("e45s","");
        defaultConfigMap.put("e45p_enable",true);
        defaultConfigMap.put("e45s_enable",true);
        defaultConfigMap.put("e48p","");
        defaultConfigMap.put("e48s","");
        defaultConfigMap.put("e48p_enable",true);
        defaultConfigMap.put("e48s_enable",true);
        defaultConfigMap.put("e50p","");
        defaultConfigMap.put("e50s","");
        defaultConfigMap.put("e50p_enable",true);
        defaultConfigMap.put("e50s_enable",true);
        defaultConfigMap.put("e102p","");
        defaultConfigMap.put("e102s","");
        defaultConfigMap.put("e102p_enable",true);
        defaultConfigMap.put("e102s_enable",true);
        defaultConfigMap.put("e107p","");
        defaultConfigMap.put("e107s","");
        defaultConfigMap.put("e107p_enable",true);
        defaultConfigMap.put("e107s_enable",true);
        defaultConfigMap.put("e143p","");
        defaultConfigMap.put("e143s","");
        defaultConfigMap.put("e143p_enable",true);
        defaultConfigMap.put("e143s_enable",true);
        defaultConfigMap.put("e8118p","");
        defaultConfigMap.put("e8118s","");
        defaultConfigMap.put("e8118p_enable",true);
        defaultConfigMap.put("e8118s_enable",true);
        defaultConfigMap.put("eredp","");
        defaultConfigMap.put("ereds","");
        defaultConfigMap.put("eredp_enable",true);
        defaultConfigMap.put("ereds_enable",true);
        defaultConfigMap.put("eledp","");
        defaultConfigMap.put("eleds","");
        defaultConfigMap.put("eledp_enable",true);
        defaultConfigMap.put("eleds_enable",true);


        // Set before the fetch starts, so any read after activation finds a value for every key
        // listed above.
        firebaseRemoteConfig.setDefaults(defaultConfigMap);
        // Values fetched less than 20 minutes ago are used again without asking the server, so
        // reopening the screen is not throttled.
        firebaseRemoteConfig.fetch(20 * 60).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // On success all forty views are overwritten. The listener was added without an
                // executor, so it runs on the main thread, where setText and setEnabled must be
                // called.
                if (task.isSuccessful()) {
                    // Must come before the reads, because getString and getBoolean return only
                    // activated values. Without it, the views would get the previously active
                    // values or the defaults.
                    firebaseRemoteConfig.activateFetched();
                    e04p.setText(firebaseRemoteConfig.getString("e04p"));
                    // setEnabled only changes the view's enabled state: the view stays visible and
                    // keeps the text set on the line above.
                    e04p.setEnabled(firebaseRemoteConfig.getBoolean("e04p_enable"));
                    e04s.setText(firebaseRemoteConfig.getString("e04s"));
                    e04s.setEnabled(firebaseRemoteConfig.getBoolean("e04s_enable"));
                    e05p.setText(firebaseRemoteConfig.getString("e05p"));
                    e05p.setEnabled(firebaseRemoteConfig.getBoolean("e05p_enable"));
                    e05s.setText(firebaseRemoteConfig.getString("e05s"));
                    e05s.setEnabled(firebaseRemoteConfig.getBoolean("e05s_enable"));
                    e06p.setText(firebaseRemoteConfig.getString("e06p"));
                    e06p.setEnabled(firebaseRemoteConfig.getBoolean("e06p_enable"));
                    e06s.setText(firebaseRemoteConfig.getString("e06s"));
                    e06s.setEnabled(firebaseRemoteConfig.getBoolean("e06s_enable"));
                    e07p.setText(firebaseRemoteConfig.getString("e07p"));
                    e07p.setEnabled(firebaseRemoteConfig.getBoolean("e07p_enable"));
                    e07s.setText(firebaseRemoteConfig.getString("e07s"));
                    e07s.setEnabled(firebaseRemoteConfig.getBoolean("e07s_enable"));
                    e08p.setText(firebaseRemoteConfig.getString("e08p"));
                    e08p.setEnabled(firebaseRemoteConfig.getBoolean("e08p_enable"));
                    e08s.setText(firebaseRemoteConfig.getString("e08s"));
                    e08s.setEnabled(firebaseRemoteConfig.getBoolean("e08s_enable"));
                    e14p.setText(firebaseRemoteConfig.getString("e14p"));
                    e14p.setEnabled(firebaseRemoteConfig.getBoolean("e14p_enable"));
                    e14s.setText(firebaseRemoteConfig.getString("e14s"));
                    e14s.setEnabled(firebaseRemoteConfig.getBoolean("e14s_enable"));
                    e16p.setText(firebaseRemoteConfig.getString("e16p"));
                    e16p.setEnabled(firebaseRemoteConfig.getBoolean("e16p_enable"));
                    e16s.setText(firebaseRemoteConfig.getString("e16s"));
                    e16s.setEnabled(firebaseRemoteConfig.getBoolean("e16s_enable"));
                    e17p.setText(firebaseRemoteConfig.getString("e17p"));
                    e17p.setEnabled(firebaseRemoteConfig.getBoolean("e17p_enable"));
                    e17s.setText(firebaseRemoteConfig.getString("e17s"));
                    e17s.setEnabled(firebaseRemoteConfig.getBoolean("e17s_enable"));
                    e18p.setText(firebaseRemoteConfig.getString("e18p"));
                    e18p.setEnabled(firebaseRemoteConfig.getBoolean("e18p_enable"));
                    e18s.setText(firebaseRemoteConfig.getString("e18s"));
                    e18s.setEnabled(firebaseRemoteConfig.getBoolean("e18s_enable"));
                    e19p.setText(firebaseRemoteConfig.getString("e19p"));
                    e19p.setEnabled(firebaseRemoteConfig.getBoolean("e19p_enable"));
                    e19s.setText(firebaseRemoteConfig.getString("e19s"));
                    e19s.setEnabled(firebaseRemoteConfig.getBoolean("e19s_enable"));
                    e30p.setText(firebaseRemoteConfig.getString("e30p"));
                    e30p.setEnabled(firebaseRemoteConfig.getBoolean("e30p_enable"));
                    e30s.setText(firebaseRemoteConfig.getString("e30s"));
                    e30s.setEnabled(firebaseRemoteConfig.getBoolean("e30s_enable"));
                    e45p.setText(firebaseRemoteConfig.getString("e45p"));
                    e45p.setEnabled(firebaseRemoteConfig.getBoolean("e45p_enable"));
                    e45s.setText(firebaseRemoteConfig.getString("e45s"));
                    e45s.setEnabled(firebaseRemoteConfig.getBoolean("e45s_enable"));
                    e48p.setText(firebaseRemoteConfig.getString("e48p"));
                    e48p.setEnabled(firebaseRemoteConfig.getBoolean("e48p_enable"));
                    e48s.setText(firebaseRemoteConfig.getString("e48s"));
                    e48s.setEnabled(firebaseRemoteConfig.getBoolean("e48s_enable"));
                    e50p.setText(firebaseRemoteConfig.getString("e50p"));
                    e50p.setEnabled(firebaseRemoteConfig.getBoolean("e50p_enable"));
                    e50s.setText(firebaseRemoteConfig.getString("e50s"));
                    e50s.setEnabled(firebaseRemoteConfig.getBoolean("e50s_enable"));
                    e102p.setText(firebaseRemoteConfig.getString("e102p"));
                    e102p.setEnabled(firebaseRemoteConfig.getBoolean("e102p_enable"));
                    e102s.setText(firebaseRemoteConfig.getString("e102s"));
                    e102s.setEnabled(firebaseRemoteConfig.getBoolean("e102s_enable"));
                    e107p.setText(firebaseRemoteConfig.getString("e107p"));
                    e107p.setEnabled(firebaseRemoteConfig.getBoolean("e107p_enable"));
                    e107s.setText(firebaseRemoteConfig.getString("e107s"));
                    e107s.setEnabled(firebaseRemoteConfig.getBoolean("e107s_enable"));
                    e143p.setText(firebaseRemoteConfig.getString("e143p"));
                    e143p.setEnabled(firebaseRemoteConfig.getBoolean("e143p_enable"));
                    e143s.setText(firebaseRemoteConfig.getString("e143s"));
                    e143s.setEnabled(firebaseRemoteConfig.getBoolean("e143s_enable"));
                    e8118p.setText(firebaseRemoteConfig.getString("e8118p"));
                    e8118p.setEnabled(firebaseRemoteConfig.getBoolean("e8118p_enable"));
                    e8118s.setText(firebaseRemoteConfig.getString("e8118s"));
                    e8118s.setEnabled(firebaseRemoteConfig.getBoolean("e8118s_enable"));
                    // Every pair follows the same key scheme. A new pair needs a field, a binding,
                    // four default entries and two reads here, or its view is never written.
                    eredp.setText(firebaseRemoteConfig.getString("eredp"));
                    eredp.setEnabled(firebaseRemoteConfig.getBoolean("eredp_enable"));
                    ereds.setText(firebaseRemoteConfig.getString("ereds"));
                    ereds.setEnabled(firebaseRemoteConfig.getBoolean("ereds_enable"));
                    eledp.setText(firebaseRemoteConfig.getString("eledp"));
                    eledp.setEnabled(firebaseRemoteConfig.getBoolean("eledp_enable"));
                    eleds.setText(firebaseRemoteConfig.getString("eleds"));
                    eleds.setEnabled(firebaseRemoteConfig.getBoolean("eleds_enable"));


                } else {
                    // Reached for any failed fetch. No view is written, so all keep their layout
                    // text, and no retry happens until onCreate runs again. error.this is needed
                    // because plain this is the listener here.
                    Toast.makeText(error.this, "Update failure. Please your check internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Fills the action bar menu from R.menu.err. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.err, menu);
        return true;
    }

    /**
     * Handles three item ids from that menu. The checks are independent ifs, but the ids differ,
     * so at most one branch runs per click.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.grand) {
            // Explicit intent to the activity class all. This screen is not finished, so it stays
            // on the back stack.
            Intent in = new Intent(this,all.class);
            startActivity(in);
        }
        if (id == R.id.find) {
            // Same pattern, opening the activity class ins.
            Intent in = new Intent(this,ins.class);
            startActivity(in);
        }
        if (id == R.id.join) {
            // Implicit VIEW intent with a URI, so the system picks an app that handles it.
            // startActivity throws ActivityNotFoundException if no app does.
            Intent in = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://t.me/example_channel"));
            startActivity(in);
        }

        // Every path, handled or not, returns whatever the superclass returns.
        return super.onOptionsItemSelected(item);
    }
}
