/*
 * Shows the signed-in user's own property listings for one gouvernorat and lets them edit, view,
 * delete or renew each one. onCreate reads the saved gouvernorat, builds the list and the
 * dropdown, and once a user is signed in loadMesAnnonce attaches one Firebase value listener per
 * property type, each filtered on the user's uid. Every snapshot rewrites that listener's share of
 * plottedAnnonce, the list the adapter draws. Tapping a card opens a bottom sheet whose actions
 * delete the record and its stored photos, push a renewed copy, or start other screens. The
 * listeners stay in hashMap until the next load or onDestroy detaches them.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.ixdevan.benzaied.aqarat_algerie.addannoce.AddAnnonceActivity;
import com.ixdevan.benzaied.aqarat_algerie.authen.CompteActivity;
import com.ixdevan.benzaied.aqarat_algerie.model.Annonce;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * hideProgressDialog, called after a renewal, is not defined here and comes from BaseActivity or
 * its ancestors.
 */
public class MesAnnonceActivity  extends BaseActivity {


    /**
     * Request code for the sign-in screen; onActivityResult acts only on this code.
     */
    public static final int RESPONSE_AUTH = 100;
    /**
     * Request code used when the detail screen is opened from the bottom sheet.
     */
    private static final int ANNONCEDETAIL =1002;

    AutoCompleteTextView willl ;
    String[] gouvernorat;
    /**
     * Gouvernorat whose listings are shown. It comes from preferences, changes on each dropdown
     * pick, and names the database path for loading, editing and renewing; it is null when nothing
     * was saved.
     */
    String actuelle_gouvernorat;
    /**
     * Property type names from resources; each one becomes a child query under the gouvernorat, so
     * an empty array means nothing is queried.
     */
    String[] typedebienList;
    RecyclerView rv;
    RecyclVieAdapEDIT adapterRV;


    FirebaseAuth mAuth;
    String myUid;
    FirebaseDatabase database;

    /**
     * Query-to-listener pairs attached by the latest load, kept so each one can be detached from
     * the query it was added to.
     */
    HashMap<Query, ValueEventListener> hashMap =new HashMap<>();
    /**
     * One list shared by reference with the adapter; listeners, deletes and renewals change it and
     * then notify the adapter.
     */
    List<AnnonceParcebla> plottedAnnonce= new ArrayList<>();

    /**
     * Position of the saved gouvernorat in the resource array; it stays 0 when nothing was saved
     * or no entry matches.
     */
    int index =0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before showprogress, which looks up the progress card in it.
        setContentView(R.layout.activity_mes_annonce);

        Toolbar toolbar = findViewById(R.id.toolbar_mesannonces);
        setSupportActionBar(toolbar);


        // Progress shows at once; a snapshot, a cancelled query or an empty type list hides it
        // again.
        showprogress();
        // Reads the last chosen gouvernorat from the private Com.aqarat preferences; null when
        // none was stored.
        SharedPreferences pref = getSharedPreferences("Com.aqarat", MODE_PRIVATE);
        actuelle_gouvernorat = pref.getString("gouvernorat", null);


        typedebienList =getResources().getStringArray(R.array.typedebien);

        // intiList must run before entetSearch, because the dropdown's click handler writes into
        // adapterRV.
        intiList();
        entetSearch();


         // Auth is fetched after the dropdown is wired; its handler reads mAuth only when a pick
         // happens later.
         mAuth = FirebaseAuth.getInstance();
         database = FirebaseDatabase.getInstance();



        // Without a user, the sign-in screen is opened for a result and loading waits for
        // onActivityResult.
        if(!isSigneIn(mAuth)){
            startActivityForResult(new Intent(MesAnnonceActivity.this, CompteActivity.class),RESPONSE_AUTH);
            Toast.makeText(this, getString(R.string.pleasesignin), Toast.LENGTH_SHORT).show();

        }
        else {
            // myUid is set here or in onActivityResult, and every listing query filters on it.
            myUid= mAuth.getCurrentUser().getUid();

            // A null type array leaves the progress showing; an empty one hides it without
            // querying.
            if (typedebienList !=null)
                if(typedebienList.length !=0)
                    loadMesAnnonce(actuelle_gouvernorat);
                else
                    hideprogress();


        }


