/*
 * Shows the user's own VIP listings as cards in a RecyclerView, each with a sliding menu to edit
 * or delete the listing. Binding fills a card from the list and sets click handlers that look up
 * the holder's current adapter position when clicked. Edit opens the listing editor with a VIP
 * flag. A card tap opens the detail screen for a result. Delete queues one background storage
 * delete per photo, then removes the listing's database node, and the completion callback drops
 * the item from the list and hides the row's spinner.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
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

public class RecyclVieAdapEDITVip extends RecyclerView.Adapter<RecyclVieAdapEDITVip.AnnoncViewHolder> {
    /**
     * Request code for the detail screen. The card click starts that screen for a result, so the
     * hosting Activity gets this code back in onActivityResult.
     */
    private static final int ANNONCEDETAIL = 1002;
    /**
     * The constructor stores the caller's list itself, not a copy. An item removed after a
     * successful delete therefore disappears from the caller's list too, and each click handler
     * reads this list at click time.
     */
    private List<AnnonceParcebla> persons;
    /**
     * Must be an Activity, because the card click casts it to start the detail screen for a
     * result. It also resolves the strings that build the database path, loads the menu animations
     * and scopes the Glide requests.
     */
    public Context context;
    /**
     * Becomes the gouvernorat segment of the database path when a listing is deleted. It is also
     * passed as an extra to the editor and detail screens.
     */
    public String gouvernorat;

    public RecyclVieAdapEDITVip(List<AnnonceParcebla> persons, String gouvernorat, Context context) {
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

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.annonce_edit_vip, viewGroup, false);
        return new AnnoncViewHolder(v, context);

    }

    /**
     * Each bind replaces every listener on the holder, so a recycled holder keeps no handler for
     * its previous item. The handlers ignore the bind-time index i and use the holder's adapter
     * position at click time, because positions can change between bind and click.
     */
    @Override
    public void onBindViewHolder(@NonNull final AnnoncViewHolder annonceViewHolder, final int i) {


        annonceViewHolder.showmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.exit);
                Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.enter);


                // Swaps the two panels. When menu is INVISIBLE it plays the enter animation and
                // shows, while notmenu plays exit and hides. Any other state of menu, VISIBLE or
                // GONE, takes the reverse path.
                if (annonceViewHolder.menu.getVisibility() == View.INVISIBLE) {
                    annonceViewHolder.menu.startAnimation(animation1);
                    annonceViewHolder.menu.setVisibility(View.VISIBLE);
                    annonceViewHolder.notmenu.startAnimation(animation);
                    annonceViewHolder.notmenu.setVisibility(View.INVISIBLE);

                } else {
                    annonceViewHolder.menu.startAnimation(animation);
                    annonceViewHolder.menu.setVisibility(View.INVISIBLE);
                    annonceViewHolder.notmenu.startAnimation(animation1);
                    annonceViewHolder.notmenu.setVisibility(View.VISIBLE);

                }

            }
        });

        annonceViewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the item was removed or a layout is pending. Without this
                // check persons.get would be called with -1.
                if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, AddAnnonceActivity.class);
                // The editor gets the listing itself, the VIP flag and the gouvernorat. It is
                // started without a result, so nothing here refreshes the row when editing ends.
                intent.putExtra("vip",true);
                intent.putExtra("gouvernorat", gouvernorat);
                intent.putExtra("annonce", persons.get(annonceViewHolder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });

        annonceViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // deleteAnnonce returns at once. Photo deletes run in AsyncTasks, and the database
                // completion callback arrives later on the main thread. Showing the spinner after
                // the call therefore cannot override the callback's GONE.
                deleteAnnonce(gouvernorat, persons.get(annonceViewHolder.getAdapterPosition()), annonceViewHolder.deletingprogres);
                annonceViewHolder.deletingprogres.setVisibility(View.VISIBLE);


            }
        });



        // When room and sala counts are both non-zero, e.g. 3 and 2, the text is "3 <rooms> 2
        // <sala>" with the localized words. If either count is 0 the listing title is shown
        // instead.
        if (persons.get(i).getNumber_room() != 0 && persons.get(i).getNumber_sala() != 0) {
            String descrp = persons.get(i).getNumber_room() + " " + context.getString(R.string.rooms) + " "
                    + persons.get(i).getNumber_sala() + " " + context.getString(R.string.sala);
            annonceViewHolder.descroption.setText(descrp);
        } else {
            annonceViewHolder.descroption.setText(persons.get(i).getTitrepedelannonc());

        }


        annonceViewHolder.titre.setText(persons.get(i).getTypedebien());


        String prix;
        // With no price unit the localized dinar label is used. For example, price 500 with a null
        // unit shows "500 " followed by that label.
        if (persons.get(i).getPrixunite() != null) {
            prix = (persons.get(i).getPrix() + " " + persons.get(i).getPrixunite());
        } else {
            prix = (persons.get(i).getPrix() + " " + context.getString(R.string.dinarso));
        }

        annonceViewHolder.prix.setText(prix);
        annonceViewHolder.espace.setText(persons.get(i).getEspace() + " " + persons.get(i).getUnite());
        annonceViewHolder.lieux.setText(persons.get(i).getGouvernorat());


        // Only index 0 is loaded, so a non-null photo list must hold at least one URL. The count
        // button shows the list size. Both branches set every visibility, because a recycled
        // holder may come from an item of the other kind.
        if (persons.get(i).getPhoto_uri() != null) {

            annonceViewHolder.numberofpicture.setVisibility(View.VISIBLE);
            annonceViewHolder.progressBar.setVisibility(View.VISIBLE);
            annonceViewHolder.picture.setVisibility(View.VISIBLE);
            annonceViewHolder.nopic.setVisibility(View.GONE);
            Glide.with(context).load(persons.get(i).getPhoto_uri().get(0))
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks only hide the loading spinner. Returning false lets Glide
                        // put the image, or its error drawable, into the target as usual.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, final Target<Drawable> target, boolean isFirstResource) {
                            annonceViewHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            annonceViewHolder.progressBar.setVisibility(View.GONE);


                            return false;
                        }
                    }).into(annonceViewHolder.picture);



            annonceViewHolder.numberofpicture.setText(String.valueOf(persons.get(i).getPhoto_uri().size()));

        } else {
            annonceViewHolder.numberofpicture.setVisibility(View.GONE);
            annonceViewHolder.progressBar.setVisibility(View.GONE);
            annonceViewHolder.picture.setVisibility(View.GONE);

            annonceViewHolder.nopic.setVisibility(View.VISIBLE);
        }


        // A card tap puts the listing in a Bundle under "MonAnoonce" and adds the gouvernorat and
        // the favourite flag. It then opens the detail screen for a result under ANNONCEDETAIL.
        annonceViewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (annonceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    Bundle data = new Bundle();
                    data.putParcelable("MonAnoonce", persons.get(annonceViewHolder.getAdapterPosition()));
                    Intent intent = new Intent(context, AnnoncDetailActivity.class);
                    intent.putExtra("bundle", data);
                    intent.putExtra("gouvernorat", gouvernorat);
                    intent.putExtra("favorit", persons.get(annonceViewHolder.getAdapterPosition()).getFavorit());
                    ((Activity) context).startActivityForResult(intent, ANNONCEDETAIL);

            }
        });

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


    }


    /**
     * Deletes every stored photo of the listing, then its database node. The row and the spinner
     * are cleared only in the database callback; the row only when the removal succeeded.
     */
    private void deleteAnnonce(String gouvernoratName, AnnonceParcebla annonceParcebla, final ProgressBar progress) {
        // Photos are only queued for deletion here. The database removal below starts without
        // waiting for them, so the node can be gone before the stored pictures are.
        if (annonceParcebla.getPhoto_uri() != null) {

            deleteTophUrl(annonceParcebla);
        }


        // villas and houses for rent (or for sale) are stored under one shared node
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Path example: a type equal to the maisonavendre text resolves to
        // annoncesvip/<gouvernoratName>/<villaetmaisonavndre text>/<_id>. A type matching none of
        // the six texts is used as the segment itself. The type must not be null, since equals is
        // called on it.
        database.getReference("annoncesvip/" + gouvernoratName + "/" +
                (!annonceParcebla.getTypedebien().equals(context.getString(R.string.villaalouer))
                        && !annonceParcebla.getTypedebien().equals(context.getString(R.string.maisonalouer))
                        && !annonceParcebla.getTypedebien().equals(context.getString(R.string.maisonalouerd))
                        ? (!annonceParcebla.getTypedebien().equals(context.getString(R.string.villaavendre))
                        && !annonceParcebla.getTypedebien().equals(context.getString(R.string.maisonavendre))
                        && !annonceParcebla.getTypedebien().equals(context.getString(R.string.maisonavendred))
                ? annonceParcebla.getTypedebien()
                : context.getString(R.string.villaetmaisonavndre))
                : context.getString(R.string.villaetmaisonalouer))).
                child(annonceParcebla.get_id()).removeValue(new DatabaseReference.CompletionListener() {


            @Override
            public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                // The item is removed by object equality rather than by position, so rows that
                // moved while the request ran do not matter. A failed removal keeps the row.
                if (databaseError == null) {
                    persons.remove(annonceParcebla);
                    notifyDataSetChanged();
                }
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void deleteTophUrl(final AnnonceParcebla annonceParcebla) {
        ArrayList<String> url = annonceParcebla.getPhoto_uri();
        for (int i = 0; i < url.size(); i++) {

            new DeletWasabiPic().execute("annoncealg", annonceParcebla.getUid_annonceur() + "/" + getNamePicture(url.get(i)));

        }


    }

    /**
     * Returns the text after the last slash, so "a/b/c.jpg" gives "c.jpg". With no slash,
     * lastIndexOf returns -1 and the whole string comes back, e.g. "annoncealg".
     */
    private String getNamePicture(String url) {


        return url.substring(url.lastIndexOf("/") + 1);
    }


    /**
     * Looks up each child view once when the holder is created, so binding only sets values on
     * cached references.
     */
    public static class AnnoncViewHolder extends RecyclerView.ViewHolder {

        TextView titre;
        CardView cv;
        Context context;
        ImageView picture;
        ImageView showmenu;
        TextView prix;
        TextView espace;
        TextView lieux;
        ProgressBar progressBar;
        TextView descroption;
        Button numberofpicture;
        /**
         * Shown while this row's delete runs. It is handed to deleteAnnonce, which hides it in the
         * database completion callback whether or not the removal succeeded.
         */
        ProgressBar deletingprogres;
        TextView edit, delete, nopic;
        LinearLayout menu, notmenu;


        AnnoncViewHolder(View annonceView, Context context) {
            super(annonceView);
            cv = annonceView.findViewById(R.id.cvvipp);

            this.context = context;
            menu = annonceView.findViewById(R.id.menuvipp);
            notmenu = annonceView.findViewById(R.id.linearLayout3vipp);
            picture = annonceView.findViewById(R.id.firstpicturesvipp);
            showmenu = annonceView.findViewById(R.id.showmenuvipp);
            titre = annonceView.findViewById(R.id.titlesvipp);

            edit = annonceView.findViewById(R.id.editvipp);
            delete = annonceView.findViewById(R.id.deletevipp);

            nopic = annonceView.findViewById(R.id.nopicturervipp);

            prix = annonceView.findViewById(R.id.prixsvipp);
            espace = annonceView.findViewById(R.id.espacesvipp);
            lieux = annonceView.findViewById(R.id.lieusvipp);
            descroption = annonceView.findViewById(R.id.descripsvipp);
            numberofpicture = annonceView.findViewById(R.id.numberofpicturesvipp);
            progressBar = annonceView.findViewById(R.id.lodingsvipp);
            deletingprogres = annonceView.findViewById(R.id.progrevipp);

        }
    }

    /**
     * Each task builds its own credentials and S3 client in field initialisers, on the thread that
     * creates the task. Only the endpoint change and the delete run in the background. Parameter 0
     * is the bucket and parameter 1 the object key.
     */
    private class DeletWasabiPic extends AsyncTask<String, Boolean, String> {
        BasicAWSCredentials credentials = new BasicAWSCredentials("YOUR_ACCESS_KEY",
                "YOUR_SECRET_KEY");
        final AmazonS3Client amazonS3 = new AmazonS3Client(credentials, Region.getRegion("eu-west-2"));

        @Override
        protected String doInBackground(String... strings) {
            // Points the client at the endpoint from Constants instead of the region's default
            // host, before the request is sent.
            amazonS3.setEndpoint(Constants.SERVICE_ENDPOINT);
            // Goes through getNamePicture, which returns a name without slashes unchanged, so
            // "annoncealg" reaches the request as the bucket.
            String bucketName = getNamePicture(strings[0]);
            String keyName = strings[1];
            DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest(bucketName, keyName);
            try {
                amazonS3.deleteObject(deleteObjectRequest);
            } catch (AmazonClientException e) {
                // Storage unreachable or the delete refused: the picture stays, the app goes on.
            }

            return null;
        }


    }


}
