/*
 * Lists listings as cards showing a favourite toggle, the time of last change and a photo count.
 * Binding fills each card from the list, and the click handlers read the holder's current adapter
 * position. Tapping a card opens the detail screen for a result. The heart icon adds a listing to
 * the local DatabaseTable store or removes it from there. Unmarking also drops the item from the
 * list, which is the caller's own object.
 */
package com.ixdevan.benzaied.aqarat_algerie.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecycleViewAdapter_2 extends RecyclerView.Adapter<RecycleViewAdapter_2.AnnoncViewHolder> {
    /**
     * Request code the hosting Activity gets back in onActivityResult after the card click opens
     * the detail screen.
     */
    private static final int ANNONCEDETAIL = 1002;
    /**
     * Held by reference, so removing an unmarked favourite also removes it from the caller's list.
     */
    private List<AnnonceParcebla> persons;
    /**
     * Must be an Activity for the card click's cast. It also resolves strings, scopes Glide
     * requests and opens the local favourites table.
     */
    public Context context;
    /**
     * Sent to the detail screen and stored with each favourite row. Insert and delete pass the
     * same value, so they address the same entry.
     */
    public String gouvernorat;

    public RecycleViewAdapter_2(List<AnnonceParcebla> persons, String gouvernorat, Context context) {
        this.persons = persons;
        this.gouvernorat = gouvernorat;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return persons.size();
    }

    @NonNull
    @Override
    public AnnoncViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.marker_window_list, viewGroup, false);
        return new AnnoncViewHolder(v, context);

    }

    @Override
    public void onBindViewHolder(@NonNull final AnnoncViewHolder annonceViewHolder, final int i) {
        // When both counts are non-zero, e.g. 2 and 1, the text is "2 <rooms> 1 <sala>". Otherwise
        // the listing title is shown.
        if (persons.get(i).getNumber_room() != 0 && persons.get(i).getNumber_sala() != 0) {
            String descrp = persons.get(i).getNumber_room() + " " + context.getString(R.string.rooms) + " "
                    + persons.get(i).getNumber_sala() + " " + context.getString(R.string.sala);
            annonceViewHolder.descroption.setText(descrp);
        } else {
            annonceViewHolder.descroption.setText(persons.get(i).getTitrepedelannonc());

        }
        annonceViewHolder.titre.setText(persons.get(i).getTypedebien());


        String prix;
        // A null unit falls back to the dinar label, so price 1200 shows "1200 " followed by that
        // label.
        if (persons.get(i).getPrixunite() != null) {
            prix = (persons.get(i).getPrix() + " " + persons.get(i).getPrixunite());
        } else {
            prix = (persons.get(i).getPrix() + " " + context.getString(R.string.dinarso));
        }

        annonceViewHolder.prix.setText(prix);
        annonceViewHolder.espace.setText(persons.get(i).getEspace() + " " + persons.get(i).getUnite());
        annonceViewHolder.lieux.setText(persons.get(i).getGouvernorat());
        // The "date" entry of the last-change map is cast to Long, so it must hold a Long.
        // convertDate reads it as epoch milliseconds.
        annonceViewHolder.time.setText(convertDate((Long) persons.get(i).getDateLastChanged().get("date")));


        // Only index 0 is loaded, so a non-null photo list needs at least one URL. The placeholder
        // animation shows until Glide finishes. Visibilities are set in both branches for recycled
        // holders.
        if (persons.get(i).getPhoto_uri() != null) {

            annonceViewHolder.numberofpicture.setVisibility(View.VISIBLE);
            annonceViewHolder.picture.setVisibility(View.VISIBLE);
            annonceViewHolder.nopic.setVisibility(View.GONE);

            Glide.with(context)
                    .load(persons.get(i).getPhoto_uri().get(0))
                    .placeholder(R.drawable.progress_animation).into(annonceViewHolder.picture);


            annonceViewHolder.numberofpicture.setText(String.valueOf(persons.get(i).getPhoto_uri().size()));

        } else {
            annonceViewHolder.numberofpicture.setVisibility(View.GONE);
            annonceViewHolder.picture.setVisibility(View.GONE);

            annonceViewHolder.nopic.setVisibility(View.VISIBLE);
        }


        annonceViewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the item is gone or a layout is pending. Without this check
                // persons.get would receive -1.
                if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                Bundle data = new Bundle();
                data.putParcelable("MonAnoonce", persons.get(annonceViewHolder.getAdapterPosition()));
                Intent intent = new Intent(context, AnnoncDetailActivity.class);
                intent.putExtra("bundle", data);
                intent.putExtra("favorit", persons.get(annonceViewHolder.getAdapterPosition()).getFavorit());
                intent.putExtra("gouvernorat", gouvernorat);
                ((Activity) context).startActivityForResult(intent, ANNONCEDETAIL);

            }
        });


        // Both icons are set here, since a recycled holder keeps the icon of its previous item.
        if (persons.get(i).getFavorit()) {
            annonceViewHolder.favor.setImageResource(R.drawable.favorit_annonce_on);
        } else {
            annonceViewHolder.favor.setImageResource(R.drawable.favorite_annonce_off);
        }

        annonceViewHolder.favor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Adding a favourite stores the type, id and gouvernorat in the local table, then
                // flags the item in memory.
                if (!persons.get(annonceViewHolder.getAdapterPosition()).getFavorit()) {
                    new DatabaseTable(context).inser(persons.get(annonceViewHolder.getAdapterPosition()).getTypedebien(),
                            persons.get(annonceViewHolder.getAdapterPosition()).get_id(),
                            gouvernorat);
                    annonceViewHolder.favor.setImageResource(R.drawable.favorit_annonce_on);
                    persons.get(annonceViewHolder.getAdapterPosition()).setFavorit(true);

                } else {
                    new DatabaseTable(context).delete(persons.get(annonceViewHolder.getAdapterPosition()).getTypedebien(),
                            persons.get(annonceViewHolder.getAdapterPosition()).get_id(),
                            gouvernorat);

                    // remove(int) returns the removed listing, and its flag is cleared.
                    // notifyDataSetChanged then rebinds the remaining rows, so the icon is not
                    // switched off here.
                    persons.remove(annonceViewHolder.getAdapterPosition()).setFavorit(false);


                    notifyDataSetChanged();

                }
            }
        });
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the device's default time zone. For
     * example, 0 in a UTC+1 zone gives "1970-01-01 01:00".
     */
    private String convertDate(Long date) {
        Date dateF = new Date(date);
        SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.FRANCE);

        return simpl.format(dateF);

    }


    /**
     * Looks up each child view once per holder, so binding only sets values on cached references.
     */
    public static class AnnoncViewHolder extends RecyclerView.ViewHolder {


        CardView cv;
        Context context;
        ImageView picture;
        TextView titre;
        ImageView favor;
        TextView prix, nopic;
        TextView espace;
        TextView lieux;
        TextView descroption;
        TextView time;
        Button numberofpicture;

        AnnoncViewHolder(View annonceView, Context context) {
            super(annonceView);
            cv = annonceView.findViewById(R.id.cvv);

            this.context = context;
            picture = annonceView.findViewById(R.id.firstpicturev);
            titre = annonceView.findViewById(R.id.titlev);
            prix = annonceView.findViewById(R.id.prixv);
            espace = annonceView.findViewById(R.id.espacev);
            lieux = annonceView.findViewById(R.id.lieuv);
            descroption = annonceView.findViewById(R.id.descripv);
            numberofpicture = annonceView.findViewById(R.id.numberofpicturev);
            time = annonceView.findViewById(R.id.timev);
            favor = annonceView.findViewById(R.id.favorite_picture);
            nopic = annonceView.findViewById(R.id.nopicture);

        }
    }


}
