/*
 * A RecyclerView adapter that lists a user's property listings for editing, with each card showing
 * the property type, a rooms line or the title, the price, the area, the location and the first
 * photo with a photo count. Tapping the small menu icon swaps the card's details for an
 * edit/delete menu. Edit opens AddAnnonceActivity in update mode, and tapping the card opens
 * AnnoncDetailActivity for a result. Delete starts one background storage delete per photo, then
 * removes the Firebase node and, only on success, drops the item from the shared list. All
 * listeners share the adapter's list, gouvernorat and context.
 */
package com.ixdevan.benzaied.aqarat_algerie.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.ixdevan.benzaied.aqarat_algerie.AnnoncDetailActivity;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.addannoce.AddAnnonceActivity;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor keeps the caller's list itself rather than a copy, so a successful delete also
 * shrinks the list the caller holds.
 */
public class RecyclVieAdapEDIT extends RecyclerView.Adapter<RecyclVieAdapEDIT.AnnoncViewHolder> {

    /**
     * Backing data, indexed by adapter position; deleteAnnonce removes entries from it.
     */
    private List<AnnonceParcebla> persons;
    /**
     * Sent to the edit and detail screens as the "gouvernorat" extra and used as the first path
     * segment of the Firebase node to delete.
     */
    public String gouvernorat;
    /**
     * Used for strings, animations, Glide and starting activities; the card click casts it to
     * Activity, so it must be one.
     */
    public Context context;
    /**
     * Request code for the detail screen; the result comes back to the hosting Activity's
     * onActivityResult, not to this adapter.
     */
    private static final int ANNONCEDETAIL = 1002;


    /**
     * Looks up every child view once per inflated row, so binding only sets values and listeners.
     */
    public static class AnnoncViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView titre;
        TextView prix;
        TextView espace;
        TextView lieux;
        TextView descroption;
        TextView nopic;
        ProgressBar progressBar;
        ProgressBar deletingprogres;

        ImageView picture;
        ImageView showmenu;

        LinearLayout menu;
        LinearLayout notmenu;


        TextView edit;
        TextView delete;


        Button numberofpicture;

        Context context;


