/*
 * Collects a title, a description, two detail values with their units, a category and the
 * number_room, number_salla and number_etage counts, then hands them to the host activity through
 * OnchangeViewToTwo. newInstance packs earlier values into arguments and onCreate unpacks them
 * into fields. onCreateView wires text watchers, tab listeners, a category spinner and two unit
 * dropdowns that keep those fields current, then calls initFromIntent to put the saved values back
 * into the views. The validate button checks the required fields in order and either shows the
 * first missing-field message or passes every field to the host; the back button only notifies the
 * host.
 */
package com.ixdevan.benzaied.aqarat_algerie.addannoce;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Counts start at zero and are raised to one in onCreate only when arguments exist, so a fragment
 * created without arguments sends zero for any count whose tab is never picked.
 */
public class AddAnnonce_2 extends Fragment {
    /**
     * Root view inflated in onCreateView; every listener and initFromIntent look their widgets up
     * through it, so none of them can run before onCreateView has returned this view.
     */
    private View v;



    /**
     * Set in onCreateView and read by the validate handler, whose selected position decides
     * whether the counts are sent as zero.
     */
    private Spinner categorie_spinner;
    /**
     * Set to the host in onAttach and cleared in onDetach; both buttons call through it.
     */
    public OnchangeViewToTwo mCallback;


    /**
     * Both adapters are built in onCreateView before initFromIntent runs, because initFromIntent
     * reads the item to display from them.
     */
    ArrayAdapter<String> prixeunite_adapter;
    ArrayAdapter<String> espaceunite_adapter;

    /**
     * These defaults hold only when no arguments are given; with arguments, a null or missing unit
     * key overwrites them with null until onCreateView replaces null with the first dropdown item.
     */
    String myunit = "م\u00B2" , myprixunit = "دينار";
    /**
     * Title and description stay null while their fields are empty, and the validate handler
     * treats null as a missing value.
     */
    private String titredelannonce=null , descriptiondelannonce=null,
            categorie_=null;
    /**
     * Kept in sync with the two detail fields by their watchers, then read again from the views
     * when validate is clicked.
     */
    String detaille1=null , detaille2=null;
    /**
     * Counts are one-based tab positions, so tab position 0 gives 1; zero is what the validate
     * handler sends for positions 9 to 19.
     */
    private int number_room = 0 , number_salla=0 , number_etage=0;

    /**
     * Implemented by the host activity. onValiderChengeOk receives the counts as zero for
     * positions 9 to 19, except the floor of position 19, which shows the floor tabs.
     */
    public interface OnchangeViewToTwo{
        /**
         * Called by the back button with no values; nothing is validated first.
         */
        void onPrecedentChengeOk();
            void onValiderChengeOk(String titredelannonce, String descriptiondelannonce_, String detai1, String unite,
            String prixunite, String detaille2,
            String categorie_, int number_room, int number_salla, int number_etage);
    }

