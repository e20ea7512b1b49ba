/*
 * Adapter for a mixed list of property listings, native ads and a trailing "more" button. The row
 * type comes from the position, not from the element's class, so the caller must place an
 * AnnonceParcebla wherever a listing falls and a ButtonMore as the last element.
 * onCreateViewHolder inflates one of three layouts for that type and onBindViewHolder fills it:
 * ads are loaded fresh on every bind, listings show price, size, place, date, photos and a
 * favourite toggle backed by DatabaseTable, and the button shows its ButtonMore state. Clicks on
 * any row go to the single ClickListener set through setOnItemClickListener, which has to be set
 * before the first click.
 */
package com.ixdevan.benzaied.aqarat_algerie.utils;

import android.content.Context;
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
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecyvleViewdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ADS = 0;
    private static final int ANNONCE = 1;
    private static final int MORE = 2;
    /**
     * The element at an ad position is never read, so its content does not matter; the last
     * element is cast to ButtonMore.
     */
    public List<Object> annonces;
    public Context context;
    /**
     * Each adapter keeps its own listener; the view holders are inner classes so they reach it.
     */
    private ClickListener clikListener;

    /**
     * Holds the ButtonMore from the last time the button row was bound.
     */
    ButtonMore buttonMore;


    public void setOnItemClickListener(ClickListener clickListener) {
        this.clikListener = clickListener;
    }


    public RecyvleViewdapter(List<Object> ann, Context context) {
        annonces = ann;
        this.context = context;
    }

    /**
     * With 20 elements, positions 7 and 15 are ads (8 and 16 are multiples of 8) and 19 is the
     * button; with 16 elements, position 15 is last, so it becomes the button instead of an ad.
     */
    @Override
    public int getItemViewType(int position) {
        //Every 8th position is for Ad, except the last one, which is always the "more" button
        if (((position + 1) % 8 == 0) && position != annonces.size() - 1) {
            return ADS;
        } else if (position == annonces.size() - 1) {
            return MORE;
        } else {
            return ANNONCE;
        }
    }

    @Override
    public int getItemCount() {
        return annonces.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null only for a type outside the three codes, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case ADS:
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_model, viewGroup, false);
                holder = new AdsViewHolder(v);
                break;
            case ANNONCE:
                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.marker_window_list, viewGroup, false);
                holder = new AnnoncViewHolder(v1);
                break;
            case MORE:
                View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.button_more, viewGroup, false);
                holder = new ButtonMoreViewHolder(v2);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder annonceViewHolder, int i) {


        switch(getItemViewType(i)){

            case ADS:
                // Each bind builds a new loader and requests a new ad; the ad arrives later, and
                // the callback writes it into the holder captured at bind time.
                AdLoader adLoader = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // Show the ad.
                                NativeTemplateStyle styles = new
                                        NativeTemplateStyle.Builder().build();

                                TemplateView template = ((AdsViewHolder) annonceViewHolder).templateView;
                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);

                            }
                        }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
                break;
            case ANNONCE:
                final AnnoncViewHolder annonceViewHolder2 = ((AnnoncViewHolder) annonceViewHolder);
                // If the element at a listing position is not an AnnonceParcebla, nothing is set
                // and the recycled holder keeps what it showed before.
                if(annonces.get(i) instanceof AnnonceParcebla){
                    AnnonceParcebla annonc=  ( (AnnonceParcebla) annonces.get(i) );


                    // Both branches set a color because recycled cards would otherwise keep the
                    // previous item's background.
                    if( annonc.isNotification()){
                        annonceViewHolder2.cv.setCardBackgroundColor(context.getResources().getColor(R.color.orange));
                    }else{
                        annonceViewHolder2.cv.setCardBackgroundColor(context.getResources().getColor(R.color.white));

                    }

                    // Example: 3 rooms and 1 sala give "3 <rooms> 1 <sala>" from the string
                    // resources; if either count is 0 the listing title is shown instead.
                    if(annonc.getNumber_room()!= 0 && annonc.getNumber_sala()!= 0){
                        String S=annonc.getNumber_room()+" "+context.getString(R.string.rooms)+" "+annonc.getNumber_sala()+" "+context.getString(R.string.sala);

                        annonceViewHolder2.descroption.setText(S);
                    }else{
                        annonceViewHolder2.descroption.setText(annonc.getTitrepedelannonc());
                    }

                    annonceViewHolder2.titre.setText(annonc.getTypedebien());
                    String S;

                    // The price is stored as a string and parsed as an int. Example: "0" shows the
                    // discutable text, while "15000" with no unit shows "15000 " followed by the
                    // dinarso string.
                    if(Integer.parseInt(annonc.getPrix())!= 0){
                        if(annonc.getPrixunite()!= null){
                            S=annonc.getPrix()+" "+annonc.getPrixunite();
                        }
                        else{
                            S=annonc.getPrix()+" "+context.getString(R.string.dinarso);
                        }
                    }
                    else{
                        S=context.getString(R.string.discutable);


                    }
                    annonceViewHolder2.prix.setText(S);
                    annonceViewHolder2.espace.setText(annonc.getEspace()+ " " + annonc.getUnite());
                    annonceViewHolder2.lieux.setText(annonc.getGouvernorat());
                    // The "date" entry of the last-changed map holds epoch milliseconds as a Long,
                    // which convertDate turns into text.
                    annonceViewHolder2.time.setText(convertDate((Long) annonc.getDateLastChanged().get("date")));
                    // When a photo list exists, Glide loads its first entry at 200x200 and the
                    // button shows how many photos there are; otherwise the no-picture label
                    // replaces both.
                    if(annonc.getPhoto_uri()!=null){
                        annonceViewHolder2.numberofpicture.setVisibility(View.VISIBLE);
                        annonceViewHolder2.picture.setVisibility(View.VISIBLE);
                        annonceViewHolder2.nopicc.setVisibility(View.GONE);

                        Glide.with(context).load(annonc.getPhoto_uri().get(0)).error(R.drawable.error).centerInside().placeholder(R.drawable.progress_animation).override(200,200).into(annonceViewHolder2.picture);
                        annonceViewHolder2.numberofpicture.setText(String.valueOf(annonc.getPhoto_uri().size()));

                    }
                    else{
                        annonceViewHolder2.numberofpicture.setVisibility(View.GONE);
                        annonceViewHolder2.picture.setVisibility(View.GONE);
                        annonceViewHolder2.nopicc.setVisibility(View.VISIBLE);


                    }

                    if(annonc.getFavorit()){
                        annonceViewHolder2.favor.setImageResource(R.drawable.favorit_annonce_on);
                    } else {
                        // a recycled holder may still show the "on" icon of a previous item
                        annonceViewHolder2.favor.setImageResource(R.drawable.favorite_annonce_off);
                    }
                    // At click time the item is looked up again through getAdapterPosition, while
                    // the wileya argument comes from the item captured at bind.
                    annonceViewHolder2.favor.setOnClickListener(new View.OnClickListener(){
                        public void onClick(View V)
                        {
                            if (annonceViewHolder2.getAdapterPosition() == RecyclerView.NO_POSITION) {
                                return;
                            }
                            // Not yet a favourite: insert a row into DatabaseTable, switch the
                            // icon on and set the flag; otherwise delete the row, switch the icon
                            // off and clear the flag.
                            if(!(  (  (AnnonceParcebla) annonces.get(annonceViewHolder2.getAdapterPosition())).getFavorit())){

                                new DatabaseTable(context).inser(((AnnonceParcebla) annonces.get(annonceViewHolder2.getAdapterPosition())).getTypedebien(),((AnnonceParcebla) annonces.get(annonceViewHolder2.getAdapterPosition())).get_id(),annonc.getWileya());

                                annonceViewHolder2.favor.setImageResource(R.drawable.favorit_annonce_on);

                                ((AnnonceParcebla) annonces.get(annonceViewHolder2.getAdapterPosition())).setFavorit(true);

                            }
                            else{
                                (  new DatabaseTable(context)).delete(((AnnonceParcebla) annonces.get(annonceViewHolder2.getAdapterPosition())).getTypedebien(),((AnnonceParcebla) annonces.get(annonceViewHolder2.getAdapterPosition())).get_id(),annonc.getWileya());

                                annonceViewHolder2.favor.setImageResource(R.drawable.favorite_annonce_off);

                                ((AnnonceParcebla) annonces.get(annonceViewHolder2.getAdapterPosition())).setFavorit(false);



                            }
                        }
                    });
                }



                break;
            case MORE:

                // Only the last position reaches this case, and its element is cast to ButtonMore.
                ButtonMoreViewHolder bmv=((ButtonMoreViewHolder) annonceViewHolder);
                bmv.load.setEnabled(true);
                buttonMore=((ButtonMore) annonces.get(i));


                // The ButtonMore supplies a color resource id, which is resolved here for the
                // card.
                bmv.load.setCardBackgroundColor(context.getResources().getColor(buttonMore.getColoracard()));
                // While it is shown, a still-searching state replaces the text with the progress
                // bar, so both views are reset on every bind.
                if(buttonMore.isShow()){
                    bmv.textmore.setText(buttonMore.getTextmore());
                    bmv.load.setVisibility(View.VISIBLE);
                    bmv.load.setEnabled(true);
                    if(buttonMore.isStillsearching()){
                        bmv.progressload.setVisibility(View.VISIBLE);
                        bmv.textmore.setVisibility(View.GONE);
                    }
                    else{
                        bmv.progressload.setVisibility(View.GONE);
                        bmv.textmore.setVisibility(View.VISIBLE);
                    }

                }
                else{
                    // When the button is not to be shown, the card is both disabled and gone, so
                    // it takes no space and cannot be clicked.
                    bmv.load.setEnabled(false);
                    bmv.load.setVisibility(View.GONE);

                }

                break;

            default:
                break;


        }

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }






    /**
     * Holder for an ad row; the template view gets its ad asynchronously from the loader created
     * in onBindViewHolder.
     */
    public class AdsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TemplateView templateView;


        /**
         * Taps on the whole row go to onClick, which passes the position to the adapter's
         * listener.
         */
        AdsViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.templateView=itemView.findViewById(R.id.my_template);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) during layout changes;
            // such clicks are dropped.
            int position=getAdapterPosition();
            if(position!=RecyclerView.NO_POSITION){
                clikListener.onItemClick(position, view);
            }


        }
    }

    /**
     * Holder for a listing row; its views are looked up once here and filled on each bind.
     */
    public class AnnoncViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView titre,prix,espace,lieux,time,descroption,nopicc;
        Button numberofpicture;
        ImageView picture,favor;
        CardView cv;


        AnnoncViewHolder(final View itemView) {
            super(itemView);
            this.cv=itemView.findViewById(R.id.cvv);
            // The whole card forwards clicks to the listener, while the favourite icon has its own
            // handler set in onBindViewHolder.
            itemView.setOnClickListener(this);
            this.picture = itemView.findViewById(R.id.firstpicturev);
            this.titre = itemView.findViewById(R.id.titlev);
            this.prix = itemView.findViewById(R.id.prixv);
            this.espace=itemView.findViewById(R.id.espacev);
            this.lieux = itemView.findViewById(R.id.lieuv);
            this.descroption = itemView.findViewById(R.id.descripv);
            this.numberofpicture = itemView.findViewById(R.id.numberofpicturev);
            this.time = itemView.findViewById(R.id.timev);
            this.favor=itemView.findViewById(R.id.favorite_picture);
            this.nopicc=itemView.findViewById(R.id.nopicture);



        }

        @Override
        public void onClick(View view) {
            // The position can be NO_POSITION here as well; such clicks are dropped.
            int position=getAdapterPosition();
            if(position!=RecyclerView.NO_POSITION){
                clikListener.onItemClick(position, view);
            }


        }
    }


    /**
     * Receives the adapter position and the clicked view for every row type, so the receiver tells
     * the types apart by position or by element.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
    }
    /**
     * Holder for the trailing button row; whether it is visible, enabled or loading is decided in
     * onBindViewHolder.
     */
    public class ButtonMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        CardView load;
        TextView textmore;
        ProgressBar progressload;

        ButtonMoreViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.load = itemView.findViewById(R.id.loadcontainer);
            this.textmore = itemView.findViewById(R.id.textmore);
            this.progressload= itemView.findViewById(R.id.loading);



        }

        @Override
        public void onClick(View view) {
            int position=getAdapterPosition();
            // NO_POSITION is filtered out before notifying the listener.
            if(position!=RecyclerView.NO_POSITION){
                clikListener.onItemClick(position, view);
            }



        }
    }
    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm" with a French locale in the device's
     * default time zone; with a UTC zone, 0 gives "1970-01-01 00:00".
     */
    private String convertDate(Long dateInMilliseconds) {
        Date date = new Date(dateInMilliseconds);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.FRANCE).format(date);
    }

}
