/*
 * Fills RecyclerView cards from a list of agency records, showing each name, either the VIP or the
 * non-VIP badge, and the profile and cover images. Tapping a card opens the agency detail screen
 * with that record's fields, the shared governorate string and a formatted change date copied into
 * intent extras. The list and governorate are given once at construction and shared by every row.
 */
package com.ixdevan.benzaied.aqarat_algerie.utils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.agence.DetailAgenceActivity;
import com.ixdevan.benzaied.aqarat_algerie.model.Agence;
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Agence_Adapter extends RecyclerView.Adapter<Agence_Adapter.AnnoncViewHolder> {

    /**
     * Rows read this list directly by position, and its size is the item count, so it must not
     * change without the adapter being told.
     */
    private List<Agence> lesaggense;
    /**
     * Same value for every row; it goes unchanged to each detail screen as "gouvernorat".
     */
    String gouv;

    public Context context;


    public Agence_Adapter(List<Agence> lesaggense, String gouv, Context context) {
        this.lesaggense = lesaggense;
        this.gouv = gouv;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lesaggense.size();
    }

    @NonNull
    @Override
    public AnnoncViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.agence_model, parent, false);
        return new AnnoncViewHolder(v, context);
    }

    @Override
    public void onBindViewHolder(@NonNull AnnoncViewHolder annonceViewHolder, final int position) {
      annonceViewHolder.agence_title.setText(lesaggense.get(position).getName().toString());
      // Both branches set both badges because holders are recycled, so each bind must undo the
      // previous row's state, leaving exactly one badge visible.
      if (lesaggense.get(annonceViewHolder.getAdapterPosition()).isVip()){
        annonceViewHolder.vip.setVisibility(View.VISIBLE);
        annonceViewHolder.notvip.setVisibility(View.GONE);
      }else{
        annonceViewHolder.vip.setVisibility(View.GONE);
        annonceViewHolder.notvip.setVisibility(View.VISIBLE);
      }
        // A null picture skips the Glide load for that image view.
        if (lesaggense.get(position).getProfilepicture() != null)
            Glide.with(context).load(lesaggense.get(annonceViewHolder.getAdapterPosition()).getProfilepicture()).into(annonceViewHolder.circleImageView);
        if (lesaggense.get(position).getCouvertureepicture() != null)
            Glide.with(context).load(lesaggense.get(annonceViewHolder.getAdapterPosition()).getCouvertureepicture()).into(annonceViewHolder.photocouverture);
        annonceViewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time because rows may have moved since
                // binding, and NO_POSITION means the row is being removed or not yet laid out, so
                // the click is dropped.
                if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent i = new Intent(context, DetailAgenceActivity.class);
                i.putExtra("name", lesaggense.get(annonceViewHolder.getAdapterPosition()).getName());
                i.putExtra("description", lesaggense.get(annonceViewHolder.getAdapterPosition()).getDescription());
                i.putExtra("profilepicture", lesaggense.get(annonceViewHolder.getAdapterPosition()).getProfilepicture());
                i.putExtra("couvertureepicture", lesaggense.get(annonceViewHolder.getAdapterPosition()).getCouvertureepicture());
                i.putExtra("vip", lesaggense.get(annonceViewHolder.getAdapterPosition()).isVip());
                i.putExtra("phone1", lesaggense.get(annonceViewHolder.getAdapterPosition()).getPhone1());
                i.putExtra("phone2", lesaggense.get(annonceViewHolder.getAdapterPosition()).getPhone2());
                i.putExtra("email", lesaggense.get(annonceViewHolder.getAdapterPosition()).getEmail());
                i.putExtra("adress", lesaggense.get(annonceViewHolder.getAdapterPosition()).getAdress());
                i.putExtra("gouvernorat", gouv);
                i.putExtra("key", lesaggense.get(annonceViewHolder.getAdapterPosition()).getUid());
                // The "date" entry of the last-changed map is cast to Long and formatted, so a
                // missing entry reaches convertDate as null and fails when unboxed.
                i.putExtra("time", convertDate((Long) lesaggense.get(annonceViewHolder.getAdapterPosition()).getDateLastChanged().get("date")));
                i.putExtra("facebook",lesaggense.get(annonceViewHolder.getAdapterPosition()).getFacebookurl());
                i.putExtra("whatsup",lesaggense.get(annonceViewHolder.getAdapterPosition()).getWhatsup());

                context.startActivity(i);

            }
        });


    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Turns epoch milliseconds into a 24-hour "yyyy-MM-dd HH:mm" string in the device's default
     * time zone. Locale.FRANCE only fixes the format symbols.
     */
    public String convertDate(Long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.FRANCE);
        return sdf.format(date);
    }

    /**
     * Looks up each child view once when the holder is created, so binding reuses these references
     * instead of searching the row again.
     */
    static class AnnoncViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        ImageView photocouverture;
        CircleImageView circleImageView;
        CardView vip,notvip;
        TextView agence_title;
        Context context;
        AnnoncViewHolder(View itemView, Context context) {
            super(itemView);
            cv = itemView.findViewById(R.id.cvvn);
            this.context = context;
            photocouverture=itemView.findViewById(R.id.photocouverture);
            vip=itemView.findViewById(R.id.vip);
            notvip=itemView.findViewById(R.id.novip);
            agence_title=itemView.findViewById(R.id.agence_title);
            circleImageView=itemView.findViewById(R.id.picprof);

        }
    }
}