    /**
     * The Bundle keys here must match the ones onCreate reads, including the exact names detai1
     * and unite, or the value is lost when only one side is renamed.
     */
    public static AddAnnonce_2 newInstance(String titredelannonce_ , String descriptiondelannonce_ , String detai1 , String unite,
                                           String prixunite, String detaille2, String categorie_,
                                           int number_room, int number_salla , int number_etage){

        AddAnnonce_2 fragment = new AddAnnonce_2();
        Bundle args = new Bundle();
        args.putString("titredelannonce_",titredelannonce_);
        args.putString("descriptiondelannonce_",descriptiondelannonce_);
        args.putString("detai1",detai1);
        args.putString("detaille2",detaille2);
        args.putString("categorie_",categorie_);
        args.putInt("number_room",number_room);
        args.putInt("number_salla",number_salla);
        args.putString("unite",unite);
        args.putString("prixunite",prixunite);
        args.putInt("number_etage",number_etage);

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field keeps its declared default and all three counts stay zero.
        if(getArguments() != null) {
            titredelannonce = getArguments().getString("titredelannonce_");
            descriptiondelannonce = getArguments().getString("descriptiondelannonce_");
            detaille1 = getArguments().getString("detai1");
            detaille2 = getArguments().getString("detaille2");
            categorie_ = getArguments().getString("categorie_");
            number_room = getArguments().getInt("number_room");
            number_etage = getArguments().getInt("number_etage");
            // getString gives null for a missing key or a null value, which replaces the unit
            // defaults; onCreateView then falls back to the first dropdown item.
            myprixunit = getArguments().getString("prixunite");
            myunit = getArguments().getString("unite");
            // counts of zero default to the first tab
            if (number_room == 0){number_room = 1;}
            number_salla = getArguments().getInt("number_salla");
            if (number_salla == 0){number_salla = 1;}
            if (number_etage == 0){number_etage = 1;}
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        v = inflater.inflate(R.layout.add_annocepart_2,container,false);
        TextInputEditText editext_1 = v.findViewById(R.id.detail_1_text);
        editext_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing first means the value is null only between the before and on callbacks
                // of a single edit.
                detaille1 = null;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                detaille1 = charSequence.toString();

                // Typing hides the required-value message that the validate handler shows for this
                // field.
                if(v.findViewById(R.id.espaceobligatoire).getVisibility() == View.VISIBLE){
                    v.findViewById(R.id.espaceobligatoire).setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        TextInputEditText editext_2 = v.findViewById(R.id.detail_2_text);
        editext_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                detaille2 = null;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                detaille2 = charSequence.toString();


                if(v.findViewById(R.id.prixobligatoireendinars).getVisibility() == View.VISIBLE){
                    v.findViewById(R.id.prixobligatoireendinars).setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ((TextInputEditText)v.findViewById(R.id.titredelannonce)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lengths 1 to 300 are stored and the counter shows 30 minus the length, so 12
                // characters shows 18; longer text leaves the last stored title unchanged.
                if (charSequence.length() != 0 && charSequence.length() < 301) {
                    ((TextView) v.findViewById(R.id.titre_nombredelettre))
                            .setText((30 - charSequence.length()) + "");

                    titredelannonce = charSequence.toString();
                    if (v.findViewById(R.id.saisirtitre).getVisibility() == View.VISIBLE){
                        v.findViewById(R.id.saisirtitre).setVisibility(View.GONE);
                    }
                } else if (charSequence.length() == 0) {
                    // An emptied field sets the title back to null so the validate handler reports
                    // it as missing again.
                    titredelannonce = null;
                }


            }



            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ((TextInputEditText)v.findViewById(R.id.textdescription)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lengths 1 to 700 are stored with the counter at 700 minus the length, so 650
                // characters shows 50; longer text keeps the last stored description, at most 700
                // characters.
                if (charSequence.length() != 0 && charSequence.length()<701){
                      ((TextView)v.findViewById(R.id.annonce_description_count))
                              .setText((700-charSequence.length())+""
                              );

                    descriptiondelannonce = charSequence.toString();
                    if (v.findViewById(R.id.annonce_description).getVisibility() == View.VISIBLE){
                        v.findViewById(R.id.annonce_description).setVisibility(View.GONE);
                    }
                } else if (charSequence.length() == 0) {
                    // An emptied field makes the description null again, which the validate
                    // handler reports as missing.
                    descriptiondelannonce = null;
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });






        v.findViewById(R.id.precedent_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Sends no field values; only the validate handler passes data to the host.
               mCallback.onPrecedentChengeOk();
            }
        });
        v.findViewById(R.id.valider_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read from the views rather than relying on the watchers, so the values sent
                // match what is on screen at the moment of the click.
                detaille1 = ((TextInputEditText)v.findViewById(R.id.detail_1_text)).getText().toString();
                detaille2 = ((TextInputEditText)v.findViewById(R.id.detail_2_text)).getText().toString();

                // Title and description are assigned when the text is non-empty and within the
                // length limit, and cleared when the field is emptied, so these checks catch an
                // empty field.
                if(titredelannonce != null){
                    if (descriptiondelannonce != null){
                        // The detail checks use isEmpty, so both null and an empty string count as
                        // missing.
                        if(!TextUtils.isEmpty(detaille1)){
                            if (!TextUtils.isEmpty(detaille2)){


                                // Read at click time and compared with the fixed positions below,
                                // independent of which tabs onItemSelected showed.
                                int spinid = categorie_spinner.getSelectedItemPosition();
                                // Positions 9 to 19 send zero counts, whatever tabs were picked,
                                // but position 19 keeps the floor its tabs show. Adding or
                                // reordering entries in R.array.typedebiendeux changes which
                                // categories this covers.
                                if(spinid == 9 || spinid == 10 || spinid==11 || spinid==12
                                || spinid==13 || spinid==14 || spinid==15 || spinid==16
                                || spinid==17  || spinid==18 || spinid==19){

                                    // For example, position 15 with the third room tab selected
                                    // sends 0, 0, 0, while position 19 with the second floor tab
                                    // sends 0, 0, 2.
                                    number_room = 0;
                                    number_salla = 0;
                                    if (spinid != 19) { number_etage = 0; }
                                }

                                // Passes the unit strings set by the dropdowns or initFromIntent,
                                // together with categorie_, which is the spinner label stored by
                                // onItemSelected.
                                mCallback.onValiderChengeOk(titredelannonce,descriptiondelannonce
                                ,detaille1,myunit,myprixunit,detaille2,categorie_,
                                        number_room,number_salla,number_etage);

                            }else{
                                // Each else branch shows only the message for the first missing
                                // value, in the order title, description, first detail, second
                                // detail; later fields are not checked until earlier ones pass.
                                v.findViewById(R.id.prixobligatoireendinars).setVisibility(View.VISIBLE);
                            }
                        }else{
                            v.findViewById(R.id.espaceobligatoire).setVisibility(View.VISIBLE);
                        }

                    }else{
                        v.findViewById(R.id.annonce_description).setVisibility(View.VISIBLE);
                    }

                }else{
                    v.findViewById(R.id.saisirtitre).setVisibility(View.VISIBLE);
                }

            }
        });


