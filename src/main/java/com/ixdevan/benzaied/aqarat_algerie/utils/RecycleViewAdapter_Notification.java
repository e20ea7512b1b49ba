/*
 * Shows one row per NotificationTopic, with a governorate label and a switch, and keeps three
 * things in step when the switch is tapped: the Firebase Cloud Messaging topic subscription, a
 * SharedPreferences entry and the topic's in-memory subscribed flag. The caller supplies the list,
 * the preferences and the context; onCreateViewHolder inflates a row and onBindViewHolder fills it
 * and attaches the click handler. The preferences entry is keyed by governorate name and holds the
 * topic, so its presence records that the governorate is subscribed.
 */
package com.ixdevan.benzaied.aqarat_algerie.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.NotificationTopic;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

public class RecycleViewAdapter_Notification extends RecyclerView.Adapter<RecycleViewAdapter_Notification.AnnoncViewHolder> {

    /**
     * Shared by reference with the caller, so the setInscrit calls in the click handler change the
     * caller's objects too.
     */
    List<NotificationTopic> notificationtopic;
    public Context context;
    SharedPreferences preference;




    public RecycleViewAdapter_Notification(List<NotificationTopic> notificationtopic, SharedPreferences preference, Context context) {
        this.notificationtopic = notificationtopic;
        this.context = context;
        this.preference=preference;

    }

    @Override
    public int getItemCount() {
        return notificationtopic.size();
    }

    @Override
    public AnnoncViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notificationmodel, viewGroup, false);

        return new AnnoncViewHolder(v,context);

    }

    @Override
    public void onBindViewHolder(AnnoncViewHolder annonceViewHolder, int i) {
        annonceViewHolder.gouv.setText(notificationtopic.get(annonceViewHolder.getAdapterPosition()).getGouvernorat());




        // The switch starts from isInscrit, which the click handler keeps current, so a recycled
        // row shows the right state after scrolling back.
        annonceViewHolder.notifier.setChecked(notificationtopic.get(i).isInscrit());

        // Each bind sets a new listener, which replaces the one a recycled holder carried for its
        // previous item.
        annonceViewHolder.notifier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // By the time onClick runs the switch has already toggled, so isChecked is the state
             // the user just chose.
             if(annonceViewHolder.notifier.isChecked()){
                 // Subscribing stores governorate -> topic in preferences, sets the flag and shows
                 // a long toast naming the governorate.
                 FirebaseMessaging.getInstance().subscribeToTopic(notificationtopic.get(annonceViewHolder.getAdapterPosition()).getTopic());
                 SharedPreferences.Editor editor=preference.edit();
                 editor.putString(notificationtopic.get(annonceViewHolder.getAdapterPosition()).getGouvernorat(),notificationtopic.get(annonceViewHolder.getAdapterPosition()).getTopic());
                 editor.apply();
                 notificationtopic.get(annonceViewHolder.getAdapterPosition()).setInscrit(true);
                 Toast.makeText(context,"سيتم إعلامك بالجديد في "+notificationtopic.get(annonceViewHolder.getAdapterPosition()).getGouvernorat(),Toast.LENGTH_LONG).show();

             }
             else {
                 // Unsubscribing removes the governorate key rather than storing an empty value,
                 // so only subscribed governorates remain as keys.
                 FirebaseMessaging.getInstance().unsubscribeFromTopic(notificationtopic.get(annonceViewHolder.getAdapterPosition()).getTopic());
                 SharedPreferences.Editor editor=preference.edit();
                 editor.remove(notificationtopic.get(annonceViewHolder.getAdapterPosition()).getGouvernorat());
                 editor.apply();
                 Toast.makeText(context,"لن يتم إعلامك بالجديد في "+notificationtopic.get(annonceViewHolder.getAdapterPosition()).getGouvernorat(),Toast.LENGTH_LONG).show();

                 notificationtopic.get(annonceViewHolder.getAdapterPosition()).setInscrit(false);



             }
            }
        });
    }




    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Static holder that keeps the switch and label looked up once per inflated row.
     */
    public static class AnnoncViewHolder extends RecyclerView.ViewHolder{

        TextView gouv;
        SwitchCompat notifier;
        Context context;


        AnnoncViewHolder(final View itemView, Context context) {
            super(itemView);
            this.context = context;
            this.notifier = itemView.findViewById(R.id.notifier);
            this.gouv=itemView.findViewById(R.id.topicanotifier);

        }


    }

}
