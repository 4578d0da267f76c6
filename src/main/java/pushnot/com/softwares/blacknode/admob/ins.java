/*
 * Shows a screen of sixteen text views whose text and enabled state come from Firebase Remote
 * Config, with a banner ad and actions that open an about screen or an email chooser. onCreate
 * binds the views, sets fetch settings and defaults, then starts an asynchronous fetch. When the
 * fetch succeeds, the listener activates the values and copies each key pair ("x" for text,
 * "x_enable" for enabled) into the view of the same name. When it fails, a toast is shown and the
 * views keep their layout text, because the defaults are only read inside the success branch. The
 * listener relies on the views already being bound, which holds because it runs after onCreate
 * returns.
 */
package pushnot.com.softwares.blacknode.admob;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

public class ins extends AppCompatActivity {

    private AdView mAdView3;
    private static final String TAG = mino.class.getSimpleName();
    /**
     * Four rows of four views; each field name matches both its view id and the config key prefix
     * it reads, so renaming one means changing all three together.
     */
    public TextView n1a,l1a,c1a,r1a, n1,l1,c1,r1,n2,l2,c2,r2a, n3,l3,c3,r3a;
    /**
     * Assigned in onCreate and read later by the fetch listener.
     */
    FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The visible banner is the layout's view, loaded with a default request; its ad unit
        // comes from the layout.
        mAdView3 = findViewById(R.id.adView3);

        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView3.loadAd(adRequest2);

