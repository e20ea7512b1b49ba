/*
 * Shows a list of VIP listings followed by one final VIP button in a RecyclerView. getItemViewType
 * treats only the last position as the button, onCreateViewHolder inflates the layout for that
 * kind, and onBindViewHolder fills in title, price, place, date and first photo for listings or
 * shows or hides the button card. Taps on either kind of row pass their adapter position to the
 * ClickListener registered on this instance.
 */
package com.ixdevan.benzaied.aqarat_algerie.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.ixdevan.benzaied.aqarat_algerie.model.Annoncemoumtazbutton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecyvleViewdapterVip extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Object> annonces;
    public Context context;
    /**
     * Each adapter keeps its own listener, so a destroyed screen's listener is not kept; the view
     * holders are inner classes so they reach it.
     */
    private ClickListener clikListener;

    public RecyvleViewdapterVip(List<Object> annonces, Context context) {
        this.annonces = annonces;
        this.context = context;
    }

    // The last item is the VIP button, all others are listings.
    @Override
    public int getItemViewType(int position) {

        // A one-entry list holds only the button; with 5 entries, positions 0 to 3 are listings
        // and 4 is the button.
        if (position == annonces.size() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return annonces.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type other than 0 or 1, neither of which getItemViewType returns.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {

            case 1:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_annonce_viprec, parent, false);
                viewHolder = new AnnoncViewHolder(v);
                break;
            case 0:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.annonce_moumaiz, parent, false);
                viewHolder = new Annoncemoumaise(v2);
                break;


        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                final AnnoncViewHolder annoncviewHolder = (AnnoncViewHolder) holder;

                // Entries of other classes bind nothing, leaving the recycled views as an earlier
                // bind set them.
                if (annonces.get(position) instanceof AnnonceParcebla) {


                    final AnnonceParcebla annonce = (AnnonceParcebla) annonces.get(position);
                    if (annonce.isNotification()) {
                        annoncviewHolder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.orange));
                    } else {
                        annoncviewHolder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                    }

                    annoncviewHolder.titre.setText(annonce.getTitrepedelannonc());
                    String prix = null;
                    // getPrix must hold an integer string within int range, or this throws
                    // NumberFormatException; "0" shows the discutable text, and "2500000" with no
                    // unit shows "2500000 <dinarso>".
                    if (Integer.parseInt(annonce.getPrix()) != 0) {

                        if (annonce.getPrixunite() != null) {
                            prix = annonce.getPrix() + " " + annonce.getPrixunite();
                        } else {
                            prix = annonce.getPrix() + " " + context.getString(R.string.dinarso);
                        }

                    } else {
                        prix = context.getString(R.string.discutable);
                    }

                    annoncviewHolder.prix.setText(prix);
                    annoncviewHolder.lieux.setText(annonce.getGouvernorat());
                    // The "date" entry must be a Long of epoch milliseconds; a null fails when
                    // convertDate unboxes it.
                    annoncviewHolder.time.setText(convertDate((Long) annonce.getDateLastChanged().get("date")));

                    // A non-null photo list must hold at least one URI, since the first one is
                    // always loaded.
                    if (annonce.getPhoto_uri() != null) {
                        annoncviewHolder.picture.setVisibility(View.VISIBLE);
                        annoncviewHolder.nopicc.setVisibility(View.GONE);
                        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                                .load(annonce.getPhoto_uri().get(0)).placeholder(R.drawable.progress_animation);

                        drawableRequestBuilder.into(annoncviewHolder.picture);


                    } else {
                        annoncviewHolder.picture.setVisibility(View.GONE);
                        annoncviewHolder.nopicc.setVisibility(View.VISIBLE);

                    }

                }


                break;

            case 0:
                final Annoncemoumaise annoncemoumaise = (Annoncemoumaise) holder;

                // The last entry must be an Annoncemoumtazbutton; when isShow is false only the
                // card is hidden, and the row itself stays in the list.
                if (((Annoncemoumtazbutton) annonces.get(position)).isShow()) {

                    annoncemoumaise.cvip.setVisibility(View.VISIBLE);
                } else {
                    annoncemoumaise.cvip.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
    }


    /**
     * Turns epoch milliseconds into yyyy-MM-dd HH:mm in the device's default time zone, with a new
     * formatter on each call.
     */
    private String convertDate(Long aLong) {

        Date date = new Date(aLong);
        SimpleDateFormat dateFormater = new
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.FRANCE);

        return dateFormater.format(date);
    }

    public interface ClickListener {
        public void onItemClick(int position, View v);


    }

    /**
     * Replaces only this instance's listener; holders read it at tap time, so rows already shown
     * use the new one.
     */
    public void setOnItemClickListener(RecyvleViewdapterVip.ClickListener clickListener) {
        clikListener = clickListener;
    }

    public class Annoncemoumaise extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView cvip;

        Annoncemoumaise(View itemView) {
            super(itemView);
            cvip = itemView.findViewById(R.id.vip);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // setOnItemClickListener must have been called before the first tap, since the
            // listener is used directly.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                clikListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }

    public class AnnoncViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        ImageView picture;
        TextView titre;
        CardView cv;
        TextView prix;

        TextView lieux;

        TextView time;
        TextView nopicc;


        AnnoncViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cardevip);
            itemView.setOnClickListener(this);
            picture = itemView.findViewById(R.id.imagevip);
            titre = itemView.findViewById(R.id.titlevvip);
            prix = itemView.findViewById(R.id.prixvvip);

            lieux = itemView.findViewById(R.id.lieuvvip);

            time = itemView.findViewById(R.id.timevvip);

            nopicc = itemView.findViewById(R.id.nopicturevip);
        }

        @Override
        public void onClick(View v) {
            // The position is read once, so the check and the call both use the same value.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                clikListener.onItemClick(position, v);
            }
        }
    }
}