        AnnoncViewHolder(View itemView, Context ctxt) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv);

            context = ctxt;


            menu = itemView.findViewById(R.id.menu);
            // The details block that trades places with the menu when the menu icon is tapped.
            notmenu = itemView.findViewById(R.id.linearLayout3);

            picture = itemView.findViewById(R.id.firstpictures);
            showmenu = itemView.findViewById(R.id.showmenu);
            titre = itemView.findViewById(R.id.titles);
            edit = itemView.findViewById(R.id.edit);
            delete = itemView.findViewById(R.id.delete);
            nopic = itemView.findViewById(R.id.nopicturer);
            prix = itemView.findViewById(R.id.prixs);
            espace = itemView.findViewById(R.id.espaces);
            lieux = itemView.findViewById(R.id.lieus);
            descroption = itemView.findViewById(R.id.descrips);
            numberofpicture = itemView.findViewById(R.id.numberofpictures);
            progressBar = itemView.findViewById(R.id.lodings);
            deletingprogres = itemView.findViewById(R.id.progre);


        }
    }

    public RecyclVieAdapEDIT(List<AnnonceParcebla> persons, String gouvernaurat, Context context) {
        this.persons = persons;
        this.gouvernorat = gouvernaurat;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    @Override
    public AnnoncViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.annonce_model, viewGroup, false);
        // The holder gets the adapter's context, not the parent's.
        return new AnnoncViewHolder(v, context);
    }

    @Override
    public void onBindViewHolder(final AnnoncViewHolder annonceViewHolder, final int i) {

        // Toggle: if the menu is INVISIBLE it animates in and the details animate out; any other
        // menu state (VISIBLE or GONE) takes the reverse branch.
        annonceViewHolder.showmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation exit = AnimationUtils.loadAnimation(context, R.anim.exit);
                Animation enter = AnimationUtils.loadAnimation(context, R.anim.enter);
                if (annonceViewHolder.menu.getVisibility() == View.INVISIBLE) {
                    annonceViewHolder.menu.startAnimation(enter);

                    annonceViewHolder.menu.setVisibility(View.VISIBLE);
                    annonceViewHolder.notmenu.startAnimation(exit);
                    annonceViewHolder.notmenu.setVisibility(View.INVISIBLE);
                } else {
                    annonceViewHolder.menu.startAnimation(exit);
                    annonceViewHolder.menu.setVisibility(View.INVISIBLE);

                    annonceViewHolder.notmenu.startAnimation(enter);
                    annonceViewHolder.notmenu.setVisibility(View.VISIBLE);
                }


            }
        });
        annonceViewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks read the position at click time rather than the bound i, because rows
                // shift after a delete; NO_POSITION means a pending layout, so the click is
                // ignored.
                if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                //On ouvre l'activite AddAnnonceActivity


                Intent intent2 = new Intent(context, AddAnnonceActivity.class);
                intent2.putExtra("updateannonve", true);

                intent2.putExtra("gouvernorat", gouvernorat);

                // The listing object itself travels as the "annonce" extra, which works because
                // AnnonceParcebla is Parcelable.
                intent2.putExtra("annonce", persons.get(annonceViewHolder.getAdapterPosition()));


                context.startActivity(intent2);


            }
        });

        annonceViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                // The progress bar handed over here is hidden by the Firebase completion callback,
                // whether the removal succeeded or failed.
                deleteAnnonce(gouvernorat, persons.get(annonceViewHolder.getAdapterPosition()), annonceViewHolder.deletingprogres);
                annonceViewHolder.deletingprogres.setVisibility(ProgressBar.VISIBLE);

            }
        });


        // Both counts must be non-zero: 3 rooms and 1 sala give "3 <rooms> 1 <sala>", while 0
        // rooms falls back to the listing title.
        if ((persons.get(i)).getNumber_room() != 0 && (persons.get(i)).getNumber_sala() != 0) {
            String dd = (persons.get(i)).getNumber_room() + " " + context.getString(R.string.rooms) + " " + (persons.get(i)).getNumber_sala() + " " + context.getString(R.string.sala);
            annonceViewHolder.descroption.setText(dd);
        } else {
            annonceViewHolder.descroption.setText((persons.get(i)).getTitrepedelannonc());
        }

        annonceViewHolder.titre.setText((persons.get(i)).getTypedebien());


        String prixxx;
        // With no stored unit the localized dinar string is used, so price 500 becomes "500 " plus
        // that string.
        if ((persons.get(i)).getPrixunite() != null) {
            prixxx = (persons.get(i)).getPrix() + " " + (persons.get(i)).getPrixunite();

        } else {
            prixxx = (persons.get(i)).getPrix() + " " + context.getString(R.string.dinarso);
        }
        annonceViewHolder.prix.setText(prixxx);
        annonceViewHolder.espace.setText((persons.get(i)).getEspace() + " " + (persons.get(i)).getUnite());
        annonceViewHolder.lieux.setText((persons.get(i)).getGouvernorat());
        // A null photo list shows the no-picture label and hides the image, spinner and count
        // button.
        if ((persons.get(i)).getPhoto_uri() != null) {
            annonceViewHolder.numberofpicture.setVisibility(Button.VISIBLE);
            annonceViewHolder.progressBar.setVisibility(ProgressBar.VISIBLE);
            annonceViewHolder.picture.setVisibility(View.VISIBLE);


            annonceViewHolder.nopic.setVisibility(View.GONE);
            // Only the first URL is loaded; the spinner is hidden on both success and failure.
            Glide.with(context).load((persons.get(i)).getPhoto_uri().get(0)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    annonceViewHolder.progressBar.setVisibility(ProgressBar.GONE);
                    // Returning false leaves Glide's own failure handling in place.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide still set the image itself.
                    annonceViewHolder.progressBar.setVisibility(ProgressBar.GONE);

                    return false;
                }
            }).into(annonceViewHolder.picture);

            // The button shows how many photo URLs the listing has, not how many loaded.
            annonceViewHolder.numberofpicture.setText(String.valueOf((persons.get(i)).getPhoto_uri().size()));
        } else {
            annonceViewHolder.numberofpicture.setVisibility(Button.GONE);
            annonceViewHolder.progressBar.setVisibility(ProgressBar.GONE);
            annonceViewHolder.picture.setVisibility(View.GONE);


            annonceViewHolder.nopic.setVisibility(View.VISIBLE);
        }
        annonceViewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Bundle bnd = new Bundle();
                // The detail screen receives the listing inside a Bundle under "MonAnoonce", with
                // the bundle stored as the "bundle" extra.
                bnd.putParcelable("MonAnoonce", persons.get(annonceViewHolder.getAdapterPosition()));

                Intent iinten = new Intent(context, AnnoncDetailActivity.class);
                iinten.putExtra("bundle", bnd);
                iinten.putExtra("gouvernorat", gouvernorat);


                // The favourite flag also travels as its own extra, next to the bundled listing.
                iinten.putExtra("favorit", persons.get(annonceViewHolder.getAdapterPosition()).getFavorit());


                ((Activity) context).startActivityForResult(iinten, ANNONCEDETAIL);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Adds nothing beyond the base behaviour.
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Photos are deleted first and independently of the database result, so they are removed even
     * if the Firebase removal then fails.
     */
    private void deleteAnnonce(String gouvernaurat, final AnnonceParcebla annonceParcebla, final ProgressBar progressBar) {
        String typeannonce;
        //on supprime les photos

        if (annonceParcebla.getPhoto_uri() != null) {
            deleteTophUrl(annonceParcebla);

        }
        // Rental villa and house types map to one combined rental node, sale types to one combined
        // sale node, and any other type is used as is; the comparison uses localized strings, so
        // getTypedebien must match current resources and must not be null.
        if (annonceParcebla.getTypedebien().equals(context.getString(R.string.villaalouer)) || (annonceParcebla.getTypedebien().equals(context.getString(R.string.maisonalouer))) || (annonceParcebla.getTypedebien().equals(context.getString(R.string.maisonalouerd)))) {//si la categorie de l'annonce a supprimer est louer alors le type d'annonce est a louer
            typeannonce = context.getString(R.string.villaetmaisonalouer);
        } else if ((annonceParcebla.getTypedebien().equals(context.getString(R.string.villaavendre))) || (annonceParcebla.getTypedebien().equals(context.getString(R.string.maisonavendre))) || (annonceParcebla.getTypedebien().equals(context.getString(R.string.maisonavendred)))) {//si la categorie de l'annonce a supprimer est vendre alors le type d'annonce est a vendre
            typeannonce = context.getString(R.string.villaetmaisonavndre);
        } else {//le type d'annonce est comme le type du bien
            typeannonce = annonceParcebla.getTypedebien();
        }

        DatabaseReference mReference;
        // Targets annoncesdeux/<gouvernorat>/<typeannonce>, and the child is the listing's _id.
        mReference = FirebaseDatabase.getInstance().getReference("annoncesdeux/" + gouvernaurat + "/" + typeannonce);
        // removeValue is asynchronous; the list is only changed inside the listener.
        mReference.child(annonceParcebla.get_id()).removeValue(new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {

                // Runs once the removal finishes; when it succeeded the item is removed from the
                // list by equality and the whole list is redrawn.
                if (databaseError == null) {
                    persons.remove(annonceParcebla);
                    RecyclVieAdapEDIT.this.notifyDataSetChanged();
                }
                progressBar.setVisibility(ProgressBar.GONE);
            }
        });


    }

    /**
     * Starts one AsyncTask per URL without waiting for any of them. The object key is the poster's
     * uid plus the URL's last segment, so uid "u1" and URL "a/b/c.jpg" give "u1/c.jpg".
     */
    private void deleteTophUrl(AnnonceParcebla annonceParcebla) {
        ArrayList<String> uriss = annonceParcebla.getPhoto_uri();

        for (int i = 0; i < uriss.size(); i++) {
            String onepicture = uriss.get(i);

            new DeletWasabiPic().execute("annoncealg", annonceParcebla.getUid_annonceur() + "/" + getNamePicture(onepicture));
        }
    }

    private String getNamePicture(String url) {
        // When there is no slash, lastIndexOf gives -1, so the substring starts at 0 and the whole
        // string comes back.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Deletes one object from S3-compatible storage off the main thread; each instance builds its
     * own client.
     */
    private class DeletWasabiPic extends AsyncTask<String, Boolean, String> {

        /**
         * Credentials and region are fixed when the task is created, and the client is built on
         * the thread that creates the task.
         */
        BasicAWSCredentials credentials = new BasicAWSCredentials("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY");
        final com.amazonaws.services.s3.AmazonS3Client amazonS3 = new com.amazonaws.services.s3.AmazonS3Client(credentials, Region.getRegion("eu-west-2"));

        @Override
        protected String doInBackground(String... strings) {//params: 0 bucket, 1 object key
            // The endpoint from Constants replaces the region's default host before the request is
            // sent.
            amazonS3.setEndpoint(Constants.SERVICE_ENDPOINT);

            // "annoncealg" has no slash, so the bucket name passes through unchanged.
            String bucket = getNamePicture(strings[0]);
            String objet = strings[1];
            DeleteObjectRequest dor = new DeleteObjectRequest(bucket, objet);
            try {
                amazonS3.deleteObject(dor);
            } catch (AmazonClientException e) {
                // Storage unreachable or the delete refused: the picture stays, the app goes on.
            }
            // No result is reported back, so the adapter never learns whether a photo was deleted.
            return null;
        }

    }

}
