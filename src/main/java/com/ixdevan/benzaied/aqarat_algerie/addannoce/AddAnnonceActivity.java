/*
 * Runs a four-page wizard that creates or edits a property listing and writes it to Firebase
 * Realtime Database. Swiping is disabled, so pages change only when a fragment calls back through
 * one of the implemented interfaces: sign-in (page 3) leads to the map (2), the map to photos and
 * place (1), and that to the details form (0). Submitting the details form builds an Annonce from
 * the state gathered along the way. When the launching intent carries an existing listing,
 * startFromNet fills the fields first, and the pages read them as initial values. Flags from the
 * same intent pick the database path the listing is written to.
 */
package com.ixdevan.benzaied.aqarat_algerie.addannoce;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixdevan.benzaied.aqarat_algerie.BaseActivity;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.Annonce;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.ixdevan.benzaied.aqarat_algerie.model.ModelMap;
import com.ixdevan.benzaied.aqarat_algerie.model.MypagerView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the wizard state between pages; each callback stores what its page produced in fields and
 * moves the pager to the next step.
 */
public class AddAnnonceActivity extends BaseActivity implements
        AddAnnonce_1.OnchangeViewToOne,
        AutheFragment.OnAuthentificationDone,
        AddAnnonce_2.OnchangeViewToTwo,
        MapFragment.FragmentOnMapNext{

    private String token=null;
    /**
     * These three flags are set only from intent extras in startFromNet. onValiderChengeOk tests
     * vip, then updateannonve, then instance, so vip takes precedence if several are true.
     */
    boolean updateannonve = false;
    boolean instance = false;
    boolean vip = false;
    /**
     * Key of the listing passed in the intent. The three flagged write branches use it as the
     * child key, so the existing entry is overwritten in place. It is read in the same step that
     * sets the flags.
     */
    String identifian = null;

    private MypagerView pager;
    MyPagerAdapter myPagerAdapter;


    /**
     * Both stay at (0,0) until the map page reports positions through onFragmentmapnext.
     */
    private LatLng annon_pos = new LatLng(0,0);
    private LatLng streetViewPos = new LatLng(0 ,0);
    private ArrayList<String> photo_uri = new ArrayList<>();
    /**
     * gouvernorat is used as a path segment in the database, while moutamdya is what gets stored
     * in the listing's own gouvernorat property.
     */
    private String gouvernorat, moutamdya;
    private String myUid,email;
    FirebaseAuth mAuth;


    private Annonce myannonce;

    ModelMap mapModel;

    /**
     * Initial values for the details page. They are filled only when an existing listing is passed
     * in; otherwise they stay null or 0.
     */
    String titrer;
    String description_r;
    String espr;
    String unit;
    String prixunit;
    String prr;
    String typedebien_r;
    String lieuxr;
    int number_roomr;
    int number_salar;
    int number_etager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_annonce);

        Toolbar mToobar = findViewById(R.id.toolbar_addannonce);
        setSupportActionBar(mToobar);


        mAuth = FirebaseAuth.getInstance();


        // Runs before the adapter is attached, so the fields read in getItem already hold any
        // passed listing when pages are built.
        startFromNet();


        pager = findViewById(R.id.myviewpager);
        // With paging disabled the user cannot swipe past a step; only the callbacks below move
        // the pager.
        pager.disablePaging();
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(myPagerAdapter);


        // Both branches open on the sign-in page; they differ only in filling the uid and email
        // from the current user.
        if (isSigneIn(mAuth)) {
            pager.setCurrentItem(3);

            // A listing passed in the intent keeps its owner's uid from startFromNet.
            if (myUid == null) { myUid = mAuth.getCurrentUser().getUid(); }
            email = mAuth.getCurrentUser().getEmail();

        }
        else {
            pager.setCurrentItem(3);
        }


    }

    @Override
    public void retournemap() {
        // Back from the photos page to the map.
        pager.setCurrentItem(2);
    }



    @Override
    public void onFragmentmapnext(LatLng annon_pos,LatLng streetViewPos) {
        // location of the annonce and its street view position on the map
        this.annon_pos = annon_pos;
        this.streetViewPos = streetViewPos;
        // Next step is the photos and place page.
        pager.setCurrentItem(1);
    }

    @Override
    public void onChengeOk(ArrayList<String> photo_uri,
                           String lieux,String gouvernorat,String moutamdya) {

        pager.setCurrentItem(0);

        // Stored for use at submit time. The gouvernorat given here replaces any value from the
        // intent and becomes the database path segment.
        this.photo_uri = photo_uri;
        lieuxr = lieux;
        this.gouvernorat = gouvernorat;
        this.moutamdya = moutamdya;



    }

    @Override
    public void onPrecedentChengeOk() {
        // Back from the details page to the photos page.
        pager.setCurrentItem(1);
    }

    @Override
    public void onValiderChengeOk(String titrepedelannonc,String description, String espace,
                                  String unite,String prixunite,
                                  String prix, String typedebien, int number_room,int number_sala,
                                  int number_etage) {

        // Without a uid the user is sent back to sign in, and without a region to the photos page;
        // nothing is written in either case.
        if (myUid!=null) {
            if (gouvernorat!=null) {
                showProgressDialog(getString(R.string.uploadannonce));

                // A fresh Annonce is filled from the details passed in, plus the map, photo and
                // place state gathered by earlier pages.
                myannonce = new Annonce();
                myannonce.setNumber_room(number_room);
                myannonce.setNumber_sala(number_sala);
                myannonce.setNumber_etage(number_etage);
                myannonce.setLatitude(annon_pos.latitude);
                myannonce.setLongitude(annon_pos.longitude);
                // Street view coordinates are set only when a position exists; otherwise those
                // properties are left unset.
                if (streetViewPos!=null) {
                    myannonce.setLatitude_StreetView(streetViewPos.latitude);
                    myannonce.setLongitude_StreetView(streetViewPos.longitude);
                }

                myannonce.setDescription(description);
                myannonce.setTypedebien(typedebien);
                myannonce.setUid_annonceur(myUid);
                myannonce.setLieu(lieuxr);
                myannonce.setEspace(espace);
                myannonce.setUnite(unite);
                myannonce.setPrixunite(prixunite);
                myannonce.setGouvernorat(moutamdya);
                if (photo_uri!= null)
                    myannonce.setPhoto_uri(photo_uri);

                myannonce.setPrix(prix);

                myannonce.setTitrepedelannonc(titrepedelannonc);

                if (vip) {

                    // Path is annoncesvip/<gouvernorat>/<type group>/<identifian>.
                    DatabaseReference gouvernoratRef = FirebaseDatabase.getInstance().getReference("annoncesvip/"+gouvernorat);

                    String typedebienChild;



                    // Three rental house or villa types share one combined child, and three sale
                    // types share another; any other type is used as its own child name. For
                    // example, a type equal to the maisonalouer string is written under the
                    // villaetmaisonalouer string.
                    if (myannonce.getTypedebien().equals(getString(R.string.villaalouer)) || myannonce.getTypedebien().equals(getString(R.string.maisonalouer))
                            || myannonce.getTypedebien().equals(getString(R.string.maisonalouerd))) {
                        typedebienChild = getResources().getString(R.string.villaetmaisonalouer);

                    }
                    else if (myannonce.getTypedebien().equals(getString(R.string.villaavendre)) || myannonce.getTypedebien().equals(getString(R.string.maisonavendre))
                            || myannonce.getTypedebien().equals(getString(R.string.maisonavendred))) {
                        typedebienChild = getResources().getString(R.string.villaetmaisonavndre);
                    }
                    else
                        typedebienChild = myannonce.getTypedebien();

                    // updateChildren with a single entry replaces only that key, leaving the other
                    // listings under the same type node unchanged.
                    Map<String,Object> childve = new HashMap<>();
                    childve.put(identifian,myannonce);
                    gouvernoratRef.child(typedebienChild).updateChildren(childve, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                            // The progress dialog is hidden before either outcome. On error a
                            // connection message is shown and the activity stays open, so the user
                            // can submit again.
                            hideProgressDialog();
                            if (databaseError !=null) {
                                System.out.println("erreur"+databaseError.getMessage());
                                Toast.makeText(AddAnnonceActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(AddAnnonceActivity.this, getString(R.string.votreannoceestmaintenantdisponiblesurlemap), Toast.LENGTH_SHORT).show();
                                // On success the activity closes and returns to the caller.
                                finish();
                            }
                        }
                    });

                }


                else if (updateannonve) {

                    // Same type grouping and in-place update as the VIP branch, but under
                    // annoncesdeux.
                    DatabaseReference gouvernoratRef = FirebaseDatabase.getInstance().getReference("annoncesdeux/"+gouvernorat);

                    String typedebienChild;



                    if (myannonce.getTypedebien().equals(getString(R.string.villaalouer)) || myannonce.getTypedebien().equals(getString(R.string.maisonalouer))
                            || myannonce.getTypedebien().equals(getString(R.string.maisonalouerd))) {
                        typedebienChild = getResources().getString(R.string.villaetmaisonalouer);

                    }
                    else if (myannonce.getTypedebien().equals(getString(R.string.villaavendre)) || myannonce.getTypedebien().equals(getString(R.string.maisonavendre))
                            || myannonce.getTypedebien().equals(getString(R.string.maisonavendred))) {
                        typedebienChild = getResources().getString(R.string.villaetmaisonavndre);
                    }
                    else
                        typedebienChild = myannonce.getTypedebien();

                    Map<String,Object> childve = new HashMap<>();
                    childve.put(identifian,myannonce);
                    gouvernoratRef.child(typedebienChild).updateChildren(childve, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                            hideProgressDialog();
                            if (databaseError !=null) {
                                System.out.println("erreur"+databaseError.getMessage());
                                Toast.makeText(AddAnnonceActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(AddAnnonceActivity.this, getString(R.string.votreannoceestmaintenantdisponiblesurlemap), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    });

                }
                else if (instance) {

                    // An existing pending listing is stored under
                    // instance/<gouvernorat>/<uid>/<identifian>, with no type grouping.
                    DatabaseReference gouvernoratRef = FirebaseDatabase.getInstance().getReference("instance/"+gouvernorat);


                    Map<String,Object> childve = new HashMap<>();
                    childve.put(identifian,myannonce);
                    gouvernoratRef.child(myUid).updateChildren(childve, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                            hideProgressDialog();
                            if (databaseError !=null) {
                                System.out.println("erreur"+databaseError.getMessage());
                                Toast.makeText(AddAnnonceActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                            } else {
                                // Unlike the two branches above, success here shows the waiting
                                // dialog instead of finishing directly.
                                checkannonce();
                            }
                        }
                    });

                }
                else {

                    // A new listing gets a fresh unique key from push() under
                    // instance/<gouvernorat>/<uid>, so identifian is not needed in this branch.
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference("instance/"+gouvernorat);
                    reference.child(myUid).push().setValue(myannonce, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                            hideProgressDialog();

                            if (databaseError !=null) {
                                System.out.println("erreu"+databaseError.getMessage());
                                Toast.makeText(AddAnnonceActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                            } else {
                                checkannonce();
                            }

                        }


                    });

                }
            }
            else {
                pager.setCurrentItem(1);
            }
        }else {
            pager.setCurrentItem(3);
        }

    }



    @Override
    public void authentificationdone(String uid) {
        // A uid taken from a passed listing is kept, so an edit keeps the original owner even when
        // a different account signs in.
        if (myUid == null) { myUid = uid; }
        pager.setCurrentItem(2);

    }





    private void startFromNet() {
        // Load an existing annonce passed in the intent, otherwise use the signed-in user

        Intent i = getIntent();
        // Both extras are required; with only one of them, the intent is ignored and the signed-in
        // user's uid is used instead.
        if (i != null && i.hasExtra("annonce")&&i.hasExtra("gouvernorat")) {
            instance = i.getBooleanExtra("instance",false);
            vip = i.getBooleanExtra("vip",false);
            updateannonve = i.getBooleanExtra("updateannonve",false);
            gouvernorat = i.getStringExtra("gouvernorat");
            AnnonceParcebla annonceParcebla = i.getParcelableExtra("annonce");
            // The annonce extra is read as an AnnonceParcebla; its id becomes the key that the
            // flagged writes update.
            identifian = annonceParcebla.get_id();


            // mapModel is built only here; for a new listing it stays null and is handed to the
            // map page as is.
            mapModel = new ModelMap();
            mapModel.setLatitude(annonceParcebla.getLatitude());
            mapModel.setLongitude(annonceParcebla.getLongitude());
            mapModel.setLatitude_StreetView(annonceParcebla.getLatitude_StreetView());
            mapModel.setLongitude_StreetView(annonceParcebla.getLongitude_StreetView());

            photo_uri = annonceParcebla.getPhoto_uri();
            // The listing's owner uid replaces the signed-in user's uid for this whole session.
            myUid = annonceParcebla.getUid_annonceur();

            moutamdya = annonceParcebla.getGouvernorat();
            titrer = annonceParcebla.getTitrepedelannonc();
            description_r= annonceParcebla.getDescription();
            espr = annonceParcebla.getEspace();
            unit = annonceParcebla.getUnite();
            prixunit= annonceParcebla.getPrixunite();
            prr = annonceParcebla.getPrix();
            typedebien_r = annonceParcebla.getTypedebien();
            lieuxr = annonceParcebla.getLieu();
            number_roomr = annonceParcebla.getNumber_room();
            number_salar = annonceParcebla.getNumber_sala();
            number_etager = annonceParcebla.getNumber_etage();
        }
        else {

            // With no listing in the intent, the uid comes from the signed-in user if there is
            // one; otherwise it stays null until authentificationdone.
            if (isSigneIn(mAuth)) {

                myUid = mAuth.getCurrentUser().getUid();}

        }


    }

    public boolean isSigneIn(FirebaseAuth mauth) {
        // A user counts as signed in when FirebaseAuth reports a current user.
        return mauth.getCurrentUser() != null;
    }


    /**
     * Maps pager positions to steps in reverse order of use: 0 details, 1 photos and place, 2 map,
     * 3 sign-in. Each page is built from the activity's fields as they are at the moment getItem
     * is called.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return AddAnnonce_2.newInstance(titrer,description_r,espr,unit,prixunit,prr,
                            typedebien_r,number_roomr,number_salar,number_etager);


                case 1:
                    return AddAnnonce_1.newInstance(photo_uri, lieuxr,gouvernorat,moutamdya);
                case 2:
                    return MapFragment.newInstance(mapModel);
                case 3:

                    return AutheFragment.newInstance();
                default:
                    // getCount returns 4, so positions above 3 are not requested.
                    return AutheFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 4;


        }
    }

    /**
     * Shown after a listing is saved under instance. setCancelable(false) means back presses and
     * outside taps do not close it, so its button is the way to dismiss it and finish the
     * activity.
     */
    private void checkannonce() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(R.layout.check_noannonce);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the custom layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.show();


        dialog.findViewById(R.id.waitannonce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                finish();

            }
        });

    }

}
