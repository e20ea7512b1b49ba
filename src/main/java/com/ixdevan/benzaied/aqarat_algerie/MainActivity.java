/*
 * Shows real-estate listings for a chosen wilaya and property type, read from the Firebase
 * Realtime Database under annoncesdeux/<wilaya>/<type>. It also hosts the drawer, the bottom
 * navigation and the entry points to other screens. onCreate wires things in a required order: the
 * database must exist before a notification path from the launch intent is fetched, the saved
 * selection must be read before the search header is built, and the adapter must exist before any
 * search writes to it. Every search and load-more page writes into one shared list,
 * mesAnnoces_avecChoix, which mixes listings, "ads" marker strings and a trailing ButtonMore that
 * serves as the paging control. Ad consent is requested at start; once ads may be requested, an
 * interstitial is preloaded and shown when the user comes back from a listing's detail screen.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevan.benzaied.aqarat_algerie.addannoce.AddAnnonceActivity;
import com.ixdevan.benzaied.aqarat_algerie.agence.AgenceActivity;
import com.ixdevan.benzaied.aqarat_algerie.authen.CompteActivity;
import com.ixdevan.benzaied.aqarat_algerie.model.Annonce;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.ixdevan.benzaied.aqarat_algerie.model.ButtonMore;
import com.ixdevan.benzaied.aqarat_algerie.utils.Constants;
import com.ixdevan.benzaied.aqarat_algerie.utils.RecyvleViewdapter;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Database listeners are kept in fields, each paired with the Query it was added to, so that a new
 * search or onStop can detach exactly the one that is live.
 */
