/*
 * Runs a home screen that shows three banner ads, an auto-cycling image slider and a set of texts,
 * buttons and images whose content comes from Firebase Remote Config. onCreate binds the views,
 * sets Remote Config defaults and starts one fetch. The fetch callback fills every remotely driven
 * view and hides the progress bars on success, or keeps them visible and shows a toast on failure.
 * The remaining public methods take a View, the shape android:onClick expects, and each one opens
 * another screen, a web or store link, a share sheet or an email chooser. A popup contact menu
 * routes its clicks back to this class.
 */
package pushnot.com.softwares.blacknode.admob;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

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
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements PopupMenu.OnMenuItemClickListener so that showPopup can register the activity itself
 * as the menu's listener and have onMenuItemClick handle every item.
 */
public class mino extends Activity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Banner views taken from the layout in onCreate; each one is loaded with its own request.
     */
    private AdView mAdView1;
    private AdView mAdView2;
    private AdView mAdView3;
    SliderView sliderView;
    /**
     * Holds the slider's items; the slider reads pages from this adapter, so items added to it
     * become slider pages in the order they were added.
     */
    private SliderAdapterExample adapter;
    ImageView imageViewm;
    ImageView imageView,imageView2,imaweb2,imaweb3,imaweb4,imaweb5,auraip,auraword,auradstv,aurareve,aurarepo,aurahack,auranet,auraiptv;
    ImageView imageView1,imageView3;
    ImageView nimage_viewz,nimage_view1,nimaweb2,nimaweb3,nimaweb4,nimaweb5;


    public TextView adweb;
    public TextView adweb2;
    public TextView adweb3;
    public TextView adweb4;
    public TextView adweb5;
    public TextView imapos;
    public TextView btn_testa,btn_testaz;
    public TextView btn_testa1;
    public TextView btn_testa2;

    public ProgressBar progressBar;
    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    public ProgressBar progressBar3;
    public Button node;
    LinearLayout opus,palma,thi,palmaz;

    /**
     * Assigned in onCreate before the fetch starts and read again inside the fetch callback, so
     * the callback always sees a configured instance.
     */
    FirebaseRemoteConfig firebaseRemoteConfig;
    private static final String TAG = "mino";

    @Override
      protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below; until the layout is set, those lookups
        // return null and the later setText and load calls would fail.
        setContentView(R.layout.activity_mino);
        // Adds the app's secondary dex files to this context's class loader before classes from
        // them are used.
        MultiDex.install(mino.this);
        // Starts the Mobile Ads SDK with the app ID before any banner below sends a request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView1 = new AdView(this);
        adView1.setAdSize(AdSize.SMART_BANNER);
        adView1.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner that is displayed is the one declared in the layout; a plain AdRequest with
        // no extras asks for a default ad.
        mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);


        AdView adView2 = new AdView(this);
        adView2.setAdSize(AdSize.SMART_BANNER);
        adView2.setAdUnitId("ca-app-pub-0000000000000000/0000000002");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Second layout banner, loaded the same way as the first.
        mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);


        AdView adView3 = new AdView(this);
        adView3.setAdSize(AdSize.SMART_BANNER);
        adView3.setAdUnitId("ca-app-pub-0000000000000000/0000000003");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Third layout banner, loaded the same way as the first two.
        mAdView3 = findViewById(R.id.adView3);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        mAdView3.loadAd(adRequest3);


        // The adapter must be attached before items are added so that the slider pages through
        // this adapter's list.
        sliderView = findViewById(R.id.imageSlider);
        adapter = new SliderAdapterExample(this);

        sliderView.setSliderAdapter(adapter);
        sliderView.setIndicatorAnimation(IndicatorAnimations.THIN_WORM); //set indicator animation by using IndicatorAnimations. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        // Auto-cycle moves to the right, and with the 5-second delay below the slider shows a new
        // page every five seconds.
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.setScrollTimeInSec(5); //set scroll delay in seconds :
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();

        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                // Tapping an indicator dot jumps straight to that page; for example, tapping the
                // third dot passes position 2 and shows the third item.
                sliderView.setCurrentPagePosition(position);
            }
        });

        // Four fixed items; because addItem appends, the page order is sliderItem, sliderItem1,
        // sliderItem2, sliderItem3, whatever the URLs contain.
        SliderItem sliderItem = new SliderItem();
        SliderItem sliderItem1 = new SliderItem();
        SliderItem sliderItem2 = new SliderItem();
        SliderItem sliderItem3 = new SliderItem();
        sliderItem.setImageUrl("https://media.example/mystuff/pme/laptop/mock7.png");
        sliderItem1.setImageUrl("https://media.example/mystuff/pme/laptop/mock1.PNG");
        sliderItem2.setImageUrl("https://media.example/mystuff/pme/laptop/mock5.png");
        sliderItem3.setImageUrl("https://media.example/mystuff/pme/laptop/mock3.PNG");
        adapter.addItem(sliderItem);
        adapter.addItem(sliderItem1);
        adapter.addItem(sliderItem2);
        adapter.addItem(sliderItem3);


       // These four bars stay as the layout sets them until the fetch callback hides them on
       // success or forces them visible on failure.
       progressBar = findViewById(R.id.prga);
        progressBar3 = findViewById(R.id.prgasz);
        progressBar1 = findViewById(R.id.prgas);
        progressBar2 = findViewById(R.id.prgas1);

        // Container layouts bound for the screen; none of the methods below reads or changes them.
        opus = findViewById(R.id.opus);
        palma = findViewById(R.id.palma);
        thi = findViewById(R.id.thi);

        // Text views whose text and enabled state are replaced from Remote Config in the fetch
        // callback.
        adweb2 = findViewById(R.id.adweb2);
        adweb3 = findViewById(R.id.adweb3);
        adweb4 = findViewById(R.id.adweb4);
        adweb5 = findViewById(R.id.adweb5);
        imapos = findViewById(R.id.imapos);
        btn_testa = findViewById(R.id.btn_testa);
        btn_testa1 = findViewById(R.id.btn_testa1);
        btn_testa2 = findViewById(R.id.btn_testa2);
        btn_testaz = findViewById(R.id.btn_testaz);
        node = findViewById(R.id.node);

        // Image views filled by Picasso from Remote Config URLs; each one is paired with a fixed
        // key in the callback.
        imaweb2 = findViewById(R.id.imaweb2);
        imaweb3 = findViewById(R.id.imaweb3);
        imaweb4 = findViewById(R.id.imaweb4);
        imaweb5 = findViewById(R.id.imaweb5);
        auraip = findViewById(R.id.auraip);
        auraword = findViewById(R.id.auraword);
        auradstv = findViewById(R.id.auradstv);
        aurareve = findViewById(R.id.aurareve);
        aurarepo = findViewById(R.id.aurarepo);
        aurahack = findViewById(R.id.aurahack);

        // The field names and the view IDs do not match one-for-one: imageView3 is the image_viewz
        // view and imageView1 is image_view1.
        imageView3 = findViewById(R.id.image_viewz);
        imageView1 = findViewById(R.id.image_view1);


        // Shared Remote Config instance; settings and defaults must be applied to it before the
        // fetch so that later reads fall back to them.
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Developer mode is on in debug builds only. The 1200-second minimum interval comes to 20
        // minutes between fetches.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(BuildConfig.DEBUG)
                .setMinimumFetchIntervalInSeconds(1200)
                .build();

        firebaseRemoteConfig.setConfigSettings(configSettings);

        // Fallback values for keys that the server does not supply; each key must match exactly
        // the one read in the callback. Text keys fall back to empty text or a placeholder, enable
        // flags fall back to true, and image keys fall back to one placeholder URL.
        Map<String, Object> RemoteConfigDefault = new HashMap<>();
        RemoteConfigDefault.put("btn_texta", "");
        RemoteConfigDefault.put("btn_textaz", "");
        RemoteConfigDefault.put("btn_texta1", "");
        RemoteConfigDefault.put("btn_texta2", "");
        RemoteConfigDefault.put("adweb2", "adweb2");
        RemoteConfigDefault.put("adweb3", "adweb3");
        RemoteConfigDefault.put("adweb4", "adweb4");
        RemoteConfigDefault.put("adweb5", "adweb5");
        RemoteConfigDefault.put("adweb_enablea2", true);
        RemoteConfigDefault.put("adweb_enablea3", true);
        RemoteConfigDefault.put("adweb_enablea4", true);
        RemoteConfigDefault.put("adweb_enablea5", true);
        RemoteConfigDefault.put("imapos", "");
        RemoteConfigDefault.put("imapos_enablea", true);
        RemoteConfigDefault.put("btn_enablea", true);
        RemoteConfigDefault.put("btn_enableaz", true);
        RemoteConfigDefault.put("btn_enablea1", true);
        RemoteConfigDefault.put("btn_enablea2", true);
        RemoteConfigDefault.put("image_link", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link1", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link2", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link3", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link4", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link5", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link6", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link7", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link8", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link9", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link11", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link12", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link13", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link14", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link15", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link23", "https://images.example/load.png");
        RemoteConfigDefault.put("image_link17", "");
        RemoteConfigDefault.put("image_link18", "");
        RemoteConfigDefault.put("image_link19", "");
        RemoteConfigDefault.put("image_link20", "");
        RemoteConfigDefault.put("image_link21", "");
        RemoteConfigDefault.put("image_link22", "");
        // Applied before the fetch, so any getString or getBoolean call already returns these
        // values, and keys absent from both this map and the server read as empty string or false.
        firebaseRemoteConfig.setDefaults(RemoteConfigDefault);

        // Counted in seconds and equal to the minimum fetch interval set above, so both settings
        // allow one server fetch per 1200 seconds.
        long cacheExpiration = 1200;
        // Values fetched less than 1200 seconds ago are used again without asking the server, so
        // reopening the screen is not throttled. Every view update waits for this callback, so
        // until it runs the screen shows only what the layout declares.
        firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Success covers a fresh server response and a reuse of cached values that are
                // still inside the expiration window.
                if (task.isSuccessful()) {
                    // Fetched values stay inactive until this call; without it the reads below
                    // would return previously active values or the defaults.
                    firebaseRemoteConfig.activateFetched();

                    // Each view gets a text key and a separate enable key; a false flag only stops
                    // the view from taking clicks, and the text still shows.
                    adweb2.setText(firebaseRemoteConfig.getString("adweb2"));
                    adweb2.setEnabled(firebaseRemoteConfig.getBoolean("adweb_enablea2"));

                    adweb3.setText(firebaseRemoteConfig.getString("adweb3"));
                    adweb3.setEnabled(firebaseRemoteConfig.getBoolean("adweb_enablea3"));

                    adweb4.setText(firebaseRemoteConfig.getString("adweb4"));
                    adweb4.setEnabled(firebaseRemoteConfig.getBoolean("adweb_enablea4"));

                    adweb5.setText(firebaseRemoteConfig.getString("adweb5"));
                    adweb5.setEnabled(firebaseRemoteConfig.getBoolean("adweb_enablea5"));

                    imapos.setText(firebaseRemoteConfig.getString("imapos"));
                    imapos.setEnabled(firebaseRemoteConfig.getBoolean("imapos_enablea"));

                    // Button texts default to empty, so these buttons show no label unless the
                    // server sends one.
                    btn_testa.setText(firebaseRemoteConfig.getString("btn_texta"));
                    btn_testa.setEnabled(firebaseRemoteConfig.getBoolean("btn_enablea"));

                    btn_testaz.setText(firebaseRemoteConfig.getString("btn_textaz"));
                    btn_testaz.setEnabled(firebaseRemoteConfig.getBoolean("btn_enableaz"));

                    btn_testa1.setText(firebaseRemoteConfig.getString("btn_texta1"));
                    btn_testa1.setEnabled(firebaseRemoteConfig.getBoolean("btn_enablea1"));

                    btn_testa2.setText(firebaseRemoteConfig.getString("btn_texta2"));
                    btn_testa2.setEnabled(firebaseRemoteConfig.getBoolean("btn_enablea2"));

                    // Picasso downloads each URL asynchronously and sets the image when it
                    // arrives; the mapping runs image_link1 to imageView1, 3 to imageView3, 4 to 7
                    // to imaweb2 to imaweb5, and 11 to 15 plus 23 to the aura views.
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link1")).into(imageView1);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link3")).into(imageView3);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link4")).into(imaweb2);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link5")).into(imaweb3);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link6")).into(imaweb4);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link7")).into(imaweb5);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link11")).into(auraword);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link12")).into(auradstv);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link13")).into(aurahack);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link14")).into(aurarepo);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link15")).into(aurareve);
                    Picasso.get().load(firebaseRemoteConfig.getString("image_link23")).into(auraip);
                    // Bars are hidden as soon as the loads are queued, not when the images finish
                    // downloading.
                    progressBar.setVisibility(View.GONE);
                    progressBar1.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.GONE);
                    progressBar3.setVisibility(View.GONE);

                } else {
                    // On failure the bars are forced visible and nothing is applied, so the views
                    // keep their layout values; no retry is made in this code.
                    progressBar = findViewById(R.id.prga);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar1.setVisibility(View.VISIBLE);
                    progressBar2.setVisibility(View.VISIBLE);
                    progressBar3.setVisibility(View.VISIBLE);

                    // Short toast; the screen stays usable and the user must reopen it to trigger
                    // a new fetch.
                    Toast.makeText(mino.this, "Update failure. Please your check internet connection.", Toast.LENGTH_SHORT).show();

                }

            }

        });

    }


    /**
     * Builds a popup anchored to the tapped view, inflates the contact menu into it and shows it;
     * item taps reach onMenuItemClick because this activity is the listener.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.contact, popup.getMenu());
        popup.show();
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as handled; any item not listed falls to default and
        // returns false, so the popup does not treat it as consumed.
        switch (item.getItemId()) {
            case R.id.telegram:
                // Each link case opens a URL with ACTION_VIEW and lets the system choose the app
                // that handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_contact")));
                return true;
            case R.id.whatsapp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/10000000000")));
                return true;
            case R.id.tt:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_dev")));
                return true;

            case R.id.con:
                Log.i("Write to us...", "");
                String[] TO = {"contact@app.example"};
                String[] CC = {"contact-cc@app.example"};
                // Builds an email with recipients, CC, subject and body as extras.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                // setType clears the data set on the line above, so the intent carries only the
                // text/plain type, and the chooser lists any app that accepts plain-text sends.
                emailIntent.setType("text/plain");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(android.content.Intent.EXTRA_CC, CC);
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Hello Admin");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Email message goes here");

                try {
                    // If an app handles the chooser, finish closes this screen, so Back does not
                    // return here. If none does, the exception is thrown before finish runs, the
                    // toast appears and the screen stays open.
                    startActivity(Intent.createChooser(emailIntent, "Send us mail..."));
                    finish();
                    Log.i("Finished sending email", "");
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(mino.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Opens the Diary screen on top of this one; Back returns here.
     */
    public void frequency(View view) {
        startActivity(new Intent(mino.this, Diary.class));
    }

    /**
     * Same email flow as the menu's contact item, with its own recipient and CC list; success also
     * closes this screen.
     */
    public void Follow(View view) {
        Log.i("Write to us...", "");
        String[] TO = {"VendorsupOps@ng.multichoice.com"};
        String[] CC = {"VendorsupOps@ng.multichoice.com"};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(android.content.Intent.EXTRA_CC, CC);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Hello Admin");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Email message goes here");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send us mail..."));
            finish();
            Log.i("Finished sending email", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(mino.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens a store listing by URL through ACTION_VIEW.
     */
    public void bubi(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.screen.full")));
    }

    /**
     * Sends plain text with a subject through ACTION_SEND without a chooser, so the system picks
     * the target or asks the user.
     */
    public void share(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Guide for Dstv");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi there, I use this app to always manage my Dstv Services. Try it too download for free here: https://bit.ly/example-app");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Opens the about screen; Back returns here.
     */
    public void about(View view) {
        startActivity(new Intent(mino.this, about.class));
    }

    /**
     * Opens a developer page on the store by URL.
     */
    public void more(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
    }

    public void sats(View view) {
        startActivity(new Intent(mino.this, sats.class));
    }

    public void stato(View view) {
        startActivity(new Intent(mino.this, stato.class));
    }

    /**
     * update and rate open the same store listing.
     */
    public void update(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.guide.full")));
    }

    public void rate(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.guide.full")));
    }

    /**
     * Opens the same profile URL as the menu's tt item.
     */
    public void tweet(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_dev")));
    }

    /**
     * test and test1 each open their own screen class of the same name.
     */
    public void test(View view) {
        startActivity(new Intent(mino.this, test.class));
    }

    public void test1(View view) {
        startActivity(new Intent(mino.this, test1.class));
    }

    /**
     * privacy, ste and ste1 all open the Privacy screen.
     */
    public void privacy(View view) {
        startActivity(new Intent(mino.this, Privacy.class));
    }

    /**
     * Opens the Sport screen.
     */
    public void live(View view) {
        startActivity(new Intent(mino.this, Sport.class));
    }

    public void movies(View view) {
        startActivity(new Intent(mino.this, movies.class));
    }

    public void ste(View view) {
        startActivity(new Intent(mino.this, Privacy.class));
    }
    public void ste1(View view) {
        startActivity(new Intent(mino.this, Privacy.class));
    }
    public void promas(View view) {
        // Opens a plain http short link with ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://bit.ly/example-promo")));
    }
    public void multic(View view) {
        // Opens a chat link for a different number from the one in the menu's whatsapp item.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/10000000001")));
    }

    /**
     * prime and prem each open their own screen class of the same name.
     */
    public void prime(View view) {
        startActivity(new Intent(mino.this, prime.class));
    }


    public void prem(View view) {
        startActivity(new Intent(mino.this, prem.class));
    }

    public void premo(View view) {
        // premo and sho open the same store listing.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.dstvpro")));
    }
    /**
     * twi, face, ins and tel each open one fixed social or messaging link; tel and tma use the
     * same URL.
     */
    public void twi(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_company")));
    }
    public void face(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/example_company")));
    }
    public void ins(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/example_company")));
    }
    public void tel(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_company")));
    }
    /**
     * Same email flow as Follow with the advertising recipients; subject and body match Follow's.
     */
    public void adv(View view) {
        Log.i("Write to us...", "");
        String[] TO = {"ads@app.example"};
        String[] CC = {"ads-cc@app.example"};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(android.content.Intent.EXTRA_CC, CC);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Hello Admin");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Email message goes here");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send us mail..."));
            finish();
            Log.i("Finished sending email", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(mino.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the screen class all.
     */
    public void llo(View view) {
        startActivity(new Intent(mino.this, all.class));
    }
    /**
     * Opens the fraud screen.
     */
    public void fru(View view) {
        startActivity(new Intent(mino.this, fraud.class));
    }
    /**
     * Same recipients as adv, but the subject and body differ, and a successful send also finishes
     * this screen.
     */
    public void con(View view) {
        Log.i("Write to us...", "");
        String[] TO = {"ads@app.example"};
        String[] CC = {"ads-cc@app.example"};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(android.content.Intent.EXTRA_CC, CC);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Advertisement");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Admin,");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send us a mail..."));
            finish();
            Log.i("Finished sending email", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(mino.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the paypal screen class.
     */
    public void payweb(View view) {
        startActivity(new Intent(mino.this, paypal.class));
    }
    /**
     * Opens the error screen class.
     */
    public void err(View view) {
     startActivity(new Intent(mino.this, error.class));
    }
    /**
     * Starts the activity class ins, which has nothing to do with the ins(View) handler above,
     * since that handler opens a web link.
     */
    public void find(View view) {
        startActivity(new Intent(mino.this, ins.class));    }
    public void tma(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_company")));
    }
    public void sho(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.dstvpro")));
    }
    /**
     * Opens the screen class now.
     */
    public void now(View view) {
        startActivity(new Intent(mino.this, now.class));
    }

    /**
     * Pointer capture changes are ignored here; the body is empty and does not call the
     * superclass.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