        String[] list_gouv = getResources().getStringArray(R.array.algerie_gouvernat);
        // The scan keeps the last matching position; a saved value equal to list entry 5 sets
        // index to 5.
        if(actuelle_gouvernorat!=null){
            for (int i =0; i<list_gouv.length; i++){
                if(actuelle_gouvernorat.equals(list_gouv[i])){
                    index =i;
                }
            }
        }


    }



    /**
     * Reacts only to RESPONSE_AUTH; any other request code goes no further than the superclass
     * call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode == RESPONSE_AUTH) {
            // The sign-in screen sets no result: a user who signed in there gets the load that
            // onCreate could not start.
            if (myUid == null && isSigneIn(mAuth)) {
                myUid = mAuth.getCurrentUser().getUid();
                loadMesAnnonce(actuelle_gouvernorat);
            }
            // Make sure the request was successful

            if (resultCode == RESULT_OK) {

                // A result without data is ignored; with data, a false or missing auth extra
                // closes this screen.
                if(data !=null){
                    boolean  okauth = data.getBooleanExtra("auth", false);


                    if (!okauth){
                        finish();
                    }
                }

            }
        }
    }





    /**
     * Sets up the vertical list. The adapter is given plottedAnnonce itself, so later changes to
     * that list appear after a notify call.
     */
    private void intiList() {

        rv=findViewById(R.id.rv);

        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);


        LinearLayoutManager llm =new LinearLayoutManager(this);

        rv.setLayoutManager(llm);

        adapterRV =new RecyclVieAdapEDIT(plottedAnnonce,actuelle_gouvernorat, this);


        rv.setAdapter(adapterRV);

    }

    /**
     * True when Firebase reports a current user; it is checked at each load because signing in
     * happens on another screen.
     */
    public boolean isSigneIn(FirebaseAuth mAuth) {

        FirebaseUser firebaseUser = mAuth.getCurrentUser();

        if (firebaseUser != null)
            return true;
        else return false;
    }


    /**
     * Shows the progress card with a grow animation. If the card is still animating, that
     * animation's listener is replaced so the grow starts only when it ends; otherwise the grow
     * starts now and the inprogress view is made visible and given the rot animation.
     */
    private void showprogress() {

        if(findViewById(R.id.progcard).getAnimation() !=null){

            findViewById(R.id.progcard).getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Do nothing
                }
                @Override
                public void onAnimationEnd(Animation animation) {

                    findViewById(R.id.progcard).clearAnimation();
                    animateIN(findViewById(R.id.progcard));

                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Do nothing
                }
            });
        }

        else {

            findViewById(R.id.progcard).clearAnimation();
            animateIN(findViewById(R.id.progcard));

            findViewById(R.id.inprogress).setVisibility(View.VISIBLE);
            findViewById(R.id.inprogress).startAnimation(AnimationUtils.loadAnimation(this, R.anim.rot));

        }


    }

    /**
     * Counterpart of showprogress for hiding: a running card animation is left to finish before
     * the shrink starts, so a quick show followed by a hide does not cut the grow short.
     */
    private void hideprogress() {

        if(findViewById(R.id.progcard).getAnimation() !=null){

            findViewById(R.id.progcard).getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Do nothing
                }
                @Override
                public void onAnimationEnd(Animation animation) {

                    findViewById(R.id.progcard).clearAnimation();
                    animateout(findViewById(R.id.progcard));

                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Do nothing
                }
            });
        }

        else {

            findViewById(R.id.progcard).clearAnimation();
            animateout(findViewById(R.id.progcard));

        }

    }

    /**
     * Scales the view from nothing to full size around its centre over 400 ms and marks it VISIBLE
     * only when the animation ends.
     */
    private void animateIN(final View v) {
        ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(400);

        v.setAnimation(scale);
        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Do nothing
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                v.clearAnimation();
                v.setVisibility(View.VISIBLE);

            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing
            }
        });

    }

    /**
     * Shrinks the view from full size to nothing around its centre over 400 ms. At the end it
     * hides the spinner and the card, and shows the empty message if the list holds no listing at
     * that moment.
     */
    private void animateout(final View v) {
        ScaleAnimation scale = new ScaleAnimation(1, 0, 1, 0, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(400);


        v.setAnimation(scale);
        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Do nothing
            }
            @Override
            public void onAnimationEnd(Animation animation) {

                findViewById(R.id.inprogress).setVisibility(View.GONE);

                findViewById(R.id.inprogress).clearAnimation();

                v.clearAnimation();
                v.setVisibility(View.GONE);
                if(plottedAnnonce.isEmpty()){
                    findViewById(R.id.noannonce).setVisibility(View.VISIBLE);
                }

            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing
            }
        });

    }

    /// search///

    private void entetSearch(){

        // The dropdown's positions index into this same array, so gouvernorat[position] gives the
        // picked name.
        gouvernorat =getResources().getStringArray(R.array.algerie_gouvernat);

        willl = findViewById(R.id.willl);
        // Shows the saved gouvernorat, or an empty field when it is null.
        willl.setText(actuelle_gouvernorat);

        // A raw ArrayAdapter over the names supplies the dropdown's suggestions as dropdown_item
        // rows.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.dropdown_item, gouvernorat);
        willl.setAdapter(adapter);


        willl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's copy is updated too, because the delete and view actions read it
                // from there.
                actuelle_gouvernorat =gouvernorat[position];
                adapterRV.gouvernorat =actuelle_gouvernorat;
                // Old listings are dropped before the new load without a notify, so the screen
                // keeps showing them until a snapshot redraws.
                plottedAnnonce.clear();

                if(!isSigneIn(mAuth)){
                    Intent intent1 = new Intent(MesAnnonceActivity.this, CompteActivity.class);
                    startActivityForResult(intent1, RESPONSE_AUTH);
                    Toast.makeText(MesAnnonceActivity.this, getString(R.string.pleasesignin), Toast.LENGTH_SHORT).show();

                }

                else if (typedebienList !=null)
                    if(typedebienList.length !=0)
                        loadMesAnnonce(actuelle_gouvernorat);
                    else
                        hideprogress();

            }
        });
    }

    /**
     * Starts a load for one gouvernorat: one query per property type under
     * annoncesdeux/<gouv>/<type>, each matching records whose uid_annonceur equals myUid. With
     * three types, three listeners are attached and the first snapshot to arrive hides the
     * progress. myUid must be set before the call.
     */
    private void loadMesAnnonce(final String gouv) {
        showprogress();
        // The listeners of the previous load (another wilaya) stop, so its listings do not come back.
        remooveListener(hashMap);
        hashMap.clear();
        for ( String typeDeBien: typedebienList) {


        Query dataQuery = database.getReference("annoncesdeux/" + gouv).child(typeDeBien).orderByChild("uid_annonceur").equalTo(myUid);

            // The rows this type query added last time; each new snapshot replaces them.
            final List<AnnonceParcebla> rows = new ArrayList<>();
            ValueEventListener eventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // Removing this query's earlier rows first keeps a repeated snapshot from
                    // doubling them, and rows from the other type queries are left alone; a
                    // snapshot with 2 children after one with 3 leaves 2 of this type in the list.
                    plottedAnnonce.removeAll(rows);
                    rows.clear();
                    if (dataSnapshot.hasChildren()) {
                        // The empty message is hidden as soon as any type query finds a listing;
                        // when the list ends up empty it reappears through animateout.
                        findViewById(R.id.noannonce).setVisibility(View.GONE);

                        for (DataSnapshot child : dataSnapshot.getChildren()) {

                            // Each record is read as Annonce and copied field by field into the
                            // parcelable type that the adapter and the other screens receive.
                            Annonce obj = child.getValue(Annonce.class);

                            AnnonceParcebla newobj = new AnnonceParcebla();

                            // The record key is kept as the id, because delete and renew address
                            // the record by it.
                            newobj.set_id(child.getKey());
                            newobj.setLieu(obj.getLieu());
                            newobj.setNumber_sala(obj.getNumber_sala());
                            newobj.setNumber_room(obj.getNumber_room());
                            newobj.setNumber_etage(obj.getNumber_etage());
                            newobj.setLatitude_StreetView(obj.getLatitude_StreetView());
                            newobj.setLongitude_StreetView(obj.getLongitude_StreetView());
                            newobj.setDescription(obj.getDescription());
                            newobj.setEspace(obj.getEspace());
                            newobj.setGouvernorat(obj.getGouvernorat());
                            newobj.setLatitude(obj.getLatitude());
                            newobj.setLongitude(obj.getLongitude());
                            newobj.setPhoto_uri(obj.getPhoto_uri());
                            newobj.setDateLastChanged(obj.getDateLastChanged());
                            newobj.setPrix(obj.getPrix());
                            newobj.setTitrepedelannonc(obj.getTitrepedelannonc());
                            newobj.setTypedebien(obj.getTypedebien());

                            newobj.setTypedelannonce(obj.getTypedelannonce());
                            newobj.setUid_annonceur(obj.getUid_annonceur());
                            newobj.setUnite(obj.getUnite());
                            newobj.setPrixunite(obj.getPrixunite());

                            plottedAnnonce.add(newobj);
                            rows.add(newobj);

                        }
                    }

                    // Redraws the whole list, since this query's rows were removed and appended
                    // again at the end.
                    adapterRV.notifyDataSetChanged();
                    hideprogress();

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    hideprogress();
                }
            };

            // Attaching delivers a first snapshot and then fires again on every later change, so
            // edits made elsewhere refresh this list.
            dataQuery.addValueEventListener(eventListener);

            // Each query is kept with its listener so the next load and onDestroy can detach exactly
            // the listeners that were attached.
            hashMap.put(dataQuery, eventListener);
        }


        // Runs right after the listeners are attached, before snapshots normally arrive, so it
        // reacts only to listings already in the list.
        if(plottedAnnonce.size() !=0)
            findViewById(R.id.noannonce).setVisibility(View.GONE);

    }

    /**
     * Detaches each listener from the query it was attached to; the map itself is left for the
     * caller to clear.
     */
    private void remooveListener(HashMap<Query, ValueEventListener> hashMap) {

        for (Map.Entry<Query, ValueEventListener> pair : hashMap.entrySet()) {
            Query postref = pair.getKey();
            ValueEventListener listener = pair.getValue();
            if (postref != null)
                postref.removeEventListener(listener);
        }

    }





    @Override
    public void onDestroy() {
        // Detaches every stored listener when the activity goes, so no callbacks touch this
        // screen's views afterwards; until then they keep the list current.
        remooveListener(hashMap);
        super.onDestroy();
    }




    /**
     * Draws plottedAnnonce as cards and opens the action sheet for a tapped card. It holds the
     * caller's list rather than a copy, and gouvernorat is public so the dropdown can point it at
     * the current pick.
     */
    public class RecyclVieAdapEDIT extends RecyclerView.Adapter<RecyclVieAdapEDIT.AnnoncViewHolder>{

        private List<AnnonceParcebla> persons;
        public Context context;
        public String gouvernorat;




        /**
         * Caches the card's views once per inflated row so binding does not search the layout
         * again.
         */
        public class AnnoncViewHolder extends RecyclerView.ViewHolder {

            CardView cv;
            ImageView picture;
            TextView  titre;
            TextView  prix;
            TextView  espace;
            TextView  lieux;
            TextView  descroption;
            Button    numberofpicture;
            TextView  time;
            ImageView favor;
            TextView nopicc;
            ProgressBar deletingprogres;

            AnnoncViewHolder(View itemView) {
                super(itemView);
                cv = itemView.findViewById(R.id.cvv);
                picture = itemView.findViewById(R.id.firstpicturev);
                titre = itemView.findViewById(R.id.titlev);
                prix = itemView.findViewById(R.id.prixv);
                espace = itemView.findViewById(R.id.espacev);
                lieux = itemView.findViewById(R.id.lieuv);
                descroption = itemView.findViewById(R.id.descripv);
                numberofpicture = itemView.findViewById(R.id.numberofpicturev);
                time = itemView.findViewById(R.id.timev);
                favor = itemView.findViewById(R.id.favorite_picture);
                nopicc = itemView.findViewById(R.id.nopicture);
                deletingprogres = itemView.findViewById(R.id.progre);


            }
        }



        public RecyclVieAdapEDIT(List<AnnonceParcebla> persons, String gouvernorat, Context context) {
            this.persons = persons;
            this.gouvernorat = gouvernorat;
            this.context =context;
        }

        /**
         * Counts the shared list directly, so the adapter must be notified right after each change
         * to that list.
         */
        @Override
        public int getItemCount() {
            return persons.size();
        }

        @Override
        public AnnoncViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Rows are inflated from marker_window_list without attaching, since RecyclerView
            // attaches them itself.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.marker_window_list, viewGroup, false);
            AnnoncViewHolder pvh = new AnnoncViewHolder(v);
            return pvh;
        }

        @Override
        public void onBindViewHolder(final AnnoncViewHolder annonceViewHolder, final int i) {


            String text ;

            // A listing with zero rooms or zero salons shows its title; otherwise it shows a count
            // line, so 3 rooms and 2 salons give 3, the rooms string, 2 and the sala string.
            if (persons.get(i).getNumber_room() == 0 || persons.get(i).getNumber_sala() == 0){
                text = persons.get(i).getTitrepedelannonc();
                annonceViewHolder.descroption.setText(text);
            }
            else{
                text = persons.get(i).getNumber_room()+" "+context.getString(R.string.rooms)+" " + persons.get(i).getNumber_sala()+" "+ context.getString(R.string.sala);
                annonceViewHolder.descroption.setText(text);
            }


            annonceViewHolder.titre.setText(persons.get(i).getTypedebien());

            // The price uses the listing's own unit when set, else the dinar string; 500 with no
            // unit gives 500 followed by that string.
            if(persons.get(i).getPrixunite()!=null)
                text=persons.get(i).getPrix()+ " " + persons.get(i).getPrixunite() ;
            else
                text=persons.get(i).getPrix()+ " " + context.getString(R.string.dinarso) ;


            annonceViewHolder.prix.setText(text);

            text =persons.get(i).getEspace()+" "+ persons.get(i).getUnite() ;
            annonceViewHolder.espace.setText(text);

            annonceViewHolder.lieux.setText(persons.get(i).getGouvernorat());

            // The date map's date entry must hold a Long of milliseconds, which convertDate
            // formats.
            annonceViewHolder.time.setText(convertDate((Long) persons.get(i).getDateLastChanged().get("date")));

            // When a photo list is present, Glide loads the first photo behind an animated
            // placeholder and the button shows the count, so 4 photos show 4; otherwise the
            // picture and count are hidden and the no-picture label is shown.
            if(persons.get(i).getPhoto_uri()!=null){
                annonceViewHolder.numberofpicture.setVisibility(View.VISIBLE);
                annonceViewHolder.picture.setVisibility(View.VISIBLE);
                annonceViewHolder.nopicc.setVisibility(View.GONE);
                Glide.with(context).load(persons.get(i).getPhoto_uri().get(0)).placeholder(R.drawable.progress_animation).into(annonceViewHolder.picture);
                final int number = persons.get(i).getPhoto_uri().size();
                String strnumber= String.valueOf(number);
                annonceViewHolder.numberofpicture.setText(strnumber);
            }
            else{
                annonceViewHolder.numberofpicture.setVisibility(View.GONE);
                annonceViewHolder.picture.setVisibility(View.GONE);
                annonceViewHolder.nopicc.setVisibility(View.VISIBLE);
            }


            // The listener captures this binding's position and holder, and reads persons at that
            // position when the card is tapped.
            annonceViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    showBottomSheetDialog(gouvernorat,persons.get(i),annonceViewHolder);



                }
            });

        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }
    }



    /**
     * Builds a new bottom sheet on each tap with four actions. Edit passes the activity's current
     * gouvernorat, while delete and view use gouv from the adapter; a dropdown pick updates both.
     */
    private void showBottomSheetDialog(final String gouv, final AnnonceParcebla annonce, RecyclVieAdapEDIT.AnnoncViewHolder annonceViewHolder) {

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this) ;


        bottomSheetDialog.setContentView(R.layout.mesannoncesbottomshett);

        LinearLayout editbtn =bottomSheetDialog.findViewById(R.id.editer);

        LinearLayout deletebtn =bottomSheetDialog.findViewById(R.id.delete);
        LinearLayout renouvlerbtn =bottomSheetDialog.findViewById(R.id.renouvler);
        LinearLayout voirbtn =bottomSheetDialog.findViewById(R.id.voir);





        editbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // AddAnnonceActivity is opened in update mode with the listing passed as a
                // parcelable extra.
                Intent intent =new Intent(MesAnnonceActivity.this, AddAnnonceActivity.class);

                intent.putExtra("updateannonve", true);
                intent.putExtra("gouvernorat", actuelle_gouvernorat);
                intent.putExtra("annonce", annonce);

                startActivity(intent);




            }
        });


        deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The removal is asynchronous, so the progress bar shown next stays visible until
                // the completion callback hides it.
                deleteAnnonce(gouv,annonce,annonceViewHolder.deletingprogres);
                annonceViewHolder.deletingprogres.setVisibility(View.VISIBLE);

            }
        });

        renouvlerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                renouvler(annonce) ;

            }
        });

        voirbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listing goes inside a nested bundle under the bundle extra, with the
                // gouvernorat and the favorit flag as separate extras.
                Bundle inten= new Bundle();
                inten.putParcelable("MonAnoonce", annonce);
                Intent intent =new Intent(MesAnnonceActivity.this, AnnoncDetailActivity.class);
                intent.putExtra("bundle", inten);
                intent.putExtra("gouvernorat", gouv);
                intent.putExtra("favorit", annonce.getFavorit());

                startActivityForResult(intent, ANNONCEDETAIL);
            }
        });


        bottomSheetDialog.show();


    }

    /**
     * Deletes one listing record. Several villa and house types share one grouped node, so the
     * record's type is mapped to that node before the path annoncesdeux/<gouv>/<node>/<id> is
     * built; a type equal to the villaalouer string resolves to the villaetmaisonalouer string,
     * and other types keep their own name.
     */
    private void deleteAnnonce(final String gouv, final AnnonceParcebla annonce, final ProgressBar pro) {
        final String emballagedetypedebien;

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference reference;

        DatabaseReference reference1;

        if(annonce.getTypedebien().equals(getString(R.string.villaalouer)) ||
                annonce.getTypedebien().equals(getString(R.string.maisonalouer)) || annonce.getTypedebien().equals(getString(R.string.maisonalouerd)))

            emballagedetypedebien =getString(R.string.villaetmaisonalouer);

        else if(annonce.getTypedebien().equals(getString(R.string.villaavendre)) ||
                annonce.getTypedebien().equals(getString(R.string.maisonavendre)) || annonce.getTypedebien().equals(getString(R.string.maisonavendred)))

            emballagedetypedebien =getString(R.string.villaetmaisonavndre);

        else
            emballagedetypedebien= annonce.getTypedebien();


        reference =database.getReference("annoncesdeux/"+gouv + "/" + emballagedetypedebien);
        reference1 = reference.child(annonce.get_id());
        reference1.removeValue(new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {

                // Hides that row's delete progress bar, then removes the listing from the shared
                // list and redraws. A refused removal keeps the listing and its photos.
                pro.setVisibility(View.GONE);
                if (databaseError != null) {
                    Toast.makeText(MesAnnonceActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Photo deletes run as separate background tasks and are not awaited.
                if (annonce.getPhoto_uri() != null)
                    deleteTophUrl(annonce);
                plottedAnnonce.remove(annonce);
                adapterRV.notifyDataSetChanged();

            }
        });

    }


    /**
     * First step of a renewal: removes the record and, only when that succeeds, pushes a copy
     * through envoyer. Its grouping counts the menzelalouer and menzelvendre strings among the
     * grouped types.
     */
    private void deleteA(final String gouv, final AnnonceParcebla annonce) {

        final String emballagedetypedebien;

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference reference;
        DatabaseReference reference1;

        if(annonce.getTypedebien().equals(getString(R.string.villaalouer)) ||
                annonce.getTypedebien().equals(getString(R.string.maisonalouer)) || annonce.getTypedebien().equals(getString(R.string.menzelalouer)) )

            emballagedetypedebien =getString(R.string.villaetmaisonalouer);

        else if(annonce.getTypedebien().equals(getString(R.string.villaavendre)) ||
                annonce.getTypedebien().equals(getString(R.string.maisonavendre)) || annonce.getTypedebien().equals(getString(R.string.menzelvendre)))

            emballagedetypedebien =getString(R.string.villaetmaisonavndre);

        else
            emballagedetypedebien= annonce.getTypedebien();


        reference =database.getReference("annoncesdeux/"+gouv + "/" + emballagedetypedebien);
        reference1 = reference.child(annonce.get_id());
        reference1.removeValue(new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {

                // A refused removal pushes no copy, so the listing is not doubled.
                if (databaseError != null) {
                    Toast.makeText(MesAnnonceActivity.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The listing leaves the list before the copy is written; envoyer closes the
                // screen once the copy is saved.
                plottedAnnonce.remove(annonce);
                envoyer(actuelle_gouvernorat, annonce, emballagedetypedebien);
                adapterRV.notifyDataSetChanged();
            }
        });

    }



    /**
     * Queues one background delete per photo in the annoncealg bucket, keyed by owner uid and file
     * name; uid u1 and photo path a/b/p1.jpg give the key u1/p1.jpg.
     */
    private void deleteTophUrl(AnnonceParcebla annonce) {


        ArrayList<String> results = annonce.getPhoto_uri();

        for (int i = 0; i<results.size(); i++){
            new DeletWasabiPic().execute("annoncealg",annonce.getUid_annonceur() + "/" + getNamePicture(results.get(i)));

        }
    }

    /**
     * Each task instance builds its own S3 client for the eu-west-2 region, and its endpoint is
     * set to the configured service endpoint when the task runs.
     */
    private class DeletWasabiPic extends AsyncTask<String,Boolean,String>
    {


        BasicAWSCredentials credentials= new BasicAWSCredentials("YOUR_ACCESS_KEY","YOUR_SECRET_KEY");
        final AmazonS3Client amazonS3 = new AmazonS3Client(credentials, Region.getRegion("eu-west-2"));


        @Override
        protected String doInBackground(String... params) {

            amazonS3.setEndpoint(com.ixdevan.benzaied.aqarat_algerie.utils.Constants.SERVICE_ENDPOINT);
            // params[0] is the bucket and comes through getNamePicture unchanged when it has no
            // slash; params[1] is the object key.
            String name= getNamePicture(params[0]);
            String key =params[1];

            DeleteObjectRequest request = new DeleteObjectRequest(name,key);
            try {
                amazonS3.deleteObject(request);
            } catch (AmazonClientException e) {
                // Offline or a storage error: the photo stays stored, the app goes on.
            }

            // Nothing is reported back, so callers do not learn whether the delete happened.
            return null;
        }


    }

    /**
     * Returns the text after the last slash; with no slash lastIndexOf gives -1 and the whole
     * string comes back, so dir/p.jpg gives p.jpg and p.jpg stays p.jpg.
     */
    private String getNamePicture(String urlDes) {
        int indexpfsl=urlDes.lastIndexOf("/");
        return urlDes.substring(indexpfsl + 1);
    }



    /**
     * Allows a renewal only four days after the last change: 345600000 ms is 4 x 24 x 3600 x 1000.
     * A listing changed at time T can be renewed from T plus 345600000; before that the refusal
     * dialog appears. Renewal always uses the current gouvernorat.
     */
    private void renouvler(AnnonceParcebla annonce) {

        // Expects a Long of milliseconds under the date key of the listing's date map.
        Long lastChanged = (Long)annonce.getDateLastChanged().get("date");
        Long fourDays = new Long(345600000);

        Long renewableFrom = lastChanged + fourDays;



        Date dt = new Date();

        if ( dt.before(new Date(renewableFrom))){

            lessThanfordays();

        }
        else{

            deleteA(actuelle_gouvernorat, annonce);
        }
    }

    /**
     * Shows the dont_renew layout in a dialog with no title and a transparent window background;
     * its ok view closes it.
     */
    private void lessThanfordays() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(MesAnnonceActivity.this);

        builder.setView(R.layout.dont_renew);

        final AlertDialog dialog = builder.create();

        // The title feature must be dropped before show(), which builds the dialog's window
        // content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();


        // Looked up after show(), because the layout passed to setView is inflated only then.
        final View ok =dialog.findViewById(R.id.ok);





        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                dialog.cancel();

            }
        });

    }

    /**
     * Writes a copy of the listing under a new key in annoncesdeux/<gouv>/<group node>. The id and
     * dateLastChanged are not copied, so the record gets a new key and whatever date Annonce
     * itself supplies.
     */
    private void envoyer(String actuelle_gouvernorat,
                         AnnonceParcebla annonceParcebla, String emballagedetypedebien) {

        Annonce annonce= new Annonce();

        annonce.setLieu(annonceParcebla.getLieu());
        annonce.setNumber_sala(annonceParcebla.getNumber_sala());
        annonce.setNumber_room(annonceParcebla.getNumber_room());
        annonce.setNumber_etage(annonceParcebla.getNumber_etage());
        annonce.setDescription(annonceParcebla.getDescription());
        annonce.setEspace(annonceParcebla.getEspace());
        annonce.setGouvernorat(annonceParcebla.getGouvernorat());
        annonce.setLatitude(annonceParcebla.getLatitude());
        annonce.setLongitude(annonceParcebla.getLongitude());
        annonce.setLatitude_StreetView(annonceParcebla.getLatitude_StreetView());
        annonce.setLongitude_StreetView(annonceParcebla.getLongitude_StreetView());
        annonce.setPhoto_uri(annonceParcebla.getPhoto_uri());
        annonce.setPrix(annonceParcebla.getPrix());
        annonce.setTitrepedelannonc(annonceParcebla.getTitrepedelannonc());
        annonce.setTypedebien(annonceParcebla.getTypedebien());
        annonce.setTypedelannonce(annonceParcebla.getTypedelannonce());
        annonce.setUid_annonceur(annonceParcebla.getUid_annonceur());
        annonce.setUnite(annonceParcebla.getUnite());
        annonce.setPrixunite(annonceParcebla.getPrixunite());


        FirebaseDatabase database= FirebaseDatabase.getInstance();

        // push() creates a new unique child key, so the copy never overwrites an existing record.
        DatabaseReference refe = database.getReference("annoncesdeux/"+ actuelle_gouvernorat).child(emballagedetypedebien).push();

        refe.setValue(annonce, new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {

                // On success the screen closes with a success toast; on failure the error message
                // is printed and the screen stays open.
                hideProgressDialog();

                if(databaseError !=null)
                    System.out.println("erreu" + databaseError.getMessage());

                else {
                    finish();
                    Toast.makeText(MesAnnonceActivity.this, getString(R.string.sucessdoperation), Toast.LENGTH_SHORT).show();
                }





            }
        });



    }




    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm in the device's default time zone; 0 in a UTC
     * zone gives 1970-01-01 00:00.
     */
    private String convertDate(Long time) {


        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.FRANCE);
        return sdf.format(date);
    }
}
