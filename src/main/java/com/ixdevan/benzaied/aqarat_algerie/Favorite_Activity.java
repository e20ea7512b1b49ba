/*
 * Shows the annonces the user saved as favourites for one gouvernorat. onCreate reads the
 * gouvernorat last stored in shared preferences and takes that gouvernorat's favourites from the
 * local DatabaseTable. For each favourite it fetches the full annonce once from Firebase under
 * annoncesdeux and copies it into plottedAnnonce, which RecycleViewAdapter_2 displays. Picking
 * another gouvernorat in the dropdown empties the list and repeats the fetches for that
 * gouvernorat. A pending counter, shared by both load paths, keeps a scaling progress card up
 * until every outstanding fetch has answered, and the card's exit shows nofavorit when nothing was
 * plotted.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevan.benzaied.aqarat_algerie.data.DatabaseTable;
import com.ixdevan.benzaied.aqarat_algerie.model.Annonce;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.ixdevan.benzaied.aqarat_algerie.model.Favorite_Model;
import com.ixdevan.benzaied.aqarat_algerie.utils.RecycleViewAdapter_2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class Favorite_Activity extends BaseActivity {

    /**
     * Holds only the reference of the most recent fetch; each new fetch overwrites it.
     */
    Query myRef;
    DatabaseTable data;
    /**
     * Gouvernorat names from the algerie_gouvernat array; the dropdown position the user picks
     * indexes straight into it.
     */
    String[] gouvernorat={};
    AutoCompleteTextView will ;

    RecyclerView rv;
    RecycleViewAdapter_2 adapterRV;
    ArrayList<Favorite_Model> array_list;
    /**
     * Backing list handed to adapterRV; it is changed in place, and notifyDataSetChanged follows
     * each change.
     */
    List<AnnonceParcebla> plottedAnnonce = new ArrayList<>();

    /**
     * Gouvernorat whose favourites are on screen; fetch callbacks compare against it to drop
     * results for a gouvernorat the user has left. It can be null when the preferences hold none.
     */
    String actuelle_gouvernorat;
    /**
     * Position of actuelle_gouvernorat in gouvernorat. It stays 0 when the name is null or not
     * found, and the last match wins if the array repeats a name.
     */
    int index=0;
    /**
     * Fetches not answered yet; the progress card hides when the last one is answered.
     */
    int pending=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite_);
        setSupportActionBar( findViewById(R.id.toolbar_favouri));
        data=new DatabaseTable(this);
        SharedPreferences preference = getSharedPreferences("Com.aqarat", MODE_PRIVATE);
        // Null when no gouvernorat was ever saved; getAllFavourite then receives null.
        actuelle_gouvernorat = preference.getString("gouvernorat", null);

        array_list =data.getAllFavourite(actuelle_gouvernorat);
        // The card appears before any fetch starts. If the local list turns out empty,
        // hideprogress below takes it away again, and the card's exit animation then reveals
        // nofavorit.
        showprogress();
        // The adapter must exist before fetch callbacks call notifyDataSetChanged on it.
        intiList();
        gouvernorat = getResources().getStringArray(R.array.algerie_gouvernat);
        if(actuelle_gouvernorat!=null) {
            // Example: if the saved name equals gouvernorat[2], index becomes 2.
            for (int i1 = 0; i1 < gouvernorat.length; i1++) {
                if (actuelle_gouvernorat.equals(gouvernorat[i1])) {
                    index = i1;
                }
            }
        }
        if(array_list!=null) {
            if (array_list.size() != 0) {
                for (Favorite_Model ii:
                     array_list) {
                    // Each favourite is fetched under the gouvernorat recorded on it, but the
                    // callback keeps the result only if that gouvernorat equals
                    // actuelle_gouvernorat.
                    loadMesAnnonce(ii, ii.getGouvernorat());
                }
            } else {
                hideprogress();

            }
        }
        // The dropdown is set up last, after the initial fetches are already in flight.
        entetSearch();
    }

    private void intiList() {

        rv = findViewById(R.id.rv2);
        rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);


        adapterRV= new RecycleViewAdapter_2(plottedAnnonce,actuelle_gouvernorat,this);

        rv.setAdapter(adapterRV);

    }

    /**
     * Brings the progress card in. If the card is mid-animation, that animation's listener is
     * replaced, so when it ends the card scales in instead of running its own end action.
     * Otherwise the card scales in now, and the inprogress spinner is made visible and set
     * rotating with the rot animation. Calling this while the card is already shown replays the
     * scale-in.
     */
    private void showprogress() {
        if(findViewById(R.id.progcard).getAnimation()!=null) {
            findViewById(R.id.progcard).getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    findViewById(R.id.progcard).clearAnimation();
                    animateIN(findViewById(R.id.progcard));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }else {
            findViewById(R.id.progcard).clearAnimation();
            animateIN(findViewById(R.id.progcard));
            findViewById(R.id.inprogress).setVisibility(View.VISIBLE);
            findViewById(R.id.inprogress).startAnimation(AnimationUtils.loadAnimation(this, R.anim.rot));
        }
    }

    /**
     * Mirror of showprogress for leaving: it waits for a running card animation to end by
     * replacing its listener, then scales the card out. With no animation running, it scales out
     * at once. The spinner and nofavorit are handled when the scale-out ends.
     */
    private void hideprogress() {
        if(findViewById(R.id.progcard).getAnimation()!=null) {
            findViewById(R.id.progcard).getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    findViewById(R.id.progcard).clearAnimation();
                    animateout(findViewById(R.id.progcard));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }else {
            findViewById(R.id.progcard).clearAnimation();
            animateout(findViewById(R.id.progcard));
        }
    }

    private void animateIN(final View v) {
        // Scales both axes from 0 to full size around the view's centre (pivots 0.5 relative to
        // itself), over 400 ms.
        ScaleAnimation scal = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scal.setDuration(400);
        v.setAnimation(scal);
        scal.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The visibility is set to VISIBLE only once the scale finishes.
                v.clearAnimation();
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void animateout(final View v) {
        // Reverse scale, from full size down to 0 around the centre, over 400 ms.
        ScaleAnimation scal = new ScaleAnimation(1, 0, 1, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scal.setDuration(400);
        v.setAnimation(scal);
        scal.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Stops and hides the spinner together with the card. It then shows nofavorit if
                // no fetch produced an annonce, for example when none of the favourites exists
                // remotely any more.
                findViewById(R.id.inprogress).setVisibility(View.GONE);
                findViewById(R.id.inprogress).clearAnimation();
                v.clearAnimation();
                v.setVisibility(View.GONE);
                if(plottedAnnonce.size()==0){
                    findViewById(R.id.nofavorit).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Fills the will dropdown with every gouvernorat and preselects the one on screen.
     */
    private void entetSearch() {
        gouvernorat = getResources().getStringArray(R.array.algerie_gouvernat);

        will = findViewById(R.id.will);

        will.setText(actuelle_gouvernorat);

        ArrayAdapter<String> adapterGoub = new ArrayAdapter<>(this, R.layout.dropdown_item, gouvernorat);
        will.setAdapter(adapterGoub);

        will.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // actuelle_gouvernorat changes before the reload. Callbacks still in flight for
                // the previous gouvernorat then fail the equality check and are discarded, while
                // the new fetches pass it.
                actuelle_gouvernorat = gouvernorat[position];
                loadMesAnnoncesearch(gouvernorat[position]);
            }
        });
    }

    /**
     * Fetches one favourite and appends it to the list. Every callback path counts the fetch as
     * answered, and the last one answered calls hideprogress.
     */
    private void loadMesAnnonce(final Favorite_Model ff,  final String gouvernorat) {
        // Picks the path segment under the gouvernorat. A favourite whose uid_annonceur equals
        // villaalouer, maisonalouer or maisonalouerd is read from the villaetmaisonalouer node.
        // One equal to villaavendre, maisonavendre or maisonavendred is read from
        // villaetmaisonavndre. Any other value is used as it is.
        final String uidd;
        if (!ff.getUid_annonceur().equals(getString(R.string.villaalouer)) && !ff.getUid_annonceur().equals(getString(R.string.maisonalouer))&& !ff.getUid_annonceur().equals(getString(R.string.maisonalouerd))) {
            if (!ff.getUid_annonceur().equals(getString(R.string.villaavendre)) && !ff.getUid_annonceur().equals(getString(R.string.maisonavendre))&& !ff.getUid_annonceur().equals(getString(R.string.maisonavendred))) {
                uidd=ff.getUid_annonceur();
            }else {
                uidd=getString(R.string.villaetmaisonavndre);
            }
        }else {
            uidd=getString(R.string.villaetmaisonalouer);
        }

        // Hidden as soon as a fetch starts, since a result may arrive; animateout shows it again
        // if the list ends up empty.
        findViewById(R.id.nofavorit).setVisibility(View.GONE);
        showprogress();
        // Incremented before the listener is attached, so the count is already up when the
        // callback decrements it.
        pending++;

        // Reads annoncesdeux/<gouvernorat>/<segment>/<favourite id> exactly once.
        myRef = FirebaseDatabase.getInstance().getReference("annoncesdeux/" + gouvernorat + "/" + uidd).child(ff.getId_());
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange( DataSnapshot dataSnapshot) {
                pending--;

                // A snapshot with no children means the annonce no longer exists remotely, so it
                // is skipped without notice; one of a gouvernorat no longer shown is dropped.
                if (dataSnapshot.hasChildren() && gouvernorat.equals(actuelle_gouvernorat)) {

                    Annonce item = dataSnapshot.getValue(Annonce.class);
                    AnnonceParcebla annonceParcebla = new AnnonceParcebla();
                    annonceParcebla.set_id(dataSnapshot.getKey());
                    annonceParcebla.setFavorit(true);
                    annonceParcebla.setLieu(item.getLieu());
                    annonceParcebla.setNumber_sala(item.getNumber_sala());
                    annonceParcebla.setNumber_room(item.getNumber_room());
                    annonceParcebla.setDescription(item.getDescription());
                    annonceParcebla.setEspace(item.getEspace());
                    annonceParcebla.setGouvernorat(item.getGouvernorat());
                    annonceParcebla.setLatitude(item.getLatitude());
                    annonceParcebla.setLongitude(item.getLongitude());
                    annonceParcebla.setPhoto_uri(item.getPhoto_uri());
                    annonceParcebla.setDateLastChanged(item.getDateLastChanged());
                    annonceParcebla.setPrix(item.getPrix());
                    annonceParcebla.setTitrepedelannonc(item.getTitrepedelannonc());
                    annonceParcebla.setTypedebien(item.getTypedebien());
                    annonceParcebla.setTypedelannonce(item.getTypedelannonce());
                    annonceParcebla.setUid_annonceur(item.getUid_annonceur());
                    annonceParcebla.setUnite(item.getUnite());
                    annonceParcebla.setPrixunite(item.getPrixunite());



                    // Appended at the end, so the on-screen order is the order in which responses
                    // arrive, not the order of the local list.
                    plottedAnnonce.add(annonceParcebla);}

                // The adapter is refreshed even when nothing was added.
                adapterRV.notifyDataSetChanged();
                // Example: three favourites set pending to 3. Two answers bring it to 1, and the
                // third, whether data or cancel, brings it to 0, which hides the card. Because
                // pending is shared, fetches still open from an earlier gouvernorat also count
                // here.
                if (pending == 0)
                    hideprogress();

            }

            @Override
            public void onCancelled( DatabaseError databaseError) {
                // A failed or denied read counts as answered too, so an error does not leave the
                // card showing.
                if (--pending == 0)
                    hideprogress();
            }
        });
    }

    /**
     * Empties the shown list, then fetches every favourite saved for the chosen gouvernorat
     * (nofavorit when there is none).
     */
    private void loadMesAnnoncesearch(final String gouvernorat) {
        // Clears the list and tells the adapter before anything else, so the old rows vanish at
        // once.
        plottedAnnonce.clear();
        adapterRV.notifyDataSetChanged();
        // The adapter keeps its own gouvernorat, set here to the newly chosen one.
        adapterRV.gouvernorat = gouvernorat;
        data=new DatabaseTable(this);

        array_list=data.getAllFavourite(gouvernorat);
        // With no favourite saved for this gouvernorat, no fetch runs and the progress card is not
        // touched.
        if (array_list.isEmpty()) {
            findViewById(R.id.nofavorit).setVisibility(View.VISIBLE);
        }
        // Uses the same path choice and request as loadMesAnnonce.
        for (final Favorite_Model ff : array_list) {


            final String uidd;
            if (!ff.getUid_annonceur().equals(getString(R.string.villaalouer)) && !ff.getUid_annonceur().equals(getString(R.string.maisonalouer))&& !ff.getUid_annonceur().equals(getString(R.string.maisonalouerd))) {
                if (!ff.getUid_annonceur().equals(getString(R.string.villaavendre)) && !ff.getUid_annonceur().equals(getString(R.string.maisonavendre))&& !ff.getUid_annonceur().equals(getString(R.string.maisonavendred))) {
                    uidd=ff.getUid_annonceur();
                }else {
                    uidd=getString(R.string.villaetmaisonavndre);
                }
            }else {
                uidd=getString(R.string.villaetmaisonalouer);
            }

            findViewById(R.id.nofavorit).setVisibility(View.GONE);
            showprogress();
            pending++;

            myRef = FirebaseDatabase.getInstance().getReference("annoncesdeux/" + gouvernorat + "/" + uidd).child(ff.getId_());
            myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange( DataSnapshot dataSnapshot) {
                    pending--;

                    // Same freshness filter as in loadMesAnnonce.
                    if (dataSnapshot.hasChildren() && gouvernorat.equals(actuelle_gouvernorat)) {
                        Annonce item = dataSnapshot.getValue(Annonce.class);



                        AnnonceParcebla annonceParcebla = new AnnonceParcebla();
                        annonceParcebla.set_id(dataSnapshot.getKey());
                        annonceParcebla.setFavorit(true);
                        annonceParcebla.setLieu(item.getLieu());
                        annonceParcebla.setNumber_sala(item.getNumber_sala());
                        annonceParcebla.setNumber_room(item.getNumber_room());
                        annonceParcebla.setDescription(item.getDescription());
                        annonceParcebla.setEspace(item.getEspace());
                        annonceParcebla.setGouvernorat(item.getGouvernorat());
                        annonceParcebla.setLatitude(item.getLatitude());
                        annonceParcebla.setLongitude(item.getLongitude());
                        annonceParcebla.setPhoto_uri(item.getPhoto_uri());
                        annonceParcebla.setDateLastChanged(item.getDateLastChanged());
                        annonceParcebla.setPrix(item.getPrix());
                        annonceParcebla.setTitrepedelannonc(item.getTitrepedelannonc());
                        annonceParcebla.setTypedebien(item.getTypedebien());
                        annonceParcebla.setTypedelannonce(item.getTypedelannonce());
                        annonceParcebla.setUid_annonceur(item.getUid_annonceur());
                        annonceParcebla.setUnite(item.getUnite());
                        annonceParcebla.setPrixunite(item.getPrixunite());




                        // Inserted at the front, unlike the initial load, which appends, so the
                        // latest response to arrive ends up first.
                        plottedAnnonce.add(0, annonceParcebla);}

                    adapterRV.notifyDataSetChanged();
                    if (pending == 0)
                        hideprogress();

                }

                @Override
                public void onCancelled( DatabaseError databaseError) {

                    if (--pending == 0)
                        hideprogress();
                }
            });
        }
    }
}
