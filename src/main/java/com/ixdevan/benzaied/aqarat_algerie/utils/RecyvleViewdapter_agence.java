/*
 * Shows a list of AnnonceParcebla listings in a RecyclerView as cards inflated from
 * marker_window_list, with each card's views looked up once in AnnoncViewHolder and filled in
 * onBindViewHolder. Tapping a card opens AnnoncDetailActivity with the listing, while tapping its
 * heart icon adds or removes a DatabaseTable record and flips the listing's favorit flag. The
 * persons list, gouvernorat and context are shared by binding and by both click handlers, and
 * setPersons swaps the list they all read.
 */
package com.ixdevan.benzaied.aqarat_algerie.utils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevan.benzaied.aqarat_algerie.AnnoncDetailActivity;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.data.DatabaseTable;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecyvleViewdapter_agence extends RecyclerView.Adapter<RecyvleViewdapter_agence.AnnoncViewHolder> {
    /**
     * Held by reference, so changes made here, such as setFavorit, are visible to whoever passed
     * the list in.
     */
    public List<AnnonceParcebla> persons;
    public Context context;
    /**
     * Sent to the detail screen and used as the first segment of the favorite key path.
     */
    public String gouvernorat;







    public RecyvleViewdapter_agence(List<AnnonceParcebla> persons, String gouvernorat, Context context) {
        this.persons = persons;
        this.gouvernorat = gouvernorat;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return  persons.size();
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    @NonNull
    @Override
    public AnnoncViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row type argument is not read, so every row uses the same layout.
        View view= LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.marker_window_list, viewGroup,false);
        return new AnnoncViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(@NonNull final AnnoncViewHolder annonceViewHolder, final int i) {

        // Room and salon counts are shown only when both are non-zero, for example 3 and 1 give "3
        // <rooms> 1 <sala>" from the string resources; if either is 0 the listing title is shown
        // instead.
        if (persons.get(i).getNumber_room() != 0  && persons.get(i).getNumber_sala() != 0){
            String descrip = persons.get(i).getNumber_room()+" "+
                    context.getString(R.string.rooms)+
                    " " + persons.get(i).getNumber_sala() + " "+
                    context.getString(R.string.sala);
            annonceViewHolder.descroption.setText(descrip);
        }else  annonceViewHolder.descroption.setText(persons.get(i).getTitrepedelannonc());
        annonceViewHolder.titre.setText(persons.get(i).getTypedebien());
        String prix;
        // A listing with no price unit falls back to the dinar string resource.
        if (persons.get(i).getPrixunite() != null ){
            prix = persons.get(i).getPrix()+" "+persons.get(i).getPrixunite();
        }else  prix = persons.get(i).getPrix()+" "+context.getString(R.string.dinarso);
        annonceViewHolder.prix.setText(prix);
        annonceViewHolder.espace.setText(persons.get(i).getEspace()+" "+persons.get(i).getUnite());
        annonceViewHolder.lieux.setText(persons.get(i).getGouvernorat());
        // The "date" entry must hold a Long; another type throws ClassCastException here.
        annonceViewHolder.time.setText(convertDate((Long) persons.get(i).getDateLastChanged().get("date")));

        // With photos, the first URI is loaded by Glide behind a progress placeholder and the
        // button shows the photo count; without them, the image and counter are hidden and the
        // no-picture text is shown, so recycled rows never keep another listing's state.
        if (persons.get(i).getPhoto_uri() != null) {
            annonceViewHolder.numberofpicture.setVisibility(View.VISIBLE);
            annonceViewHolder.picture.setVisibility(View.VISIBLE);
            annonceViewHolder.nopic.setVisibility(View.GONE);
            Glide.with(context).load(persons.get(i).getPhoto_uri().get(0)).placeholder(R.drawable.progress_animation).into(annonceViewHolder.picture);
            annonceViewHolder.numberofpicture.setText(persons.get(i).getPhoto_uri().size() + "");
        }else {
            annonceViewHolder.numberofpicture.setVisibility(View.GONE);
            annonceViewHolder.picture.setVisibility(View.GONE);
            annonceViewHolder.nopic.setVisibility(View.VISIBLE);
        }

        annonceViewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION (-1) while the holder is being removed or an update is pending.
                if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, AnnoncDetailActivity.class);
                // Three extras are sent: the listing itself, the gouvernorat and its current
                // favorite flag.
                intent.putExtra("MonAnoonce", persons.get(annonceViewHolder.getAdapterPosition()));
                intent.putExtra("gouvernorat",gouvernorat);
                intent.putExtra("favorit", persons.get(annonceViewHolder.getAdapterPosition()).getFavorit());
                RecyvleViewdapter_agence.this.context.startActivity(intent);

            }
        });

        if (persons.get(i).getFavorit()) {
            annonceViewHolder.favor.setImageResource(R.drawable.favorit_annonce_on);
        } else {
            // recycled holders may still show the "on" icon of a previous item
            annonceViewHolder.favor.setImageResource(R.drawable.favorite_annonce_off);
        }

        annonceViewHolder.favor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                // The model flag, not the icon, decides whether to add or remove the record.
                if (!persons.get(annonceViewHolder.getAdapterPosition()).getFavorit()) {
                    DatabaseTable databaseTable = new DatabaseTable(context);

                    // The record is keyed by announcer uid, listing id and a path of gouvernorat
                    // and property type, for example "Oran/Villa".
                    databaseTable.inser(persons.get(annonceViewHolder.getAdapterPosition()).getUid_annonceur(),
                            persons.get(annonceViewHolder.getAdapterPosition()).get_id(), gouvernorat+"/"+persons.get(annonceViewHolder.getAdapterPosition()).getTypedebien());

                    annonceViewHolder.favor.setImageResource(R.drawable.favorit_annonce_on);
                    // Updating the model keeps the icon correct when this row is rebound later.
                    persons.get(annonceViewHolder.getAdapterPosition()).setFavorit(true);
                } else {
                    DatabaseTable databaseTable = new DatabaseTable(context);
                    // Deletion uses the same three values as insertion so it matches the stored
                    // record.
                    databaseTable.delete(persons.get(annonceViewHolder.getAdapterPosition()).getUid_annonceur(),
                            persons.get(annonceViewHolder.getAdapterPosition()).get_id(),gouvernorat+"/"+persons.get(annonceViewHolder.getAdapterPosition()).getTypedebien());

                    annonceViewHolder.favor.setImageResource(R.drawable.favorite_annonce_off);
                    persons.get(annonceViewHolder.getAdapterPosition()).setFavorit(false);
                }

            }
        });

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Caches the card's child views so binding does not search the layout again for each item.
     */
    public static class AnnoncViewHolder extends RecyclerView.ViewHolder{
        CardView cv;
        Context context;
        ImageView picture,favor;
        Button numberofpicture;
        TextView titre,prix,espace,lieux,descroption,time,nopic;
        private List<AnnonceParcebla> persons;


        AnnoncViewHolder(View itemView, Context context){
            super(itemView);

            // The card itself carries the open-details click listener.
            cv= itemView.findViewById(R.id.cvv);
            this.context = context;
            picture= itemView.findViewById(R.id.firstpicturev);
            titre= itemView.findViewById(R.id.titlev);
            prix= itemView.findViewById(R.id.prixv);
            espace= itemView.findViewById(R.id.espacev);
            lieux= itemView.findViewById(R.id.lieuv);
            descroption= itemView.findViewById(R.id.descripv);
            numberofpicture= itemView.findViewById(R.id.numberofpicturev);
            time= itemView.findViewById(R.id.timev);
            // favor is the heart icon toggled by the favorite listener.
            favor= itemView.findViewById(R.id.favorite_picture);
            nopic = itemView.findViewById(R.id.nopicture);

        }

    }

    /**
     * Formats epoch milliseconds as year-month-day then 24-hour hour and minute in the device's
     * default time zone; the French locale affects only locale-sensitive text, and a null value
     * throws NullPointerException when unboxed.
     */
    private String convertDate(Long dattee){
        Date date = new Date(dattee);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.FRANCE);
        return format.format(date);
    }


    /**
     * Replaces the list read by getItemCount, onBindViewHolder and both click handlers.
     */
    public void setPersons(List<AnnonceParcebla> persons) {
        this.persons = persons;
    }
}