public  class MainActivity extends  BaseActivity{
    com.google.android.material.appbar.AppBarLayout  appBarLayout;
    /**
     * Request code for the detail screen, whether it was opened from the list or from a
     * notification; only results carrying it trigger the interstitial in onActivityResult.
     */
    private final  static int ANNONCEDETAIL=1002;
    /**
     * Search header dropdowns for wilaya, district and property type. Their selections are kept in
     * actuelle_gouvernorat, nom_moutamdya and type_deBien, and the search reads those fields
     * rather than the text in the boxes.
     */
    AutoCompleteTextView  wil,mout,autotypedebie;
    FirebaseDatabase database;
    SharedPreferences preference;
    RecyvleViewdapter adapter;
    /**
     * listener feeds the first page, listenersearch feeds one load-more page, and
     * listenernotification feeds the single listing opened from a notification path.
     */
    ValueEventListener  listener,listenernotification,listenersearch ;
    Query myRef,myRefsearch,myRefnotification;
    androidx.drawerlayout.widget.DrawerLayout drawer;
    RecyclerView rv;
    androidx.appcompat.widget.Toolbar toolbar;
    private InterstitialAd mInterstitialAd;
    private final String TAG   = "akaratlog";
    /**
     * Set the first time the ads SDK is initialized, so the consent callback and the direct check
     * in requestADS cannot both initialize it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private ConsentInformation consentInformation;
    /**
     * Advertiser uid taken from the launch intent's "bloquer" extra; listings by that uid are left
     * out of the unfiltered first page. The field starts non-null, so the equals check there can
     * always be called on it.
     */
    private String uidbloquer = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbarr);setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_view_list_black_24dp);
        // The floating button opens AddAnnonceActivity.
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this,AddAnnonceActivity.class);
                startActivity(intent);
            }
        });
        drawer=findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle's own indicator is turned off and replaced by a custom icon, so taps on it
        // reach the listener below, which opens or closes the start drawer itself.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_list_black_24dp, getTheme()));
        toggle.setToolbarNavigationClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
              // isDrawerVisible is also true for a drawer that is only partly open, so the icon
              // closes such a drawer instead of opening it.
              if (  drawer.isDrawerVisible(Gravity.START)){drawer.closeDrawer(Gravity.START);}
              else
              {
                  drawer.openDrawer(Gravity.START);
              }
            }
        });
        // Registering the toggle keeps its state in step with drawer slides; syncState then
        // matches the indicator to whether the drawer is currently open.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbarm);
        collapsingToolbarLayout.setTitle(getTitle());
        collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(this,R.color.primary));
        // The expanded title is drawn transparent, so the activity title shows only once the bar
        // collapses.
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this,R.color.transparent));
        appBarLayout=findViewById(R.id.appbar);
        // Consent and ads start first; the interstitial loads in the background and is not needed
        // until a detail screen returns.
        requestADS();

        // The database must exist before listentoIntent, which may query it at once for a
        // notification path.
        initFirebaseDataBase();
        listentoIntent();


           // Restores the last searched selection saved by saveActuellegouvernorat under the same
           // file and keys. The district has no default, so it is null until one has been saved.
           preference=  getSharedPreferences("Com.aqarat",MODE_PRIVATE);
           actuelle_gouvernorat= preference.getString("gouvernorat","\u0648\u0644\u0627\u064a\u0629 \u0627\u0644\u062c\u0632\u0627\u0626\u0631" );
            nom_moutamdya=preference.getString("moutamdia",null );
            type_deBien=preference.getString("typedebien","\u0645\u0646\u0632\u0644 \u0623\u0648 \u0641\u064a\u0644\u0627 \u0644\u0644\u0628\u064a\u0639" );

           // entetSearch needs these three values to preselect the dropdowns and to build the
           // district list.
           entetSearch();


           // The adapter is built here, before the first search and before the click listener
           // below, both of which use it.
           intiList();
           initNavRight();



          // A launch carrying a notification path opens that listing instead, so the saved search
          // runs only on a normal launch.
          if (cheminnotification==null&&actuelle_gouvernorat!=null&&type_deBien!=null)
          { searchDataGouvernorat(actuelle_gouvernorat,nom_moutamdya,type_deBien); }

          // The toolbar title follows the saved wilaya; it is set once here, and later searches do
          // not change it.
          if (actuelle_gouvernorat!=null)
          {
              toolbar.setTitle(actuelle_gouvernorat);
          }
          com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView=findViewById(R.id.bottomNavigation);
          // Each item opens a screen. The last branch covers every item other than the two named
          // ones and starts CompteActivity with "annoncestart" set. Returning false leaves no item
          // marked as selected.
          bottomNavigationView.setOnItemSelectedListener(new com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener()
          {
              @Override
              public boolean onNavigationItemSelected(@NonNull MenuItem item)
              {
                  if(item.getItemId()==R.id.compte)
                  {
                      Intent intent_bottom_compte=new Intent(MainActivity.this, CompteActivity.class);
                      startActivity(intent_bottom_compte);
                  }
                  else if (item.getItemId()==R.id.favouris)
                  {
                      startActivity(new Intent(MainActivity.this,Favorite_Activity.class));
                  }
                  else
                  {
                      Intent intent =new Intent(MainActivity.this,CompteActivity.class);
                      intent.putExtra("annoncestart",true);
                      startActivity(intent);

                  }
                  return  false;
              }
          });
          // The list mixes element types, so a tap is dispatched on the type of the element at
          // that position.
          adapter.setOnItemClickListener(new RecyvleViewdapter.ClickListener() {
              @Override
              public void onItemClick(int position, View v) {

                  // Tapping the paging control first switches it to its loading state. It then
                  // pages from the wilaya and type of the search on screen, not from the current
                  // dropdown values.
                  if (mesAnnoces_avecChoix.get(position) instanceof ButtonMore)
                  {
                      ButtonMore buttonMore=(ButtonMore) mesAnnoces_avecChoix.get(position);
                      buttonMore.setStillsearching(true);
                      buttonMore.setShow(true);
                      mesAnnoces_avecChoix.set(position, buttonMore);
                      adapter.notifyItemChanged(position);
                      loadMoreButton(gouv_affiche, type_affiche, position, buttonMore);
                  }
                  else
                  {
                      // Any other element is passed as a parcel to the detail screen, which is
                      // started for a result so that its return can show the interstitial.
                      Bundle bundle=new Bundle();
                      bundle.putParcelable("MonAnoonce", (AnnonceParcebla) mesAnnoces_avecChoix.get(position));
                      Intent intent=new Intent(MainActivity.this,AnnoncDetailActivity.class);
                      intent.putExtra("bundle",bundle);
                      intent.putExtra("favorit",((AnnonceParcebla) mesAnnoces_avecChoix.get(position)).getFavorit());
                      startActivityForResult(intent,ANNONCEDETAIL);
                  }

              }
          });


            // The privacy dialog appears on every launch until the user accepts it once.
            privacy(preference.getBoolean("privacy", false));




    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only returns from the detail screen show an ad, and a return before an ad has loaded
        // shows nothing.
        if (requestCode == ANNONCEDETAIL){

            if (mInterstitialAd != null) {
                mInterstitialAd.show(MainActivity.this);
                // An interstitial shows only once, so the next one is loaded for the next return.
                mInterstitialAd = null;
                ads();

            }
        }
    }

    @Override
    public void onStop() {

        // The search and notification listeners were added with addValueEventListener and keep
        // firing on every change until they are removed; a pending load-more read is dropped.
        if (myRefnotification!=null){myRefnotification.removeEventListener(listenernotification);}
        if (myRef!=null){myRef.removeEventListener(listener);}
        if (myRefsearch!=null){myRefsearch.removeEventListener(listenersearch);}


        super.onStop();
    }

    @Override
    public void onBackPressed()
    {

        // With the drawer open, back only closes it. Otherwise the exit confirmation opens, and
        // rateme also opens its prompt unless the rating flag has been stored.
        DrawerLayout drawer_l = findViewById(R.id.drawer_layout);
        if (drawer_l.isDrawerOpen(GravityCompat.START)) { drawer_l.closeDrawer(GravityCompat.START); }
        else
        {
            out();rateme(preference.getBoolean("dejarate",false));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The up item toggles the app bar. A negative top means the bar is at least partly
        // collapsed, so it is expanded, the list is emptied and the icon flips. Otherwise the bar
        // collapses. An emptied list refills only when a search listener fires again.
        if (id == R.id.up)
        {
            if (appBarLayout.getTop() < 0)
            {
                appBarLayout.setExpanded(true);
                mesAnnoces_avecChoix.clear();
                 adapter.notifyDataSetChanged();
                 item.setIcon(R.drawable.up);
            }else {appBarLayout.setExpanded(false);item.setIcon(R.drawable.down);}
            return  true;
        }
        return super.onOptionsItemSelected(item);


    }

    /**
     * The adapter holds a reference to mesAnnoces_avecChoix, so every later change must mutate
     * that same list and be followed by a notify call. The field is never reassigned.
     */
    private void intiList() {
        rv=findViewById(R.id.rv);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.this);
        rv.setLayoutManager(layoutManager);

        adapter=new RecyvleViewdapter(mesAnnoces_avecChoix,MainActivity.this);
        rv.setAdapter(adapter);

    }
    /**
     * getInstance throws IllegalStateException when the default Firebase app is not initialized;
     * the catch initializes it for this context and asks again.
     */
    private void initFirebaseDataBase()
    {
        try {

                database=FirebaseDatabase.getInstance();
        }
        catch (IllegalStateException i)
        {
            FirebaseApp.initializeApp(MainActivity.this);
            database=FirebaseDatabase.getInstance();
        }
    }
    private void initNavRight() {
        // The profile name and photo URL are cached in preferences under keys built from the
        // signed-in user's email plus "nom" or "photourl". With no signed-in user or no email, the
        // header stays as laid out.
        String emailuser=null;
        FirebaseAuth firebaseAuth=FirebaseAuth.getInstance();
       if(firebaseAuth!=null&&firebaseAuth.getCurrentUser()!=null) {
            FirebaseUser currentUser = firebaseAuth.getCurrentUser();
            emailuser=currentUser.getEmail();
        }
        if (emailuser!=null) {
            ((TextView) findViewById(R.id.yourname)).setText(preference.getString(emailuser + "nom", null));
            if (preference.getString(emailuser + "photourl", null) != null) {
                Glide.with(MainActivity.this).load(preference.getString(emailuser + "photourl", null)).into((ImageView) findViewById(R.id.prof));
            }
        }
        // The remaining handlers each launch a screen or an external intent from the drawer.
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, PrivacyActivity.class));
            }
        });
         findViewById(R.id.pagefacebook).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                         Uri.parse("https://www.facebook.com/example.page"));
                 startActivity(browserIntent);
             }
         });
         findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // A market: URI hands this package's store page to whichever app handles that
                 // scheme.
                 String url="market://details?id="+getPackageName();
                 startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
             }
         });
         findViewById(R.id.notification).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 startActivity(new Intent(MainActivity.this,NotificationActivity.class));
             }
         });
         findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Shares a plain-text link to this package's store page with any app that accepts
                 // ACTION_SEND text.
                 Intent shareIntent = new Intent(Intent.ACTION_SEND);
                 String shareSub = "https://play.google.com/store/apps/details?id="+getPackageName();
                 String s="Install this app "+shareSub;
                 shareIntent.setType("text/plain");
                 shareIntent.putExtra(Intent.EXTRA_TEXT,s);
                 startActivity(shareIntent);

             }
         });
         findViewById(R.id.agence).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 startActivity(new Intent(MainActivity.this, AgenceActivity.class));
             }
         });
         findViewById(R.id.mesannonce).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 startActivity(new Intent(MainActivity.this,MesAnnonceActivity.class));
             }
         });
         findViewById(R.id.clodanave).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 startActivity(new Intent(MainActivity.this,Calcul_Pres_Activity.class));
             }
         });

         findViewById(R.id.contactez_nous).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {

                 // SENDTO with a bare mailto: URI narrows the handlers to mail apps, which receive
                 // the subject and recipient from the extras.
                 Intent intent = new Intent(Intent.ACTION_SENDTO);
                 intent.putExtra(Intent.EXTRA_SUBJECT, "Contact");
                 intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});

              // only email apps should handle this
                 intent.setData(Uri.parse("mailto:"));
                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                 // With no mail app installed, startActivity throws ActivityNotFoundException; the
                 // catch shows its text in a toast instead of letting the activity crash.
                 try {
                     startActivity(intent);
                 } catch (Exception e) {

                     Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                 }
             }
         });


    }

    /**
     * Shown when a search finds no listings: the message names the wilaya, and its button opens
     * AddAnnonceActivity. The title feature is requested before show(), as the window requires,
     * and the views are looked up only after show(), once the layout given to setView(int) has
     * been inflated.
     */
    private void betheFirste(String gouv) {

        AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.this);
        builder.setView(R.layout.there_is_noannonce);


        final AlertDialog dialogantoure= builder.create();
        dialogantoure.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogantoure.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogantoure.show();

        ((TextView)dialogantoure.findViewById(R.id.suite)).setText(getString(R.string.alkhair1)+" "+gouv);
        dialogantoure.findViewById(R.id.putannonce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this,AddAnnonceActivity.class);
                startActivity(intent);
            }
        });



    }


    /**
     * Runs on each launch with the stored "privacy" flag. Unless the flag is true, a dialog that
     * back and outside taps cannot dismiss stays up until "oui" stores the flag and cancels it.
     * The condition link opens PrivacyActivity over the dialog.
     */
    private void privacy (Boolean yourprivacy)
    {
        if (!yourprivacy)
        {
            AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.this);
            builder.setView(R.layout.privacy);
            final AlertDialog privacyalter=builder.create();
            privacyalter.requestWindowFeature(Window.FEATURE_NO_TITLE);
            privacyalter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            privacyalter.setCancelable(false);
            privacyalter.show();

             privacyalter.findViewById(R.id.condition).setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     startActivity(new Intent(MainActivity.this,PrivacyActivity.class));
                 }
             });

             privacyalter.findViewById(R.id.oui).setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     SharedPreferences.Editor editor=preference.edit();
                     editor.putBoolean("privacy",true);
                     editor.apply();

                     privacyalter.cancel();

                 }
             });

        }
    }

    /**
     * Offers the store page unless "dejarate" is set. Tapping rate stores the flag, so later back
     * presses skip this prompt. The dialog can still be dismissed without rating.
     */
    private void rateme (Boolean dejarate)
    {
        if(!dejarate)
        {
            AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.this);
            builder.setView(R.layout.activity_rate_me);

            final AlertDialog dialog= builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            dialog.findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url="market://details?id="+getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    SharedPreferences.Editor editor=preference.edit();
                    editor.putBoolean("dejarate",true);
                    editor.apply();

                }
            });
        }
    }

    /**
     * Exit confirmation that back and outside taps cannot cancel: yes closes it and finishes the
     * activity, no only closes it.
     */
    private void out() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setView(R.layout.sortir);
        final AlertDialog alterDiaog = alertDialog.create();
        alterDiaog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alterDiaog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alterDiaog.setCancelable(false);
        alterDiaog.show();
        alterDiaog.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alterDiaog.cancel();
                finish();

            }
        });

        alterDiaog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alterDiaog.cancel();
            }
        });
    }

    /**
     * Listing built from a notification path. cheminnotification is the path from the launch
     * intent; once it is set, onCreate does not run the saved search.
     */
    private AnnonceParcebla annonceParceblaNotification;
    private String cheminnotification=null;


    /**
     * Reads the node at the given database path and opens that listing; a null path does nothing.
     */
    private void fetchAnnonceNotification(String chemin) {
        if (chemin == null) {
            return;
        }
        showProgressDialog("الرجاء الإنتظار لتحميل الإعلان ");
        myRefnotification = database.getReference(chemin);

        listenernotification = new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // A missing node gives a snapshot with no children, so the progress dialog is
                // simply hidden.
                if (dataSnapshot.hasChildren()) {

                    // The stored node is read as Annonce and copied field by field into the
                    // parcelable type the next screens take, with the snapshot key as its id.
                    Annonce m = dataSnapshot.getValue(Annonce.class);


                    annonceParceblaNotification = new AnnonceParcebla();
                    annonceParceblaNotification.set_id(dataSnapshot.getKey());
                    annonceParceblaNotification.setLieu(m.getLieu());
                    annonceParceblaNotification.setNumber_sala(m.getNumber_sala());
                    annonceParceblaNotification.setNumber_room(m.getNumber_room());
                    annonceParceblaNotification.setNumber_etage(m.getNumber_etage());
                    annonceParceblaNotification.setDescription(m.getDescription());
                    annonceParceblaNotification.setEspace(m.getEspace());
                    annonceParceblaNotification.setGouvernorat(m.getGouvernorat());
                    annonceParceblaNotification.setLatitude(m.getLatitude());
                    annonceParceblaNotification.setLongitude(m.getLongitude());
                    annonceParceblaNotification.setPhoto_uri(m.getPhoto_uri());
                    annonceParceblaNotification.setDateLastChanged(m.getDateLastChanged());
                    annonceParceblaNotification.setPrix(m.getPrix());
                    annonceParceblaNotification.setTitrepedelannonc(m.getTitrepedelannonc());
                    annonceParceblaNotification.setTypedebien(m.getTypedebien());
                    annonceParceblaNotification.setTypedelannonce(m.getTypedelannonce());
                    annonceParceblaNotification.setUid_annonceur(m.getUid_annonceur());
                    annonceParceblaNotification.setUnite(m.getUnite());
                    annonceParceblaNotification.setPrixunite(m.getPrixunite());
                    // The wilaya is the path's second segment, after the first '/', as in
                    // "annoncesdeux/Oran/type/key" and "instance/Oran/uid/key".
                    String wiloya = TextUtils.substring(chemin, chemin.indexOf('/') + 1, TextUtils.indexOf(chemin, '/', chemin.indexOf('/') + 1));
                    annonceParceblaNotification.setWileya(wiloya);
                    hideProgressDialog();
                    // Paths containing "instance" open AddAnnonceActivity with the listing, the
                    // wilaya and the "instance" flag as extras. Any other path opens the detail
                    // screen for a result, the same way a tap in the list does.
                    if (chemin.contains("instance")) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(MainActivity.this, AddAnnonceActivity.class);
                        annonceParceblaNotification.setWileya(wiloya);
                        intent.putExtra("instance", true);
                        intent.putExtra("gouvernorat", wiloya);
                        intent.putExtra("annonce", annonceParceblaNotification);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);

                    } else

                    {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("MonAnoonce", annonceParceblaNotification);
                        Intent intent = new Intent(MainActivity.this, AnnoncDetailActivity.class);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("favorit", annonceParceblaNotification.getFavorit());
                        startActivityForResult(intent, ANNONCEDETAIL
                        );
                    }


                } else { hideProgressDialog(); }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                hideProgressDialog();
                Toast.makeText(MainActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
            }
        };

        // addValueEventListener keeps this listener attached until onStop removes it, so each
        // change to the node while the activity is started runs onDataChange again and opens the
        // screen again.
        myRefnotification.addValueEventListener(listenernotification);

    }

    /**
     * Subscribes to the messaging topic for a wilaya and records it in preferences, with the
     * selected wilaya as the key and the topic name as the value.
     */
    private void subscribeTopicNotification(String nomgouvernatTopic)
    {
         FirebaseMessaging.getInstance().subscribeToTopic(nomgouvernatTopic);
         SharedPreferences.Editor editor = preference.edit();
         editor.putString(actuelle_gouvernorat,nomgouvernatTopic);
         editor.apply();
    }



    /**
     * Reads the launch intent: "chemin" is a database path that is fetched right away, and
     * "bloquer" is an advertiser uid that is filtered out of the unfiltered first page.
     */
    private void listentoIntent(){
        Intent  verInten=getIntent();
        if (verInten.hasExtra("chemin"))
        {
                       cheminnotification=verInten.getStringExtra("chemin");
                       fetchAnnonceNotification(cheminnotification);
        }
        if (verInten.hasExtra("bloquer"))
        {
          uidbloquer = verInten.getStringExtra("bloquer");
        }

    }



    /**
     * Wilaya names from R.array.algerie_gouvernat; a wilaya's position in this array selects its
     * moutamdya_<index> district array.
     */
    String[] gouvernorat =new String[0] ;
    String actuelle_gouvernorat=null;
    /**
     * District choices for the current wilaya, always led by the "all" entry from R.string.alkol.
     */
    ArrayList<String> lesmoutamdya=new ArrayList<>();
    String[] listtypedebien =new String[0];
    private String type_deBien=null;
    private String nom_moutamdya=null;


    /**
     * Stores the selection under the keys onCreate reads. A null district goes through
     * putString(key, null), which SharedPreferences treats as removing the key, so the next launch
     * gets the null default again.
     */
    private void saveActuellegouvernorat(String actuelleGouvernorat,String nom_moutamdya ,String typedebien )
    {
        SharedPreferences sharedPreferences=getSharedPreferences("Com.aqarat",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString("gouvernorat",actuelleGouvernorat);
        editor.putString("moutamdia",nom_moutamdya);
        editor.putString("typedebien",typedebien);
        editor.apply();


     }
    /**
     * Builds the three dropdowns and preselects them from the restored selection. index() falls
     * back to position 0 for a value missing from an array, so an unknown saved wilaya or type
     * shows the first entry.
     */
    private void entetSearch() {

        gouvernorat  = getResources().getStringArray(R.array.algerie_gouvernat);
        listtypedebien=getResources().getStringArray(R.array.typedebien);
        ArrayAdapter<String> adapter_ville = new ArrayAdapter<>(MainActivity.this,R.layout.dropdown_item,gouvernorat);



        autotypedebie =findViewById( R.id.cat);
        ArrayAdapter<String> adapter_type = new ArrayAdapter<>(MainActivity.this,R.layout.dropdown_item,listtypedebien);
        // setText with filter false writes the label without opening the suggestion popup.
        if(type_deBien!=null){autotypedebie.setText(adapter_type.getItem(index(type_deBien,listtypedebien)),false); }
        else {
            autotypedebie.setText(adapter_type.getItem(0),false);
            type_deBien=listtypedebien[0];
        }

        wil =findViewById( R.id.wil);
        mout = findViewById(R.id.mout);

        // The district list must be built for the restored wilaya; otherwise the district dropdown
        // would have no choices until a wilaya is picked.
        if(actuelle_gouvernorat!=null)
        {
             wil.setText(adapter_ville.getItem(index(actuelle_gouvernorat,gouvernorat)),false);
             updateMoutamidya(index(actuelle_gouvernorat,gouvernorat));
        }else { wil.setText(getString(R.string.gouv)); }

        if(nom_moutamdya!=null)
        {
            mout.setText(nom_moutamdya);
            updateMoutamidya(index(actuelle_gouvernorat,gouvernorat));
        }
        else {
            mout.setText(getString(R.string.moutamdya));
            if(actuelle_gouvernorat!=null) { updateMoutamidya(index(actuelle_gouvernorat,gouvernorat)); }
        }

        autotypedebie.setAdapter(adapter_type);
        // Picking a type only updates type_deBien; nothing is searched until the search button is
        // tapped.
        autotypedebie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type_deBien=listtypedebien[position];

            }
        });
             wil.setAdapter(adapter_ville);
            // A new wilaya clears the chosen district and its label, because the old district
            // belongs to another wilaya, and then rebuilds the district list.
            wil.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            actuelle_gouvernorat=gouvernorat[position];
                            mout.setText(  getString(R.string.moutamdya));
                            nom_moutamdya=null;
                            updateMoutamidya(position);
                        }


            });

        // The search needs a wilaya; without one, the field shows an error. Otherwise the search
        // runs, the selection is saved for the next launch, and the device subscribes to the
        // wilaya's topic, whose name is looked up in Constants.GOUV_AR_FR.
        findViewById(R.id.chercher).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (actuelle_gouvernorat!=null)
                {
                    wil.setError(null);
                    searchDataGouvernorat(actuelle_gouvernorat,nom_moutamdya,type_deBien);
                    saveActuellegouvernorat(actuelle_gouvernorat,nom_moutamdya,type_deBien);
                    String nomgouvernatTopic = Constants.GOUV_AR_FR.get(actuelle_gouvernorat);
                    subscribeTopicNotification(nomgouvernatTopic);
                } else{wil.setError(getString(R.string.pleasechoixgouv)); }


            }
        });

    }
    /**
     * Shared list behind the adapter. It holds AnnonceParcebla listings, "ads" marker strings and,
     * after a non-empty first page, one ButtonMore as the last element. Searches replace its
     * contents, and loadMoreButton inserts new listings before that last element.
     */
    List<Object> mesAnnoces_avecChoix =new ArrayList<>();


    /**
     * The index selects the moutamdya_<index> array. Any index outside 0 to 47 leaves only the
     * "all" entry.
     */
    public void updateMoutamidya(int indice) {

            // Each call rebuilds the list and installs a new adapter. The previous district stays
            // in nom_moutamdya until the wilaya handler clears it.
            lesmoutamdya.clear();
        if(indice==0) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_0))); }
        else if(indice==1) { lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_1)));}
        else if(indice==2) { lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_2)));}
        else if(indice==3) { lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_3)));}
        else if(indice==4) { lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_4)));}
        else if(indice==5) { lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_5)));}
        else if(indice==6) { lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_6)));}
        else if(indice==7) { lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_7)));}
        else if(indice==8) { lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_8)));}
        else if(indice==9) { lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_9)));}
        else if(indice==10) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_10)));}
        else if(indice==11) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_11)));}
        else if(indice==12) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_12)));}
        else if(indice==13) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_13)));}
        else if(indice==14) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_14)));}
        else if(indice==15) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_15)));}
        else if(indice==16) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_16)));}
        else if(indice==17) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_17)));}
        else if(indice==18) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_18)));}
        else if(indice==19) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_19)));}
        else if(indice==20) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_20)));}
        else if(indice==21) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_21)));}
        else if(indice==22) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_22)));}
        else if(indice==23) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(R.array.moutamdya_23)));}
        else if(indice>23&&indice<48) {lesmoutamdya .addAll(Arrays.asList(getResources().getStringArray(getResources().getIdentifier("moutamdya_"+indice,"array",getPackageName()))));}

       // The "all" entry at position 0 is the value searchDataGouvernorat treats as no district
       // filter. For indexes 0 to 47 it comes before that wilaya's districts.
       lesmoutamdya.add(0,getString(R.string.alkol));

        ArrayAdapter<String> adapter_moutamdya = new ArrayAdapter<>(MainActivity.this, R.layout.dropdown_item, lesmoutamdya);
        mout.setAdapter(adapter_moutamdya);
        // A picked district is kept in nom_moutamdya for the next search.
        mout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                nom_moutamdya= lesmoutamdya.get(position);

            }
        });
    }

    /**
     * Key of the listing that anchored the latest load-more query. When the first page is read
     * again, the listing with this key gets its notification flag set.
     */
    private String indexKey=null;
    // The wilaya and type of the search shown; "more" pages from that node even when the
    // dropdowns have changed since.
    private String gouv_affiche=null,type_affiche=null;
    /**
     * Starts a search and replaces the list when results arrive. With a district other than "all",
     * every listing in the wilaya and type whose gouvernorat child equals the district is read and
     * sorted. Otherwise only the last Constants.NUMBERTO_LOAD keys are read, and older ones come
     * through the paging control. In both cases a snapshot with no children empties the list and
     * opens the invitation dialog.
     */
    public void searchDataGouvernorat(final String gouv, String moutamdya, final String typedeBien) {
        // One ButtonMore per search; the listener captures it and re-adds it each time it fires.
        final ButtonMore buttonMore = new ButtonMore();
        gouv_affiche=gouv;
        type_affiche=typedeBien;
        // Only the newest search keeps a listener; an older one would overwrite the list.
        if (myRef!=null){myRef.removeEventListener(listener);}
        if (myRefsearch!=null){myRefsearch.removeEventListener(listenersearch);}
        // The progress dialog is hidden in every callback path, including empty results and
        // cancellation.
        showProgressDialog(getString(R.string.searching)+" "+gouv);
        if (moutamdya!=null&&!moutamdya.equals(getString(R.string.alkol)))
        {
             // This branch sets no limit, so all matching listings load at once.
             myRef=database.getReference("annoncesdeux/"+gouv+"/"+typedeBien).orderByChild("gouvernorat").equalTo(moutamdya);

            listener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    if (dataSnapshot.hasChildren()) {
                        mesAnnoces_avecChoix.clear();
                        for(DataSnapshot ds  : dataSnapshot.getChildren()) {
                            AnnonceParcebla annonceParcebla = ds.getValue(AnnonceParcebla.class);
                            annonceParcebla.set_id(ds.getKey());
                            annonceParcebla.setWileya(gouv);
                            mesAnnoces_avecChoix.add(0, annonceParcebla);
                        }
                        // newest first
                        Collections.sort(mesAnnoces_avecChoix, new Comparator<Object>()
                        {@Override public int compare(Object o1, Object o2)
                        {return ((Long) ((AnnonceParcebla) o2).getDateLastChanged().get("date")).compareTo((Long) ((AnnonceParcebla) o1).getDateLastChanged().get("date"));}}
                        );

                        // Markers go in after sorting, so they sit at fixed positions among the
                        // sorted listings. The control is hidden because every match is already
                        // loaded.
                        insertAds(mesAnnoces_avecChoix);
                        buttonMore.setShow(false);
                        buttonMore.setColoracard(R.color.black);
                        mesAnnoces_avecChoix.add(buttonMore);
                        adapter.notifyDataSetChanged();
                        hideProgressDialog();

                    } else {

                        mesAnnoces_avecChoix.clear();
                        adapter.notifyDataSetChanged();
                        hideProgressDialog();
                        betheFirste(gouv);

                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    hideProgressDialog();
                    Toast.makeText(MainActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                }
            };

            myRef.addValueEventListener(listener);


        }
        else {

            // orderByKey with limitToLast returns the highest keys, delivered in ascending key
            // order.
            myRef=database.getReference("annoncesdeux/"+gouv+"/"+typedeBien).orderByKey().limitToLast(Constants.NUMBERTO_LOAD);

            listener = new ValueEventListener()
            {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot)
                {
                    if (dataSnapshot.hasChildren()) {
                        mesAnnoces_avecChoix.clear();
                        adapter.notifyDataSetChanged();

                        // Each child is inserted at 0, which reverses the order: keys k1, k2, k3
                        // arrive in that order and end up as k3, k2, k1, with the highest key
                        // first.
                        for(DataSnapshot ds  : dataSnapshot.getChildren())
                        {
                            AnnonceParcebla annonceParcebla = ds.getValue(AnnonceParcebla.class);
                            annonceParcebla.set_id(ds.getKey());
                            if (indexKey != null && indexKey.equals(annonceParcebla.get_id()))
                            { annonceParcebla.setNotification(true); }
                            annonceParcebla.setWileya(gouv);
                            // Listings by the uid from the "bloquer" extra are left out.
                            if(!uidbloquer.equals(annonceParcebla.getUid_annonceur()))
                            {
                            mesAnnoces_avecChoix.add(0, annonceParcebla);
                            adapter.notifyItemInserted(0);
                            }

                        }
                        if (mesAnnoces_avecChoix.size() < Constants.NUMBERTO_LOAD) {
                            buttonMore.setShow(true);
                            buttonMore.setTextmore(getString(R.string.more));
                            buttonMore.setColoracard(R.color.blue_grey_500);

                        }
                        else {
                            buttonMore.setShow(true);
                            buttonMore.setTextmore(getString(R.string.more));
                            buttonMore.setColoracard(R.color.blue_grey_500);

                        }
                        // Markers are inserted before the control is appended, so the control
                        // stays last.
                        insertAds(mesAnnoces_avecChoix);
                        mesAnnoces_avecChoix.add(buttonMore);
                        adapter.notifyItemInserted(mesAnnoces_avecChoix.size () -1);
                        hideProgressDialog();
                    }
                    else
                    {
                        mesAnnoces_avecChoix.clear();
                        adapter.notifyDataSetChanged();
                        hideProgressDialog();
                        betheFirste(gouv);
                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError)
                {
                    hideProgressDialog();
                    Toast.makeText(MainActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                }
            };

            // This listener stays attached, so each change under the node clears and rebuilds the
            // first page, dropping any pages that loadMoreButton appended.
            myRef.addValueEventListener(listener);

        }

    }


    /**
     * Inserts an "ads" marker at indices 7, 15, 23 and so on, for as long as each index is at most
     * the current size. With 20 listings, i=8 inserts at 7 (size 21), i=16 inserts at 15 (size
     * 22), and i=24 stops because 24 is not below 24. With 6 listings nothing is inserted; with 7,
     * a marker is appended after the seventh.
     */
    private void insertAds(List<Object> listannocmalange) {
        for (int i = 8; i <listannocmalange.size()+2 ; i += 8) {
                     listannocmalange.add(i-1,"ads");
                    adapter.notifyItemInserted(i-1);

               }


    }

    /**
     * Continues the marker pattern of insertAds over the list from sizebefor on, putting a marker
     * at i-1 for each i that is a multiple of 8. For example, a first page of 20 listings has
     * markers at 7 and 15 and the control at 22. Appending 19 listings gives sizebefor 22, and the
     * loop inserts markers at 23, 31 and 39, so every index of the form 8k-1 holds a marker.
     */
    private void insertAdsMore(List<Object> listannocmalange,int sizebefor) {
        for (int i = sizebefor; i <listannocmalange.size() ; ++i) {
            if(i%8==0){


                listannocmalange.add(i-1,"ads");
                adapter.notifyItemInserted(i-1);
            }
        }


    }
    /**
     * Returns the last index whose entry equals itemsel, or 0 when none does; itemsel must not be
     * null.
     */
    private int index(String itemsel,String[] list)
    {
        int index=0;
        for (int i=0;i<list.length;i++){if (itemsel.equals(list[i])){ index=i;}}
        return  index;
    }


    /**
     * Appends the next older page below the listings on screen. The anchor is the key of the last
     * listing: the element just before the control, or the one before that when an "ads" marker
     * sits there.
     */
    public void loadMoreButton(String gouvernorat, String deBien, int position, ButtonMore buttonmore)
    {
        if (mesAnnoces_avecChoix != null)
        {
            if (mesAnnoces_avecChoix.get(mesAnnoces_avecChoix.size()-2) instanceof AnnonceParcebla)
            {indexKey =((AnnonceParcebla) mesAnnoces_avecChoix.get(mesAnnoces_avecChoix.size()-2)).get_id();}
            else {indexKey =((AnnonceParcebla) mesAnnoces_avecChoix.get(mesAnnoces_avecChoix.size()-3)).get_id();}
        }

        // A page still loading from an earlier tap is dropped, so it is not appended twice.
        if (myRefsearch!=null){myRefsearch.removeEventListener(listenersearch);}
        // endAt is inclusive, so the page returns the anchor plus up to NUMBERTO_LOAD-1 older
        // keys; the anchor is skipped below.
        myRefsearch=database.getReference("annoncesdeux/"+gouvernorat+"/"+deBien).orderByKey().endAt(indexKey).limitToLast(Constants.NUMBERTO_LOAD);

        listenersearch = new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                 if (dataSnapshot.hasChildren())
                 {
                     // New listings go in at the control's index. Each later child, which has a
                     // higher key, is inserted at that same index and lands above the earlier
                     // ones, so the highest key stays first and the control stays last.
                     int sizebefor = mesAnnoces_avecChoix.size() -1;

                     for(DataSnapshot ds  :dataSnapshot.getChildren())
                     {
                       if(!indexKey.equals(ds.getKey()))
                       {
                        AnnonceParcebla annonceParcebla = ds.getValue(AnnonceParcebla.class);
                        annonceParcebla.set_id(ds.getKey());
                        annonceParcebla.setWileya(gouvernorat);
                        mesAnnoces_avecChoix.add(sizebefor, annonceParcebla);
                        adapter.notifyItemInserted(sizebefor);
                       }

                     }
                     insertAdsMore( mesAnnoces_avecChoix,sizebefor);

                       // A count of 1 or less means only the anchor came back and no older
                       // listings remain, so the control reads nomore. Otherwise it stays ready
                       // for another page. Both cases end its loading state.
                       if(dataSnapshot.getChildrenCount()<=1)
                        {
                           buttonmore.setShow(true);
                           buttonmore.setStillsearching(false);
                           buttonmore.setTextmore(getString(R.string.nomore));
                           buttonmore.setColoracard(R.color.black_transparent);
                           adapter.notifyItemChanged((mesAnnoces_avecChoix.size())-1);

                       }
                     else
                      {
                        buttonmore.setShow(true);
                        buttonmore.setStillsearching(false);
                        buttonmore.setTextmore(getString(R.string.more));
                        buttonmore.setColoracard(R.color.blue_grey_500);
                        adapter.notifyItemChanged((mesAnnoces_avecChoix.size())-1);
                      }
                 }

                else {

                         buttonmore.setShow(false);
                         buttonmore.setStillsearching(false);
                         buttonmore.setTextmore(getString(R.string.nomore));
                         buttonmore.setColoracard(R.color.black_transparent);
                         adapter.notifyItemChanged((mesAnnoces_avecChoix.size())-1);

                    }

            }
            @Override
            public void onCancelled(DatabaseError databaseError)
            {
                // A failed read ends the loading state and refreshes the control's row.
                buttonmore.setStillsearching(false);
                adapter.notifyItemChanged((mesAnnoces_avecChoix.size())-1);
                Toast.makeText(MainActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
            }
        };

        // A page is appended once, so it is read once: a listener that fired again would append
        // it again.
        myRefsearch.addListenerForSingleValueEvent(listenersearch);


     }

    /**
     * Loads one interstitial. Success stores it for onActivityResult; failure leaves none, and
     * nothing here retries, so another load is requested only after an ad has been shown.
     */
    private void ads()
    {
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest2, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

                super.onAdLoaded(interstitialAd);
            }


            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
            {

                mInterstitialAd = null;
                super.onAdFailedToLoad(loadAdError);


            }
        });
    }

    /**
     * Asks for an updated consent status and shows the consent form if one is needed; ads are
     * initialized once they may be requested. Errors are only logged.
     */
    private void requestADS()
    {

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                MainActivity.this,
                params,
                () -> { UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        MainActivity.this,
                        loadAndShowError -> {
                            if (loadAndShowError != null) {
                                // Consent gathering failed.
                                Log.w(TAG, String.format("%s: %s",
                                        loadAndShowError.getErrorCode(),
                                        loadAndShowError.getMessage()));
                            }
                      // This check runs after the form closes or fails, because consent may allow
                      // ads in either case.
                      if (consentInformation.canRequestAds())
                           {initializeMobileAdsSdk();}
                        }
                );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w(TAG, String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });

//              Check if you can initialize the Google Mobile Ads SDK in parallel
//              while checking for new consent information. Consent obtained in
//              the previous session can be used to request ads.

        if (consentInformation.canRequestAds())
        { initializeMobileAdsSdk(); }

    }
    /**
     * getAndSet returns the previous value, so only the first caller gets past this check: that
     * call initializes the SDK and requests the first interstitial.
     */
    private void initializeMobileAdsSdk()
    {
        if (isMobileAdsInitializeCalled.getAndSet(true))
        {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
        ads();

    }

   }
