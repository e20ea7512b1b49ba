/*
 * Lists the agencies of one region in a two-column grid and lets the user pick another region or
 * open Add_Agence. The region comes from shared preferences at start or from the dropdown later;
 * loadMesAgences reads agences/<region> once, refills the shared list with VIP agencies in front,
 * and notifies the adapter. While loading, the progcardd view grows in with a scale animation and
 * shrinks away afterwards, and the empty-list view appears at the end of the shrink when no agency
 * was loaded.
 */
package com.ixdevan.benzaied.aqarat_algerie.agence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevan.benzaied.aqarat_algerie.BaseActivity;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.Agence;
import com.ixdevan.benzaied.aqarat_algerie.utils.Agence_Adapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class AgenceActivity extends BaseActivity {
FirebaseDatabase database;
String actuelle_gouvernorat;
/**
 * Empty until entetSearch loads the region names from resources.
 */
String[]gouvernorat=new String[0];
AutoCompleteTextView willl;
/**
 * Handed to the adapter in init; the code only clears and refills this list, never replaces it.
 */
List<Agence> lesAgences= new ArrayList<>();
Agence_Adapter adapter_2;
RecyclerView rv;
FirebaseAuth mAuth;
int index=0;
    /**
     * Reference and listener of the latest load, kept so onDestroy can remove the listener.
     */
    DatabaseReference myRef;
    ValueEventListener listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agence);
        Toolbar toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initFirebaseDataBase();
        init();


        mAuth= FirebaseAuth.getInstance();
        // No default here: with no saved region nothing loads until one is picked from the
        // dropdown.
        actuelle_gouvernorat= getSharedPreferences("Com.aqarat", Context.MODE_PRIVATE).getString("gouvernorat", null);
        entetSearch();
        if(actuelle_gouvernorat != null)
        {lesAgences.clear();
        loadMesAgences(actuelle_gouvernorat);
        adapter_2.notifyDataSetChanged();}
        FloatingActionButton fab= findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent startnvagance= new Intent(AgenceActivity.this, Add_Agence.class);
                startActivity(startnvagance);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener of the latest load, which only has an effect if that one-time read
        // has not answered yet.
        if(listener != null)
            myRef.removeEventListener(listener);
    }

    private void init() {
        rv=findViewById(R.id.agencerev);
        rv.setHasFixedSize(true);
        GridLayoutManager llm = new GridLayoutManager(this,2);
        rv.setLayoutManager(llm);

        adapter_2 = new Agence_Adapter(lesAgences,actuelle_gouvernorat,this);
        rv.setAdapter(adapter_2);

    }
    /**
     * Hides the empty view, starts the progress animation and reads agences/<gouver> once. Each
     * call replaces myRef and listener, so onDestroy can only remove the latest one.
     */
    private void loadMesAgences(String gouver){

     findViewById(R.id.noannonced).setVisibility(View.GONE);
        showprogress();
        myRef=database.getReference("agences/" +gouver);

        listener= new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                lesAgences.clear();
                hideprogress();

                // Each child key is copied onto its Agence as the uid. Example: children A (not
                // VIP), B (VIP), C (VIP) in that order end up as C, B, A. An empty snapshot leaves
                // the list cleared with no notify.
                if(dataSnapshot.hasChildren()){
                    for(DataSnapshot children: dataSnapshot.getChildren()){
                        Agence oneagence= children.getValue(Agence.class);
                        if(oneagence != null) {
                            oneagence.setUid(children.getKey());
                            // VIP agencies go to the top of the list
                            if(oneagence.isVip())
                                lesAgences.add(0,oneagence);
                            else
                                lesAgences.add(oneagence);

                        }
                        // Called once per child, so the grid updates as the loop runs.
                        adapter_2.notifyDataSetChanged();

                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a cancelled read the list keeps whatever it held before.
                hideprogress();
            }
        };
        myRef.addListenerForSingleValueEvent(listener);
    }
    private void initFirebaseDataBase(){
        if(database == null){
            database= FirebaseDatabase.getInstance();
        }
    }

    /**
     * If progcardd is still animating, the grow animation waits for that one to end; otherwise it
     * grows at once, and only this branch starts the rotating inprogressd spinner.
     */
    private void showprogress()
    {
        if(findViewById(R.id.progcardd).getAnimation() != null) {
            findViewById(R.id.progcardd).getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    findViewById(R.id.progcardd).clearAnimation();
                    animateIN(findViewById(R.id.progcardd));

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
        else
        {
            findViewById(R.id.progcardd).clearAnimation();
            animateIN(findViewById(R.id.progcardd));
            findViewById(R.id.inprogressd).setVisibility(View.VISIBLE);
            findViewById(R.id.inprogressd).startAnimation(AnimationUtils.loadAnimation(this, R.anim.rot));
        }
    }

    /**
     * Same pattern as showprogress: the shrink waits for any running animation on progcardd to
     * end.
     */
    private void hideprogress()
    {
        if(findViewById(R.id.progcardd).getAnimation() != null) {
            findViewById(R.id.progcardd).getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    findViewById(R.id.progcardd).clearAnimation();
                    animateout(findViewById(R.id.progcardd));

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
        else
        {
            findViewById(R.id.progcardd).clearAnimation();
            animateout(findViewById(R.id.progcardd));
        }
    }
    private void animateIN(final View view)
    {
        // Scales from zero to full size around the view's centre in 400 ms; the view is made
        // visible when the animation ends.
        ScaleAnimation myanim= new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        myanim.setDuration(400L);
        view.setAnimation(myanim);
        myanim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    private void animateout(final View view)
    {
        ScaleAnimation myanim= new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        myanim.setDuration(400L);
        view.setAnimation(myanim);
        myanim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // hideprogress is called before the loop fills the list, but this runs at the end
                // of the 400 ms shrink, after that loop has run on the same thread, so the size
                // check sees the loaded list.
                findViewById(R.id.inprogressd).setVisibility(View.GONE);
                findViewById(R.id.inprogressd).clearAnimation();
                view.clearAnimation();
                view.setVisibility(View.GONE);
                if(lesAgences.size()==0){
                    findViewById(R.id.noannonced).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
    /**
     * Fills the dropdown with the region names and shows the current one. Picking a region clears
     * the grid and loads that region; the pick is not written back to preferences.
     */
    private void entetSearch() {
        gouvernorat= getResources().getStringArray(R.array.algerie_gouvernat);
        willl=findViewById(R.id.willlagence);
        willl.setText(actuelle_gouvernorat);
        ArrayAdapter<String> wileyAdapter= new ArrayAdapter<String>(this,R.layout.dropdown_item,gouvernorat);
        willl.setAdapter(wileyAdapter);
        willl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                actuelle_gouvernorat=  (String) adapterView.getItemAtPosition(i);
                lesAgences.clear();
                adapter_2.notifyDataSetChanged();
                loadMesAgences(actuelle_gouvernorat);

            }
        });
    }
}