        // categorie//
         listtypedebien = getResources().getStringArray(R.array.typedebiendeux);
        // Labels come from R.array.typedebiendeux, and every position test in this class indexes
        // that array, so its order decides which categories show room and floor controls.
        categorie_spinner = v.findViewById(R.id.categorie);
        categorie_spinner.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        ArrayAdapter<String> Spinner_adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,listtypedebien);
        Spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorie_spinner.setAdapter(Spinner_adapter);

        categorie_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Positions 2 to 7, 19 and 20 show the floor tabs; the tab at position p sets
                // number_etage to p + 1, so the third tab gives 3.
                if(i == 2 || i == 3 || i==4 || i==5 || i==6 || i==7 || i==20 || i==19){

                        v.findViewById(R.id.etagecard).setVisibility(View.VISIBLE);

                        v.findViewById(R.id.etage).setVisibility(View.VISIBLE);


                        TabLayout tabet = v.findViewById(R.id.tabetage);

                        tabet.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                number_etage = tab.getPosition() + 1;
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });

                    }else {
                        // Hiding the floor views does not reset number_etage; the validate handler
                        // zeroes it only for positions 9 to 18.
                        v.findViewById(R.id.etagecard).setVisibility(View.GONE);

                        v.findViewById(R.id.etage).setVisibility(View.GONE);

                    }

                // Positions 0 to 7, 20 and 21 show the number_room and number_salla tabs, and each
                // tab writes its position plus one.
                if (i==21 || i==0 || i==1 || i==2 || i==3 || i==4 || i==5 || i==6 || i==7 || i==20){
                    v.findViewById(R.id.roomstext).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.roomscard).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.salacardview).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.salatext).setVisibility(View.VISIBLE);

                    TabLayout tB = v.findViewById(R.id.bed);

                    tB.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            number_room = tab.getPosition() + 1;
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                    TabLayout salla_v = v.findViewById(R.id.salla);
                    salla_v.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            number_salla = tab.getPosition() + 1;
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                }else {
                    // Hiding these views leaves number_room and number_salla unchanged; only
                    // positions 9 to 19 send them as zero.
                    v.findViewById(R.id.roomstext).setVisibility(View.GONE);
                    v.findViewById(R.id.roomscard).setVisibility(View.GONE);
                    v.findViewById(R.id.salacardview).setVisibility(View.GONE);
                    v.findViewById(R.id.salatext).setVisibility(View.GONE);

                }
                // Stores the label rather than the position; initFromIntent later finds the
                // position again by matching this label.
                categorie_ = listtypedebien[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // the unit is espace
        unites = getResources().getStringArray(R.array.unites);

         // Items use the app's dropdown_item layout and come from R.array.unites, loaded just
         // above.
         espaceunite_adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.dropdown_item , unites);

        AutoCompleteTextView unit_text = v.findViewById(R.id.espaceunit);
        // Passing false sets the text without filtering, so the dropdown still offers every unit;
        // the first unit is shown until initFromIntent may replace it.
        unit_text.setText(espaceunite_adapter.getItem(0),false);

        // Only a null unit, from a missing or null argument, takes the first item; a unit passed
        // in is kept.
        if (myunit == null) { myunit = unit_text.getText().toString(); }

        unit_text.setAdapter(espaceunite_adapter);

        unit_text.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Indexes the same array the adapter was built from, so the stored unit is the
                // clicked label.
                myunit = unites[i];
            }
        });

        // the price unit
         unites_monai = getResources().getStringArray(R.array.unites_monai);

         prixeunite_adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.dropdown_item,unites_monai);

         AutoCompleteTextView prix_unit = v.findViewById(R.id.prixunit);
         prix_unit.setText(prixeunite_adapter.getItem(0),false);
         // As with the area unit, only a null price unit falls back to the first displayed item.
         if (myprixunit == null) { myprixunit = prix_unit.getText().toString(); }
        prix_unit.setAdapter(prixeunite_adapter);

        prix_unit.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               // Stores the clicked price unit label by indexing the array the adapter was built
               // from.
               myprixunit = unites_monai[i];
            }
        });

        // Must run after both adapters, the spinner and the watchers exist: it reads items from
        // the adapters, selects spinner entries, and its setText calls pass through the watchers,
        // which store the same values again.
        initFromIntent();

        return v;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to the host activity.
        mCallback = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnchangeViewToTwo; any other host fails here with a
            // ClassCastException naming the context.
            mCallback  = (OnchangeViewToTwo) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()+ "must implement onChange");
        }
    }
    /**
     * Empty until onCreateView loads the resource arrays, so a category search before that finds
     * nothing.
     */
    String[] listtypedebien = {};
    String[] unites = {};
    String[] unites_monai = {};

    /**
     * Title and description are set even when null, which leaves the fields empty, and the
     * watchers then keep those values null.
     */
    private void initFromIntent(){

        ((TextInputEditText)v.findViewById(R.id.titredelannonce)).setText(titredelannonce);

        ((TextInputEditText)v.findViewById(R.id.textdescription))
                .setText(descriptiondelannonce);
        if (detaille1!=null){
            ((TextInputEditText)v.findViewById(R.id.detail_1_text)).setText(detaille1);
        }
        if (detaille2!=null){
            ((TextInputEditText)v.findViewById(R.id.detail_2_text)).setText(detaille2);
        }
        // index returns 0 when the saved unit is not in the array, so the first unit is shown
        // while myprixunit keeps the unmatched value.
        if (myprixunit!=null){
            ((AutoCompleteTextView)v.findViewById(R.id.prixunit))
                    .setText(prixeunite_adapter.getItem(index(myprixunit,
               getResources().getStringArray(R.array.unites_monai))),false);
        }
        // Same lookup for the area unit: an unmatched myunit shows the first item but is sent
        // unchanged.
        if (myunit!=null){
            ((AutoCompleteTextView)v.findViewById(R.id.espaceunit))
                    .setText(espaceunite_adapter.getItem(index(myunit,
                   getResources().getStringArray(R.array.unites))),false);
        }



        // A matched category is selected and the spinner disabled, so a category passed in through
        // arguments cannot be changed on this screen.
        if (categorie_!=null){
            for (int i=0; i<listtypedebien.length; i++){
                if (categorie_.equals(listtypedebien[i])){
                    categorie_spinner.setSelection(i);
                    categorie_spinner.setEnabled(false);

                    // Positions 0 to 8, 20 and 21 restore the room tabs at count minus one, so the
                    // default of 1 selects the first tab; a count beyond the last tab gives null
                    // and leaves the selection as it is.
                    if(i == 0 || i == 1 || i==2 || i==3 || i==4 || i==5 || i==6 || i==7
                    || i==8 || i==20 || i==21){
                        v.findViewById(R.id.roomstext).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.roomscard).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.salacardview).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.salatext).setVisibility(View.VISIBLE);
                        TabLayout book_layout = v.findViewById(R.id.bed);
                        TabLayout.Tab selctedTab = book_layout
                                .getTabAt(number_room-1);
                        if (selctedTab!=null){
                            selctedTab.select();
                        }
                        TabLayout sala_layout = v.findViewById(R.id.salla);
                        TabLayout.Tab salaselctedTab = sala_layout
                                .getTabAt(number_salla-1);
                        if (salaselctedTab!=null){
                            salaselctedTab.select();
                        }

                        // Checked only inside the room branch, so the floor tab is restored here
                        // for positions 2 to 8 and 20.
                        if(i == 2 || i == 3 || i==4 || i==5 || i==6 || i==7 || i==8|| i==19 || i==20){
                            v.findViewById(R.id.etagecard).setVisibility(View.VISIBLE);
                            v.findViewById(R.id.etage).setVisibility(View.VISIBLE);
                            TabLayout tabletage = v.findViewById(R.id.tabetage);

                            // A number_etage of 1 selects the first floor tab.
                            TabLayout.Tab selectedetagTab = tabletage.getTabAt(number_etage-1);
                            if (selectedetagTab!=null){
                                selectedetagTab.select();
                            }
                        }else{
                            v.findViewById(R.id.etagecard).setVisibility(View.GONE);
                            v.findViewById(R.id.etage).setVisibility(View.GONE);
                        }
                    }else{
                        v.findViewById(R.id.roomstext).setVisibility(View.GONE);
                        v.findViewById(R.id.roomscard).setVisibility(View.GONE);
                        v.findViewById(R.id.salacardview).setVisibility(View.GONE);
                        v.findViewById(R.id.salatext).setVisibility(View.GONE);
                    }
                }
            }

        }


    }
    /**
     * Linear search that returns the last index whose entry equals key, or 0 when none does; a key
     * found at positions 2 and 5 gives 5.
     */
    private int index(String key,String[] list){
        int in =0;
        for (int i=0; i<list.length; i++){
            if(list[i].equals(key)){
                in = i;
            }
        }
        return in;
    }
}
