/*
 * Shows one property ad in full and lets the reader contact, report, block or favorite its
 * advertiser. The ad arrives as a parcelable in the launching intent, and onCreate fills the
 * header, gallery and details from it. It then starts a one-time Firebase Realtime Database read
 * of users/<uid> to fill the advertiser block. The contact buttons read the profile fields that
 * this read stores in the activity, so they act only after it has answered. The favorite toggle
 * writes to a local DatabaseTable and keeps its on/off state on the ad object, and onDestroy
 * detaches the profile listener.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ixdevan.benzaied.aqarat_algerie.data.DatabaseTable;
import com.ixdevan.benzaied.aqarat_algerie.gallery.AdapterFromNet;
import com.ixdevan.benzaied.aqarat_algerie.gallery.GalleryFromNet;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;
import com.ixdevan.benzaied.aqarat_algerie.model.MyUsersreceive;
import com.ixdevan.benzaied.aqarat_algerie.streetview.StreetViewPanoramaBasicDemoActivity;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The ad object is unpacked once in onCreate and kept in a field that every click handler reads
 * later. Changes made to it, such as the favorite flag or the wilaya taken from the "gouvernorat"
 * extra, are therefore seen by all handlers.
 */
public class AnnoncDetailActivity extends BaseActivity {
    AnnonceParcebla  annonceParcebla;
    ViewPager mPager;
    /**
     * Starts as an empty profile, so the contact handlers see a non-null object before the
     * Firebase read answers. onDataChange replaces it with the stored profile, and that value can
     * be null.
     */
    MyUsersreceive user = new MyUsersreceive();
    /**
     * Set only when the loaded profile has a Facebook link. The Facebook click handler and
     * getFacebookUrl act only while this field is non-null.
     */
    private String facebook_url = null;
    /**
     * Set only when the loaded profile has a WhatsApp number, which the WhatsApp handler appends
     * to a wa.me link.
     */
    private String whatsup = null;
    private CollapsingToolbarLayout collapsingToolbarLayout = null;
    /**
     * Comes from the "favorit" intent extra and defaults to false. When true, initInfoAnnonce
     * marks the ad as favorite and shows the filled icon.
     */
    private boolean favorit= false;
    private AdView mAdView;

