/*
 * Shows a mixed list of property listings, ad slots and one final load-more button in a
 * RecyclerView. getItemViewType picks the row kind from the position alone, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills that holder from the list
 * entry at the same position. The list given to the constructor is stored as is, so later changes
 * the caller makes to it appear on the next bind. Row taps go to a single static ClickListener set
 * through setOnItemClickListener, while the heart icon on a listing row updates DatabaseTable and
 * the entry's favorite flag directly.
 */
package com.ixdevan.benzaied.aqarat_algerie.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.data.DatabaseTable;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.ixdevan.benzaied.aqarat_algerie.model.ButtonMore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecyvleViewdapterForAgence extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Entries are a ButtonMore in the last slot and AnnonceParcebla objects in listing slots; the
     * entry at an ad position is never read.
     */
    public List<Object> annonces;
    public Context context;
    /**
     * Static, so every instance of this adapter shares one listener and the static nested holders
     * can call it; whichever instance sets it last wins.
     */
    private static RecyvleViewdapterForAgence.ClickListener clikListener;
    /**
     * Overwritten each time the button row is bound and read only within that bind.
     */
    ButtonMore buttonMore;

    public RecyvleViewdapterForAgence(List<Object> annonces, Context context) {
        this.annonces = annonces;
        this.context = context;
    }

    // Every eighth item is an ad, the last item is the "load more" button, the rest are listings.
    @Override
    public int getItemViewType(int position) {
        // Example with 17 entries: position 8 is an ad, and position 16 is the button because the
        // last position is excluded here and caught by the next test; position 0 is never an ad,
        // so a one-entry list holds only the button.
        if (position % 8 == 0 && position != 0 && position != annonces.size() - 1) {
            return 1;
        } else if (position == annonces.size() - 1) {
            return 0;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return annonces.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type other than 0, 1 or 2, none of which getItemViewType ever
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_model, parent, false);
                viewHolder = new RecyvleViewdapterForAgence.AdsViewHolder(v);
                break;
            case 2:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.marker_window_list, parent, false);
                viewHolder = new RecyvleViewdapterForAgence.AnnoncViewHolder(v1);
                break;
            case 0:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.button_more, parent, false);
                viewHolder = new RecyvleViewdapterForAgence.ButtonMoreViewHolder(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is computed again from the position, so the cast below matches the holder
        // onCreateViewHolder built for it.
        switch (getItemViewType(position)) {
            case 0:
                RecyvleViewdapterForAgence.ButtonMoreViewHolder viewHolder1 = (RecyvleViewdapterForAgence.ButtonMoreViewHolder) holder;
                viewHolder1.load.setEnabled(true);
                // Throws ClassCastException when the last entry is not a ButtonMore.
                buttonMore = (ButtonMore) annonces.get(position);
                // getColoracard is used as a color resource id and resolved through the context's
                // resources.
                viewHolder1.load.setCardBackgroundColor(context.getResources().getColor(buttonMore.getColoracard()));
                if (buttonMore.isShow()) {

                    viewHolder1.textmore.setText(buttonMore.getTextmore());
                    viewHolder1.load.setVisibility(View.VISIBLE);
                    viewHolder1.load.setEnabled(true);
                    // Both views' visibility is set in each branch because a reused holder may
                    // still hold the other state; while searching, the progress bar replaces the
                    // text.
                    if (buttonMore.isStillsearching()) {
                        viewHolder1.progressload.setVisibility(View.VISIBLE);
                        viewHolder1.textmore.setVisibility(View.GONE);
                    } else {
                        viewHolder1.progressload.setVisibility(View.GONE);
                        viewHolder1.textmore.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A hidden button is also disabled, so the card stays inert until a later bind
                    // finds isShow true again.
                    viewHolder1.load.setEnabled(false);
                    viewHolder1.load.setVisibility(View.GONE);
                }

                break;
            case 1:
                // A fresh loader and request are built on each bind of an ad row, including when
                // an ad row scrolled off screen comes back.
                AdLoader adLoader = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // Show the ad.
                                NativeTemplateStyle styles = new
                                        NativeTemplateStyle.Builder().build();

                                // Runs later, when the ad has loaded, and fills the holder
                                // captured at bind time.
                                TemplateView template = ((RecyvleViewdapterForAgence.AdsViewHolder) holder).templateView;
                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);

                            }
                        })
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());

                break;
            case 2:

                final AnnoncViewHolder annoncviewHolder = (AnnoncViewHolder) holder;

                // Entries of other classes bind nothing here, so the holder keeps whatever an
                // earlier bind put in it.
                if (annonces.get(position) instanceof AnnonceParcebla) {


                    final AnnonceParcebla annonce = (AnnonceParcebla) annonces.get(position);
                    if (annonce.isNotification()) {
                        annoncviewHolder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.orange));
                    } else {
                        annoncviewHolder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                    }


                    // Both counts must be non-zero to show the rooms text; 3 rooms and 1 sala
                    // gives "3 <rooms> 1 <sala>", while a 0 in either shows the listing title
                    // instead.
                    if (annonce.getNumber_room() != 0 && annonce.getNumber_sala() != 0) {
                        String desc = annonce.getNumber_room() + " " + context.getString(R.string.rooms) + " " + annonce.getNumber_sala() + " " + context.getString(R.string.sala);
                        annoncviewHolder.descroption.setText(desc);
                    } else {
                        annoncviewHolder.descroption.setText(annonce.getTitrepedelannonc());
                    }

                    annoncviewHolder.titre.setText(annonce.getTypedebien());
                    String prix = null;
                    // A null unit falls back to the dinarso string, so a price of 5000 with no
                    // unit reads "5000 <dinarso>".
                    if (annonce.getPrixunite() != null) {
                        prix = annonce.getPrix() + " " + annonce.getPrixunite();
                    } else {
                        prix = annonce.getPrix() + " " + context.getString(R.string.dinarso);
                    }
                    annoncviewHolder.prix.setText(prix);
                    annoncviewHolder.espace.setText(annonce.getEspace() + " " + annonce.getUnite());
                    annoncviewHolder.lieux.setText(annonce.getGouvernorat());
                    // The "date" entry must be a Long of epoch milliseconds; a null there fails
                    // when convertDate unboxes it.
                    annoncviewHolder.time.setText(convertDate((Long) annonce.getDateLastChanged().get("date")));
                    // A non-null photo list must hold at least one URI, since the first one is
                    // always loaded; its size is shown as the picture count.
                    if (annonce.getPhoto_uri() != null) {
                        annoncviewHolder.numberofpicture.setVisibility(View.VISIBLE);
                        annoncviewHolder.picture.setVisibility(View.VISIBLE);
                        annoncviewHolder.nopicc.setVisibility(View.GONE);
                        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                                .load(annonce.getPhoto_uri().get(0)).placeholder(R.drawable.progress_animation);

                        drawableRequestBuilder.into(annoncviewHolder.picture);

                        annoncviewHolder.numberofpicture.setText(String.valueOf(annonce.getPhoto_uri().size()));
                    } else {
                        annoncviewHolder.numberofpicture.setVisibility(View.GONE);
                        annoncviewHolder.picture.setVisibility(View.GONE);
                        annoncviewHolder.nopicc.setVisibility(View.VISIBLE);

                    }

                    if (annonce.getFavorit()) {
                        annoncviewHolder.favor.setImageResource(R.drawable.favorit_annonce_on);
                    } else {
                        annoncviewHolder.favor.setImageResource(R.drawable.favorite_annonce_off);
                    }

                    // A new listener is set on each bind and replaces the one left from the
                    // holder's previous row.
                    annoncviewHolder.favor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The type, id and current flag come from the entry at the holder's
                            // position at tap time, while getWileya comes from the listing
                            // captured when the row was bound.
                            if (!((AnnonceParcebla) annonces.get(annoncviewHolder.getAdapterPosition())).getFavorit()) {
                                DatabaseTable databaseTable = new DatabaseTable(context);
                                databaseTable.inser(((AnnonceParcebla) annonces.get(annoncviewHolder.getAdapterPosition())).getTypedebien(),
                                        ((AnnonceParcebla) annonces.get(annoncviewHolder.getAdapterPosition())).get_id(),
                                        annonce.getWileya());
                                // The icon and the entry's flag change together, so binding this
                                // row again shows the new state without reading the database.
                                annoncviewHolder.favor.setImageResource(R.drawable.favorit_annonce_on);
                                ((AnnonceParcebla) annonces.get(annoncviewHolder.getAdapterPosition())).setFavorit(true);
                            } else {
                                DatabaseTable databaseTable = new DatabaseTable(context);
                                databaseTable.delete(((AnnonceParcebla) annonces.get(annoncviewHolder.getAdapterPosition())).getTypedebien(),
                                        ((AnnonceParcebla) annonces.get(annoncviewHolder.getAdapterPosition())).get_id(), annonce.getWileya());
                                annoncviewHolder.favor.setImageResource(R.drawable.favorite_annonce_off);
                                ((AnnonceParcebla) annonces.get(annoncviewHolder.getAdapterPosition())).setFavorit(false);

                            }

                        }
                    });

                }


                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
    }


    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm in the device's default time zone, with a new
     * formatter on each call; 0 gives 1970-01-01 00:00 when that zone is UTC.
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
     * The field is static, so this replaces the listener for every instance and for rows already
     * on screen.
     */
    public void setOnItemClickListener(RecyvleViewdapterForAgence.ClickListener clickListener) {
        clikListener = clickListener;
    }

    /**
     * The whole row takes the tap, while the inner load card is what gets hidden and disabled when
     * the button is not shown.
     */
    public static class ButtonMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textmore;
        CardView load;
        ProgressBar progressload;


        ButtonMoreViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            load = itemView.findViewById(R.id.loadcontainer);
            textmore = itemView.findViewById(R.id.textmore);
            progressload = itemView.findViewById(R.id.loading);

        }


        @Override
        public void onClick(View v) {

            // RecyclerView.NO_POSITION (a pending update) is not passed to the listener.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                // setOnItemClickListener must have been called before the first tap, since the
                // listener is used directly.
                clikListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }


    public static class AdsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TemplateView templateView;

        AdsViewHolder(View itemView) {
            super(itemView);
            // Taps on an ad row go to the same listener as the other rows, with the ad's adapter
            // position.
            itemView.setOnClickListener(this);
            templateView = itemView.findViewById(R.id.my_template);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                clikListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }

    public static class AnnoncViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        ImageView picture;
        TextView titre;
        CardView cv;
        TextView prix;

        TextView espace;
        TextView lieux;
        TextView descroption;
        Button numberofpicture;
        TextView time;
        TextView nopicc;
        ImageView favor;


        AnnoncViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cvv);
            itemView.setOnClickListener(this);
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
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                clikListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }
}
