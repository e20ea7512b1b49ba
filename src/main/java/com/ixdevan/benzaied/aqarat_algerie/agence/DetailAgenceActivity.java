/*
 * Shows one Agence's profile and the listings it has posted for a chosen region and property type.
 * onCreate copies the Agence from the launching Intent's extras, reads the saved region from
 * shared preferences, fills the header and contact buttons, builds the two dropdowns and the
 * RecyclerView, then sends list taps to AnnoncDetailActivity. Each search attaches a Firebase
 * Realtime Database listener that rebuilds agence_annonces from the listings whose uid_annonceur
 * equals the Agence key, adding "ads" markers and a ButtonMore footer. At most one listener is
 * attached at a time.
 */
package com.ixdevan.benzaied.aqarat_algerie.agence;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevan.benzaied.aqarat_algerie.AnnoncDetailActivity;
import com.ixdevan.benzaied.aqarat_algerie.BaseActivity;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.addannoce.AddAnnonceActivity;
import com.ixdevan.benzaied.aqarat_algerie.gallery.GalleryFromNet;
import com.ixdevan.benzaied.aqarat_algerie.model.Agence;
import com.ixdevan.benzaied.aqarat_algerie.model.Annonce;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.ixdevan.benzaied.aqarat_algerie.model.ButtonMore;
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;
import com.ixdevan.benzaied.aqarat_algerie.utils.RecyvleViewdapterForAgence;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class DetailAgenceActivity  extends BaseActivity {
    /**
     * Request code passed to startActivityForResult when a listing is opened.
     */
    private static final int ANNONCEDETAIL =1002;

    private CollapsingToolbarLayout collapsingToolbarLayout=null;
    String[] gouvernorat =new String[] {};
    /**
     * Nothing in this class assigns it, so while it stays null no listing is marked as a
     * notification.
     */
    private String indexKey =null;//key of the annonce to flag as notification
    RecyvleViewdapterForAgence adapter;
    /**
     * Mixed list of AnnonceParcebla listings, "ads" marker strings and one trailing ButtonMore. It
     * is handed to the adapter in intiList, and every change here is followed by
     * notifyDataSetChanged.
     */
    List<Object> agence_annonces =new ArrayList<>();
    /**
     * Only a dropdown pick or the saved preference sets this; typing in the field does not, so a
     * null value blocks the search.
     */
    String actuelle_gouvernorat = null ;
    String[] listtypedebien = new String[] {};
    /**
     * Set by entetSearch to the first entry of the typedebien array when null, and replaced on
     * each dropdown pick.
     */
    private String type_deBien=null ;
    Agence agence=new Agence();
    String date;
    FirebaseDatabase database;
    /**
     * Query and listener of the current search, kept so they can be detached before the next
     * search and in onDestroy.
     */
    Query myRefagence;
    ValueEventListener listeneragence;
    RecyclerView rv;
    private AutoCompleteTextView wil;
    private AutoCompleteTextView autotypedebie;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps run in order: views and Firebase first, then the Intent data, then init and
        // entetSearch which read the fields just filled, then intiList, which must run before
        // adapter.setOnItemClickListener because it creates the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_agence);
        Toolbar toolbar = findViewById(R.id.toolbaredk);
        setSupportActionBar(toolbar);
        initFirebaseDataBase();
        Intent intent =getIntent();
        // Without a "name" extra the Agence keeps its defaults, so its uid stays unset and the
        // header shows no data.
        if(intent.hasExtra("name")) {
            toolbar.setTitle(intent.getStringExtra("name"));
            agence.setWhatsup(intent.getStringExtra("whatsup"));
            agence.setFacebookurl(intent.getStringExtra("facebook"));
            agence.setName(intent.getStringExtra("name"));
            agence.setDescription(intent.getStringExtra("description"));
            agence.setProfilepicture(intent.getStringExtra("profilepicture"));
            agence.setCouvertureepicture(intent.getStringExtra("couvertureepicture"));
            agence.setVip(intent.getBooleanExtra("vip",false));
            agence.setPhone1(intent.getStringExtra("phone1"));
            agence.setPhone2(intent.getStringExtra("phone2"));
            agence.setEmail(intent.getStringExtra("email"));
            agence.setAdress(intent.getStringExtra("adress"));
            date =intent.getStringExtra("time");
            agence.setUid(intent.getStringExtra("key"));
        }


        // The region saved under "gouvernorat" preselects the search field; if absent the field
        // shows a placeholder and the field stays null.
        actuelle_gouvernorat = getSharedPreferences("Com.aqarat",MODE_PRIVATE).
                getString("gouvernorat",null);
        init(agence);
        entetSearch();
        intiList();
        // Replaces the identical listener set at the end of entetSearch; a region is required
        // before searching.
        findViewById(R.id.chercheragence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actuelle_gouvernorat!=null) {
                    wil.setError(null);
                    searchDataGouvernorat(actuelle_gouvernorat, type_deBien);
                }else {
                    wil.setError(getString(R.string.pleasechoixgouv));
                }
            }
        });
        adapter.setOnItemClickListener(new RecyvleViewdapterForAgence.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The footer item is not a listing, so taps on it do nothing.
                if (agence_annonces.get(position) instanceof ButtonMore){
                    return;
                }
                Bundle bundle = new Bundle();

                // The listing travels as a Parcelable inside a Bundle, with its favourite flag
                // also sent as its own extra.
                bundle.putParcelable("MonAnoonce",(AnnonceParcebla) agence_annonces.get(position));
                Intent intent = new Intent(DetailAgenceActivity.this, AnnoncDetailActivity.class);
                intent.putExtra("bundle",bundle);
                intent.putExtra("favorit",((AnnonceParcebla) agence_annonces.get(position)).getFavorit());
                startActivityForResult(intent,ANNONCEDETAIL);
            }
        });
    }


    /**
     * Fills both dropdowns from string-array resources and records picks in type_deBien and
     * actuelle_gouvernorat, which the search button reads.
     */
    private void entetSearch() {
        gouvernorat= getResources().getStringArray(R.array.algerie_gouvernat);
        listtypedebien=getResources().getStringArray(R.array.typedebien);


        autotypedebie = findViewById(R.id.catagence);
        ArrayAdapter<String> adaptertypeDeBien = new ArrayAdapter<>(this,
                R.layout.dropdown_item, listtypedebien);
        if (type_deBien != null) {
            autotypedebie.setText(type_deBien);
        } else {
            // Passing false to setText stops the AutoCompleteTextView from filtering and opening
            // its dropdown for this preset text.
            autotypedebie.setText(adaptertypeDeBien.getItem(0).toString(), false);
            type_deBien =listtypedebien[0];
        }

        wil = findViewById(R.id.wilagence);

        if (actuelle_gouvernorat != null) {
            wil.setText(actuelle_gouvernorat);
        } else {
            // The placeholder text is shown but actuelle_gouvernorat stays null, so searching
            // still reports the choose-a-region error.
            wil.setText(getString(R.string.gouv));
        }



        autotypedebie.setAdapter(adaptertypeDeBien);
        autotypedebie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                type_deBien =(String) adapterView.getItemAtPosition(i);
            }
        });

        ArrayAdapter<String> adapterw = new ArrayAdapter<>(this, R.layout.dropdown_item, gouvernorat);
        wil.setAdapter(adapterw);
        wil.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                actuelle_gouvernorat = (String) adapterView.getItemAtPosition(i);
            }
        });
        findViewById(R.id.chercheragence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actuelle_gouvernorat!=null) {
                    wil.setError(null);
                    searchDataGouvernorat(actuelle_gouvernorat, type_deBien);
                }else {
                    wil.setError(getString(R.string.pleasechoixgouv));
                }
            }
        });
    }

    /**
     * Example: region "Oran" and type "Appartement" query annoncesdeux/Oran/Appartement for
     * children whose uid_annonceur equals the Agence uid. The listener stays attached, so
     * onDataChange runs again on every change under that query and rebuilds the list each time.
     */
    public void searchDataGouvernorat(String gouvernorat,String typeDeBien){
        ButtonMore buttonMore =new ButtonMore();
        showProgressDialog(getString(R.string.searching)+" "+gouvernorat);
        // Detaching the previous listener keeps an older search from overwriting the list after a
        // new one starts.
        if(myRefagence!=null){
            myRefagence.removeEventListener(listeneragence);
        }
        myRefagence = database.getReference("annoncesdeux/"+gouvernorat).child(typeDeBien).
                orderByChild("uid_annonceur").equalTo(agence.getUid());

        listeneragence = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // An empty result clears the list and shows the invitation dialog.
                if (snapshot.hasChildren()) {
                    // Clearing first matters because the same listener fires again on each
                    // database change; without it every update would append duplicates.
                    agence_annonces.clear();
                    for (DataSnapshot snapshott : snapshot.getChildren()){
                        // The Firebase object is copied field by field into the Parcelable type
                        // the adapter and detail screen use.
                        Annonce ann = snapshott.getValue(Annonce.class);
                        AnnonceParcebla myannonce = new AnnonceParcebla();
                        // The child key becomes the listing id; it is compared with indexKey
                        // below.
                        myannonce.set_id(snapshott.getKey());
                        if(indexKey !=null){
                            if(indexKey.equals(myannonce.get_id())){
                                myannonce.setNotification(true);
                            }
                        }

                        // Wileya takes the region that was searched, while gouvernorat below
                        // copies the value stored in the listing.
                        myannonce.setWileya(gouvernorat);
                        myannonce.setLieu(ann.getLieu());
                        myannonce.setNumber_sala(ann.getNumber_sala());
                        myannonce.setNumber_room(ann.getNumber_room());
                        myannonce.setNumber_etage(ann.getNumber_etage());
                        myannonce.setDescription(ann.getDescription());
                        myannonce.setEspace(ann.getEspace());
                        myannonce.setGouvernorat(ann.getGouvernorat());
                        myannonce.setLatitude(ann.getLatitude());
                        myannonce.setLongitude(ann.getLongitude());
                        myannonce.setPhoto_uri(ann.getPhoto_uri());
                        myannonce.setDateLastChanged(ann.getDateLastChanged());
                        myannonce.setPrix(ann.getPrix());
                        myannonce.setTitrepedelannonc(ann.getTitrepedelannonc());
                        myannonce.setTypedebien(ann.getTypedebien());
                        myannonce.setTypedelannonce(ann.getTypedelannonce());
                        myannonce.setUid_annonceur(ann.getUid_annonceur());
                        myannonce.setUnite(ann.getUnite());
                        myannonce.setPrixunite(ann.getPrixunite());

                        // Inserting at index 0 reverses the order in which the snapshot yields the
                        // children.
                        agence_annonces.add(0,myannonce);
                    }
                    // Ad markers go in before the footer is appended, so it stays the last item.
                    insertAds(agence_annonces);
                    // The same ButtonMore instance is reused on each update; the clear above
                    // removes it before it is appended again.
                    buttonMore.setShow(false);
                    buttonMore.setColoracard(R.color.black);
                    agence_annonces.add(buttonMore);
                    adapter.notifyDataSetChanged();
                    hideProgressDialog();
                }else {
                    // Also clears results left from an earlier search, so an empty result never
                    // shows a stale list.
                    agence_annonces.clear();
                    adapter.notifyDataSetChanged();
                    hideProgressDialog();
                    betheFirste(gouvernorat);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Only the progress dialog is closed; the list keeps whatever it showed before the
                // error.
                hideProgressDialog();
            }
        };
        // The field keeps only the newest query and listener; the previous pair is detached above
        // and onDestroy detaches the last.
        myRefagence.addValueEventListener(listeneragence);
    }

    /**
     * Binds the Agence to the header views and wires contact and picture buttons. The WhatsApp and
     * Facebook cards and the VIP badge are only made visible here when the matching value is
     * present.
     */
    public void init(Agence agence){
        if(agence.getWhatsup()!=null){
            findViewById(R.id.whatsupcardagense).setVisibility(View.VISIBLE);
        }
        if(agence.getFacebookurl()!=null){
            findViewById(R.id.facebookcardagence).setVisibility(View.VISIBLE);
        }
        if(agence.isVip()){
            findViewById(R.id.vip2).setVisibility(View.VISIBLE);
        }
       ((TextView)findViewById(R.id.nameagence)).setText(agence.getName());
       ((TextView)findViewById(R.id.descripagence)).setText(agence.getDescription());
       ((TextView)findViewById(R.id.phon1)).setText(agence.getPhone1());
       ((TextView)findViewById(R.id.phon2)).setText(agence.getPhone2());
       ((TextView)findViewById(R.id.lieux)).setText(agence.getAdress());
       ((TextView)findViewById(R.id.timed)).setText(date);
        // Returning false from both callbacks lets Glide put the image into the view as usual; the
        // spinner is hidden only on success, so it stays visible if loading fails.
        Glide.with(this).load(agence.getProfilepicture()).
                listener(new RequestListener<Drawable>() {
                             @Override
                             public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                 return false;
                             }

                             @Override
                             public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                 findViewById(R.id.progressloadd).setVisibility(View.GONE);
                                 return false;
                             }

                         }
                ).into((CircleImageView)findViewById(R.id.photoprophileb));
        Glide.with(this).load(agence.getCouvertureepicture()).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        findViewById(R.id.progressloadcouu).setVisibility(View.GONE);
                        return false;
                    }

                }
                ).into((ImageView) findViewById(R.id.photocouvertureb));
        findViewById(R.id.emaill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a mail client addressed to the Agence email with a preset subject and
                // body; does nothing when the email is null.
                if(agence.getEmail()!=null) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "contact");
                    intent.putExtra(Intent.EXTRA_TEXT, " je vous contact pour...");
                    intent.setData(Uri.parse("mailto:" + agence.getEmail()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DetailAgenceActivity.this.startActivity(intent);
                }
            }
        });
        findViewById(R.id.calll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two numbers ask the user which to dial; one number dials it directly; none does
                // nothing. ACTION_DIAL only opens the dialer, so no call permission is needed.
                if (agence.getPhone1()!=null && agence.getPhone2()!=null){
                    makechoix(agence);
                }else if(agence.getPhone1()!=null){
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + agence.getPhone1())));
                }else if(agence.getPhone2()!=null){
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + agence.getPhone2())));
                }
            }
        });

        findViewById(R.id.photoprophileb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single picture URL is sent as a one-item list to GalleryFromNet.
                if (agence.getProfilepicture() != null) {
                    ArrayList<String> images = new ArrayList<>();
                   images.add(agence.getProfilepicture());
                    Intent intent = new Intent(DetailAgenceActivity.this, GalleryFromNet.class);
                    intent.putStringArrayListExtra("ImagesUrl", images);
                    startActivity(intent);
                }
            }
        });
        findViewById(R.id.photocouvertureb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agence.getCouvertureepicture() != null) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(agence.getCouvertureepicture());
                    Intent intent = new Intent(DetailAgenceActivity.this, GalleryFromNet.class);
                    intent.putStringArrayListExtra("ImagesUrl", images);
                    startActivity(intent);
                }
            }
        });

        findViewById(R.id.facebookagence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(agence.getFacebookurl()!=null){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(getFacebookUrl(DetailAgenceActivity.this)));
                    startActivity(intent);
                }

            }
        });
        findViewById(R.id.whatsupagence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agence.getWhatsup()!=null){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = "https://wa.me/"+agence.getWhatsup() ;
                intent.setData(Uri.parse(url));
                startActivity(intent);}
            }
        });

    }
    private String getFacebookUrl(Context context){
        String facebookPage = null;
        if(agence.getFacebookurl().startsWith("https://www.facebook.com/")){
            facebookPage=  agence.getFacebookurl().substring(25);
        }else{
            facebookPage=  agence.getFacebookurl().substring(agence.getFacebookurl().lastIndexOf('/') + 1);
        }

        PackageManager packageManager=context.getPackageManager();
        try {
            int   versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;

            if (versionCode >= 3002850){
                return "fb://facewebmodal/f?href="+  agence.getFacebookurl();
            }else if(versionCode == 1) {
                return  agence.getFacebookurl();
            }else {
                return "fb://page/" +facebookPage;
            }

        }catch (PackageManager.NameNotFoundException e){
            return agence.getFacebookurl();
        }
    }
    /**
     * Gets the FirebaseDatabase instance only once; searchDataGouvernorat relies on it being set.
     */
    private void initFirebaseDataBase() {

        if (database == null) {
            database = FirebaseDatabase.getInstance();
        }
    }

    /**
     * Shows both numbers; the positive button dials the first and the negative button dials the
     * second.
     */
    private void makechoix(Agence myagence){


        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.call_agence));
        builder.setMessage(getString(R.string.phone1) +" "
                + myagence.getPhone1()+ "\n"+ getString(R.string.phone2)+" "+myagence.getPhone2());
        builder.setPositiveButton(getString(R.string.awil), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + myagence.getPhone1())));

            }
        });
        builder.setNegativeButton(getString(R.string.theni), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + myagence.getPhone2())));

            }
        });


        AlertDialog dialg = builder.create();
        dialg.show();

    }
    /**
     * Shown when a search finds nothing: names the searched region and offers a button to
     * AddAnnonceActivity.
     */
    private void betheFirste(String gouvernorat){
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setView(R.layout.there_is_noannonce);
        AlertDialog dia =builder.create();
        // Window setup happens before show(), and the view lookups after it, once the custom
        // layout is in place.
        dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dia.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dia.show();
        TextView suite =dia.findViewById(R.id.suite);
        suite.setText(getString(R.string.alkhair1) +" " + gouvernorat);
        dia.findViewById(R.id.putannonce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailAgenceActivity.this, AddAnnonceActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Worked example: with 20 listings a marker goes at 8 (size 21), then at 16 (size 22), and the
     * loop stops at 24. With exactly 8 listings no marker is added because i must be below the
     * size.
     */
    private void insertAds(List<Object> listannocmalange) {
        // RecyvleViewdapterForAgence shows an ad at positions 8, 16, 24..., so an "ads" marker
        // goes at each of them and no listing is hidden behind an ad.
        for (int i = 8; i < listannocmalange.size(); i += 8) {
            listannocmalange.add(i, "ads");
        }
    }

    private void intiList() {
        rv = findViewById(R.id.rver);
        // Fixed size tells RecyclerView that content changes do not alter its own size.
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        adapter = new RecyvleViewdapterForAgence(agence_annonces,this);
        rv.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Detaching the last listener stops database callbacks from touching the views and adapter
        // of a destroyed activity.
        if(myRefagence!=null){
            myRefagence.removeEventListener(listeneragence);
        }
        super.onDestroy();
    }
}