    /**
     * Kept as fields so onDestroy can detach the same listener from the same node that
     * initInfoAnnonceur registered it on.
     */
    DatabaseReference myRef ;
    ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.annonce_detail_layout);


        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Load an ad into the AdMob banner view.
      mAdView =  findViewById(R.id.adView);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        mAdView.loadAd(adRequest);

        // Loads the native ad as well, separately from the banner above.
        initAds();


         Intent intent = getIntent();
         if (intent!=null) {
             // Callers must put the ad in a Bundle under "bundle", with the key "MonAnoonce".
             // Everything after this block reads that object.
             Bundle bundle = intent.getBundleExtra("bundle");
             if (bundle!=null) {
                 annonceParcebla = bundle.getParcelable("MonAnoonce");
                 // An optional "gouvernorat" extra overrides the ad's wilaya, which the favorite
                 // table and the report dialog later use as part of their key.
                 if (intent.hasExtra("gouvernorat")) annonceParcebla.setWileya(intent.getStringExtra("gouvernorat"));
             }
             favorit = intent.getBooleanExtra("favorit",false);
         }



       collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(annonceParcebla.getTypedebien());
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(android.R.color.holo_red_dark));
        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(R.color.black));
        toolbarTextAppernce();



        // With no photo list the app bar starts collapsed, since the pager has nothing to show.
        // Otherwise it opens expanded over the gallery.
        if (annonceParcebla.getPhoto_uri() == null){
            AppBarLayout appBarLayout = findViewById(R.id.expand);
            appBarLayout.setExpanded(false);
        }else{
            AppBarLayout appBarLayout = findViewById(R.id.expand);
            appBarLayout.setExpanded(true);
        }


        // These run in this order: the header, then the gallery, then the details and favorite
        // toggle, then the profile read and contact handlers. All four read the same ad.
        initInitial(annonceParcebla);
        init(annonceParcebla);
        initInfoAnnonce(annonceParcebla);
        initInfoAnnonceur(annonceParcebla);



        // The caller gets RESULT_OK with an empty intent as soon as the screen is created,
        // whatever the user does here.
        setResult(RESULT_OK,new Intent());

        findViewById(R.id.bloquer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocking is handed to MainActivity, which receives the advertiser uid under
                // "bloquer"; this screen then closes.
                Intent bloque = new Intent(AnnoncDetailActivity.this, MainActivity.class);
                bloque.putExtra("bloquer", annonceParcebla.getUid_annonceur());
                startActivity(bloque);
                AnnoncDetailActivity.this.finish();
            }
        });

        findViewById(R.id.signaleru).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String typedecategorieannonce;

                // Each of the three rent types maps to one combined rent category, and each of the
                // three sale types to one combined sale category. Other types pass through
                // unchanged. For example, a house-for-rent ad is reported under the combined
                // villa-and-house-for-rent category.
                if (annonceParcebla.getTypedebien().equals(getString(R.string.villaalouer)) || annonceParcebla.getTypedebien().equals(getString(R.string.maisonalouer)) || annonceParcebla.getTypedebien().equals(getString(R.string.maisonalouerd)) ){
                    typedecategorieannonce = getString(R.string.villaetmaisonalouer);
                } else if (annonceParcebla.getTypedebien().equals(getString(R.string.villaavendre)) || annonceParcebla.getTypedebien().equals(getString(R.string.maisonavendre)) || annonceParcebla.getTypedebien().equals(getString(R.string.maisonavendred))){
                    typedecategorieannonce = getString(R.string.villaetmaisonavndre);
                }else {
                    typedecategorieannonce = annonceParcebla.getTypedebien();
                }



                // The report dialog receives the wilaya, the category and the ad id.
                Signaler signleur = Signaler.newInstance(annonceParcebla.getWileya(),typedecategorieannonce,annonceParcebla.get_id());
                signleur.show(getSupportFragmentManager(),signleur.getTag());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches the profile listener so a reply that arrives after the screen is gone does not
        // touch its views. myRef and listener are assigned in initInfoAnnonceur, which onCreate
        // calls.
        myRef.removeEventListener(listener);
        super.onDestroy();
    }

    private void toolbarTextAppernce(){
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.collapsedappbar);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.expandedappbar);
    }


    /**
     * Each optional field fills its view only when present. Views for missing fields keep their
     * layout defaults, except location, rooms, floors and photo count, which are hidden.
     */
    public void initInfoAnnonce(AnnonceParcebla annonceParcebla){
        if (annonceParcebla.getEspace()!=null) {
            TextView espa = findViewById(R.id.espac);
            // The area value and its unit are joined with a single space.
            espa.setText(annonceParcebla.getEspace()+" "+annonceParcebla.getUnite());
        }

        if (annonceParcebla.getTitrepedelannonc()!=null) {
            TextView title = findViewById(R.id.titlek);
            title.setText(annonceParcebla.getTitrepedelannonc());
        }

        if (annonceParcebla.getLieu()!=null) {
            TextView lieu = findViewById(R.id.lieuu);
            lieu.setText(annonceParcebla.getLieu());
        }else {
            findViewById(R.id.liou).setVisibility(View.GONE);
        }

        if (annonceParcebla.getTypedebien()!=null) {
            TextView categorie = findViewById(R.id.categor);
            categorie.setText(annonceParcebla.getTypedebien());
        }

        if (annonceParcebla.getDescription()!=null) {
            TextView description = findViewById(R.id.desc);
            description.setText(annonceParcebla.getDescription());
        }

        // Rooms and halls are hidden together only when both are zero. If only one is zero, both
        // rows still show, so 3 rooms and 0 halls displays "3" and "0".
        if (annonceParcebla.getNumber_room()==0 && annonceParcebla.getNumber_sala()==0){
            findViewById(R.id.nombreroo).setVisibility(View.GONE);
            findViewById(R.id.nombresalle).setVisibility(View.GONE);
        }else {
            TextView numberofrooms = findViewById(R.id.nombredechombre);
            numberofrooms.setText(String.valueOf(annonceParcebla.getNumber_room()));
            TextView number_salle = findViewById(R.id.nombredesalle);
           number_salle.setText(String.valueOf(annonceParcebla.getNumber_sala()));
        }
        // The floor row is made visible explicitly in the else branch, and hidden when the count
        // is 0.
        if (annonceParcebla.getNumber_etage() == 0){
            findViewById(R.id.nombreetag).setVisibility(View.GONE);
        }else {
            findViewById(R.id.nombreetag).setVisibility(View.VISIBLE);
            TextView etage = findViewById(R.id.nombredetage);
            etage.setText(String.valueOf(annonceParcebla.getNumber_etage()));
        }

        if (annonceParcebla.getPhoto_uri() !=null) {
            // The button label is the size of the photo list, so 4 URIs show "4".
            int number = annonceParcebla.getPhoto_uri().size();
            Button button = findViewById(R.id.numberofpicture);
            button.setText(number + "");
        }else{
            findViewById(R.id.numberofpicture).setVisibility(View.GONE);
        }


        if (favorit){
            // Aligns the ad's flag with the extra, so the first tap removes the favorite instead
            // of inserting it again.
            this.annonceParcebla.setFavorit(true);
            ((ImageView)findViewById(R.id.favorite_picture)).setImageResource(R.drawable.favorit_annonce_on);
        }



        findViewById(R.id.favorite_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field on each tap, so the state carries across taps. The local table
                // is keyed by type, id and wilaya: an unfavored ad is inserted and gets the filled
                // icon, a favored one is deleted and gets the empty icon.
                AnnonceParcebla current = AnnoncDetailActivity.this.annonceParcebla;
                if (!current.getFavorit()) {
                    DatabaseTable tablefav = new DatabaseTable(AnnoncDetailActivity.this);
                    tablefav.inser(current.getTypedebien(),current.get_id(),current.getWileya());
                    ((ImageView)v.findViewById(R.id.favorite_picture)).setImageResource(R.drawable.favorit_annonce_on);
                    current.setFavorit(true);
                }else {
                    DatabaseTable tablefav = new DatabaseTable(AnnoncDetailActivity.this);
                    tablefav.delete(current.getTypedebien(),current.get_id(),current.getWileya());
                    ((ImageView)v.findViewById(R.id.favorite_picture)).setImageResource(R.drawable.favorite_annonce_off);
                    current.setFavorit(false);
                }


            }
        });

    }

    /**
     * Binds the photo list to the pager with dot indicators. Without photos, the gallery area is
     * made non-clickable and the dots are hidden.
     */
    private void init(AnnonceParcebla annonceParcebla) {

        mPager = findViewById(R.id.pagerdetail2);
        TabLayout dot_tablayout = findViewById(R.id.dotss);
        if (annonceParcebla.getPhoto_uri() !=null) {
            mPager.setAdapter(new AdapterFromNet(this,annonceParcebla.getPhoto_uri()));
            dot_tablayout.setVisibility(View.VISIBLE);
            // With autoRefresh set to true, the dots follow changes in the adapter.
            dot_tablayout.setupWithViewPager(mPager,true);
        }else{
            findViewById(R.id.pagerviewgall).setClickable(false);
            dot_tablayout.setVisibility(View.GONE);
        }




    }


    /**
     * Shows the spinner, registers a one-time read of the advertiser profile, and wires the
     * contact buttons. The buttons are registered at once but read the profile fields whenever
     * they are tapped.
     */
    public void initInfoAnnonceur(AnnonceParcebla annonceParcebla){
        showprogress();
        myRef = FirebaseDatabase.getInstance().getReference("users/"+annonceParcebla.getUid_annonceur());
        listener =  new ValueEventListener() {
             @Override
             public void onDataChange(DataSnapshot snapshot) {
                 hideprogress();
                 // A node with no children leaves user and the views unchanged; only the spinner
                 // is hidden.
                 if (snapshot.hasChildren()){
                     // Maps the snapshot onto MyUsersreceive. Each optional field below reveals
                     // its view only when it is non-null.
                     user = snapshot.getValue(MyUsersreceive.class);
                     if (user != null){
                         if (user.getName()!=null) {
                             TextView nomannonceur = findViewById(R.id.nomannonceur);
                             nomannonceur.setText(user.getName());
                             findViewById(R.id.nomannonceur).setVisibility(View.VISIBLE);
                         }

                         TextView tl = findViewById(R.id.phoneannonceur);
                         tl.setText(user.getPhone());

                         if (user.getDateLastChanged()!=null) {
                             if (user.getDateLastChanged().get("date")!=null) {
                                 TextView jointdate = findViewById(R.id.datejoint);
                                 // The join date is stored in the map under "date" as epoch
                                 // milliseconds; it is cast to Long and formatted by convertDate.
                                 jointdate.setText(convertDate((Long) user.getDateLastChanged().get("date")));
                                 findViewById(R.id.timetojoin).setVisibility(View.VISIBLE);
                             }
                         }

                         TextView phoneannonceur = findViewById(R.id.phoneannonceur);
                         phoneannonceur.setText(user.getPhone());
                         findViewById(R.id.phoneannonceur).setVisibility(View.VISIBLE);


                         if (user.getDescription()!=null) {
                             TextView description = findViewById(R.id.apropo);
                             description.setText(user.getDescription());
                             findViewById(R.id.aboutme).setVisibility(View.VISIBLE);
                         }


                         TextView email = findViewById(R.id.emailannonceur);
                         email.setText(user.getEmail());
                         findViewById(R.id.emailannonceur).setVisibility(View.VISIBLE);


                         if (user.getTypedecompte()!=null) {
                             TextView typedecompte = findViewById(R.id.typecompteannonceur);
                             typedecompte.setText(user.getTypedecompte());
                             findViewById(R.id.typecompteannonceur).setVisibility(View.VISIBLE);
                         }


                         if (user.getPhotourl() != null){
                             Glide.with(getApplicationContext()).load(user.getPhotourl())
                                     .into((CircleImageView) findViewById(R.id.imageannonceur));
                         }


                         if (user.getFacebook_Url()!=null){
                             // Storing the link is what lets the Facebook card's click handler
                             // act.
                             facebook_url = user.getFacebook_Url();
                             findViewById(R.id.facebookcard).setVisibility(View.VISIBLE);
                         }
                         if (user.getWhatsup()!=null){
                             whatsup = user.getWhatsup();
                             findViewById(R.id.whatsupcard).setVisibility(View.VISIBLE);
                         }
                     }
                 }

             }

             @Override
             public void onCancelled(DatabaseError error) {
                 hideprogress();
                 // On failure only a message is shown. The profile fields stay unset, so the
                 // buttons that depend on them do nothing.
                 Toast.makeText(AnnoncDetailActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
             }
         };
        // A single-value listener fires once with the node's data and then is not called again.
        myRef.addListenerForSingleValueEvent(listener);

        findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user!= null && user.getEmail()!=null) {
                    // The address goes in EXTRA_EMAIL as a one-element array, and the subject and
                    // body are prefilled.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);//just email apps can handle this .
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Contact");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{user.getEmail()});
                    intent.setData(Uri.parse("mailto:"));

                    intent.putExtra(Intent.EXTRA_TEXT, " je vous contact pour...");

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If no app can handle the intent, startActivity throws, and the exception
                    // text is shown as a toast.
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(AnnoncDetailActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (user!=null){
                    if (user.getPhone()!=null){
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call. A profile without a phone gives no response.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.getPhone()));
                        startActivity(intent);
                    }
                }else {
                    Toast.makeText(AnnoncDetailActivity.this, "جاري تحميل معلومات صاحب الإعلان...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.facebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (facebook_url != null){
                    Intent likeIng = new Intent(Intent.ACTION_VIEW);
                    // getFacebookUrl picks between an app deep link and the plain web link.
                    likeIng.setData(Uri.parse(getFacebookUrl(AnnoncDetailActivity.this)));
                    startActivity(likeIng);
                }

            }
        });

        findViewById(R.id.whatsup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (whatsup!= null){
                    // The stored number is appended as-is to the wa.me path.
                    String url = "https://wa.me/" + whatsup;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }

            }
        });

        findViewById(R.id.imageannonceur).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user != null && user.getPhotourl() != null) {

                    // Opens the gallery with a one-element URL list under "ImagesUrl".
                    ArrayList<String> imqge = new ArrayList<>();
                    imqge.add(user.getPhotourl());
                    Intent intent = new Intent(AnnoncDetailActivity.this, GalleryFromNet.class);
                    intent.putStringArrayListExtra("ImagesUrl", imqge);
                    startActivity(intent);
                }else {
                    Toast.makeText(AnnoncDetailActivity.this, "جاري تحميل معلومات صاحب الإعلان...", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Converts epoch milliseconds to "yyyy-MM-dd HH:mm" in the device's default time zone.
     * Locale.FRANCE fixes the formatting symbols, and a new formatter is built on each call.
     */
    public String convertDate(Long dateinlong){
        Date date = new Date(dateinlong) ;
        // format of the date
        SimpleDateFormat jdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.FRANCE);
        return jdf.format(date);
    }


    public void initInitial(AnnonceParcebla annonce){

        // The ad must have a "date" entry in dateLastChanged; a missing entry throws when the Long
        // is unboxed.
        String date = convertDate((Long) annonce.getDateLastChanged().get("date"));
        TextView textView = findViewById(R.id.te2);
        textView.setText(date);

        if (annonce.getGouvernorat() != null){
            TextView gouv = findViewById(R.id.lieu);
            gouv.setText(annonce.getGouvernorat());
        }

        if (annonce.getPrix() != null) {

            // The price gets its own unit when one is set, otherwise the default currency string.
            // For example, price "500" with no unit shows "500" followed by a space and that
            // string.
            String prix = "";
        if (annonce.getPrixunite()!=null) {

            prix = annonce.getPrix() + " " + annonce.getPrixunite();
        }else {

            prix = annonce.getPrix() + " " + getString(R.string.dinarso);
        }

        TextView prixview = findViewById(R.id.prix);
         prixview.setText(prix);
    }

        if (annonce.getTitrepedelannonc() != null){
            TextView titledelannonce = findViewById(R.id.titl);
            titledelannonce.setText(annonce.getTitrepedelannonc());
        }


        findViewById(R.id.direction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a navigation URI from the ad's coordinates; latitude 36.7 and longitude
                // 3.05 give "google.navigation:q=36.7,3.05". setPackage limits the intent to
                // Google Maps, and resolveActivity returns null when Maps is not installed.
                Uri gmmIntentUri = Uri.parse("google.navigation:q="+annonce.getLatitude()+","+annonce.getLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                }else {
                    Toast.makeText(AnnoncDetailActivity.this,"google maps n'est pas instaler",Toast.LENGTH_SHORT).show();
                }
            }
        });





        findViewById(R.id.mapinf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent map_activity = new Intent(AnnoncDetailActivity.this,MapDetailActivity.class);
                    // The field is used here rather than the parameter annonce; both refer to the
                    // same ad passed to onCreate.
                    map_activity.putExtra("MonAnoonce",annonceParcebla);
                    startActivity(map_activity);
            }
        });

        
        findViewById(R.id.streetview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AnnoncDetailActivity.this, StreetViewPanoramaBasicDemoActivity.class);
                // Street View coordinates are used when their latitude is set, otherwise the ad's
                // own coordinates. Only the latitude is checked, and the longitude is taken from
                // the same source.
                if (annonceParcebla.getLatitude_StreetView() != null){
                    intent.putExtra("lat",annonceParcebla.getLatitude_StreetView());
                    intent.putExtra("long",annonceParcebla.getLongitude_StreetView());
                }else {
                    intent.putExtra("lat",annonceParcebla.getLatitude());
                    intent.putExtra("long",annonceParcebla.getLongitude());
                }
                startActivity(intent);
            }
        });
    }




    /**
     * The installed Facebook app's version decides which link form is returned. If the app is not
     * installed, NameNotFoundException is caught and the plain web URL is returned.
     */
    private String getFacebookUrl(Context context) {
        String facebook_username;
        if(facebook_url.contains("https://www.facebook.com")){
             facebook_username = facebook_url.substring(26);
        }else {
             facebook_username = facebook_url.substring(24);
        }


        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + facebook_url;
            } else { //older versions of fb app
                if(versionCode==1) return facebook_url;
                else return "fb://page/" + facebook_username;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return facebook_url; //normal web url
        }
    }




    /**
     * The spinner is stopped and hidden when the profile read answers or fails.
     */
    private void showprogress(){
        // Starts the rotation animation on the spinner view.
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rot);
        findViewById(R.id.inprogress).startAnimation(rotation);


    }
    private void hideprogress(){
        // Stops the animation before hiding the view, so the hidden view is not left animating.
        findViewById(R.id.inprogress).clearAnimation();
        findViewById(R.id.inprogress).setVisibility(View.GONE);

    }

    /**
     * Loads a native ad and shows it in the template view with the default style once it arrives.
     */
    private void initAds() {
        AdLoader adLoader = new AdLoader.Builder(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Show the ad.
                        NativeTemplateStyle styles =
                                new NativeTemplateStyle.Builder().build();
                        TemplateView template =
                                AnnoncDetailActivity.this.findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