        n1a = findViewById(R.id.n1a);
        l1a = findViewById(R.id.l1a);
        c1a = findViewById(R.id.c1a);
        r1a = findViewById(R.id.r1a);
        n1 = findViewById(R.id.n1);
        l1 = findViewById(R.id.l1);
        c1 = findViewById(R.id.c1);
        r1 = findViewById(R.id.r1);
        n2 = findViewById(R.id.n2);
        l2 = findViewById(R.id.l2);
        c2 = findViewById(R.id.c2);
        r2a = findViewById(R.id.r2a);
        n3 = findViewById(R.id.n3);
        l3 = findViewById(R.id.l3);
        c3 = findViewById(R.id.c3);
        r3a = findViewById(R.id.r3a);

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Developer mode follows the debug build flag; 1200 seconds is a 20-minute minimum between
        // server fetches.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(BuildConfig.DEBUG)
                .setMinimumFetchIntervalInSeconds(1200)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);

        // Defaults used until remote values have been fetched
        Map<String, Object> defaultConfigMap = new HashMap<>();
        // Text keys default to an empty string and enable flags to true, so a key absent on the
        // server gives a blank but enabled view after a successful fetch.
        defaultConfigMap.put("n1a","");
        defaultConfigMap.put("n1a_enable",true);
        defaultConfigMap.put("l1a","");
        defaultConfigMap.put("l1a_enable",true);
        defaultConfigMap.put("c1a","");
        defaultConfigMap.put("c1a_enable",true);
        defaultConfigMap.put("r1a","");
        defaultConfigMap.put("r1a_enable",true);

        defaultConfigMap.put("n1","");
        defaultConfigMap.put("n1_enable",true);
        defaultConfigMap.put("l1","");
        defaultConfigMap.put("l1_enable",true);
        defaultConfigMap.put("c1","");
        defaultConfigMap.put("c1_enable",true);
        defaultConfigMap.put("r1","");
        defaultConfigMap.put("r1_enable",true);

        defaultConfigMap.put("n2","");
        defaultConfigMap.put("n2_enable",true);
        defaultConfigMap.put("l2","");
        defaultConfigMap.put("l2_enable",true);
        defaultConfigMap.put("c2","");
        defaultConfigMap.put("c2_enable",true);
        defaultConfigMap.put("r2a","");
        defaultConfigMap.put("r2a_enable",true);

        defaultConfigMap.put("n3","");
        defaultConfigMap.put("n3_enable",true);
        defaultConfigMap.put("l3","");
        defaultConfigMap.put("l3_enable",true);
        defaultConfigMap.put("c3","");
        defaultConfigMap.put("c3_enable",true);
        defaultConfigMap.put("r3a","");
        defaultConfigMap.put("r3a_enable",true);

        // Registered before the fetch so that every getString and getBoolean call below has a
        // fallback value.
        firebaseRemoteConfig.setDefaults(defaultConfigMap);
        // Values fetched less than 1200 seconds ago are used again without asking the server, so
        // reopening the screen is not throttled. The listener runs later on the main thread, after
        // onCreate has returned.
        firebaseRemoteConfig.fetch(1200).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if(task.isSuccessful()){
                    // Makes the just-fetched values the ones the getters return; without it they
                    // would return previously activated values or the defaults.
                    firebaseRemoteConfig.activateFetched();

                    // Each view gets its text from key "x" and its enabled state from "x_enable";
                    // a view added later needs a field, a binding, two defaults and these two
                    // lines.
                    n1a.setText(firebaseRemoteConfig.getString("n1a"));
                    n1a.setEnabled(firebaseRemoteConfig.getBoolean("n1a_enable"));
                    l1a.setText(firebaseRemoteConfig.getString("l1a"));
                    l1a.setEnabled(firebaseRemoteConfig.getBoolean("l1a_enable"));
                    c1a.setText(firebaseRemoteConfig.getString("c1a"));
                    c1a.setEnabled(firebaseRemoteConfig.getBoolean("c1a_enable"));
                    r1a.setText(firebaseRemoteConfig.getString("r1a"));
                    r1a.setEnabled(firebaseRemoteConfig.getBoolean("r1a_enable"));

                    n1.setText(firebaseRemoteConfig.getString("n1"));
                    n1.setEnabled(firebaseRemoteConfig.getBoolean("n1_enable"));
                    l1.setText(firebaseRemoteConfig.getString("l1"));
                    l1.setEnabled(firebaseRemoteConfig.getBoolean("l1_enable"));
                    c1.setText(firebaseRemoteConfig.getString("c1"));
                    c1.setEnabled(firebaseRemoteConfig.getBoolean("c1_enable"));
                    r1.setText(firebaseRemoteConfig.getString("r1"));
                    r1.setEnabled(firebaseRemoteConfig.getBoolean("r1_enable"));

                    n2.setText(firebaseRemoteConfig.getString("n2"));
                    n2.setEnabled(firebaseRemoteConfig.getBoolean("n2_enable"));
                    l2.setText(firebaseRemoteConfig.getString("l2"));
                    l2.setEnabled(firebaseRemoteConfig.getBoolean("l2_enable"));
                    c2.setText(firebaseRemoteConfig.getString("c2"));
                    c2.setEnabled(firebaseRemoteConfig.getBoolean("c2_enable"));
                    r2a.setText(firebaseRemoteConfig.getString("r2a"));
                    r2a.setEnabled(firebaseRemoteConfig.getBoolean("r2a_enable"));

                    n3.setText(firebaseRemoteConfig.getString("n3"));
                    n3.setEnabled(firebaseRemoteConfig.getBoolean("n3_enable"));
                    l3.setText(firebaseRemoteConfig.getString("l3"));
                    l3.setEnabled(firebaseRemoteConfig.getBoolean("l3_enable"));
                    c3.setText(firebaseRemoteConfig.getString("c3"));
                    c3.setEnabled(firebaseRemoteConfig.getBoolean("c3_enable"));
                    r3a.setText(firebaseRemoteConfig.getString("r3a"));
                    r3a.setEnabled(firebaseRemoteConfig.getBoolean("r3a_enable"));
                }else{
                    // Views keep whatever text the layout gave them; nothing here retries the
                    // fetch.
                    Toast.makeText(ins.this, "Update failure. Please your check internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Click handler taking the clicked view; does the same as the sub menu item.
     */
    public void submit(View view){
        startActivity(new Intent(this, about.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.insa, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Builds a plain-text send intent with fixed recipients, copy, subject and body, and
        // offers it through a chooser so the user picks the mail app.
        if (id == R.id.rep) {
            Log.i("Write to us...", "");
            String[] TO = {"support@mail.example"};
            String[] CC = {"admin@mail.example"};
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
            emailIntent.putExtra(Intent.EXTRA_CC, CC);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello Admin");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Email message goes here");

            try {
                startActivity(Intent.createChooser(emailIntent, "Send us mail..."));
                // Closes this screen once the chooser is launched, so leaving the mail app does
                // not return here.
                finish();
                Log.i("Finished sending email", "");
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        }

        if (id == R.id.sub){
            startActivity(new Intent(this, about.class));
        }

        // Every id, handled or not, is passed on to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click-handler version of the rep menu item, with the same intent, chooser, finish and error
     * handling; a change to one should be matched in the other.
     */
    public void report(View view){
        Log.i("Write to us...", "");
        String[] TO = {"support@mail.example"};
        String[] CC = {"admin@mail.example"};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello Admin");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Email message goes here");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send us mail..."));
            finish();
            Log.i("Finished sending email", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

}
