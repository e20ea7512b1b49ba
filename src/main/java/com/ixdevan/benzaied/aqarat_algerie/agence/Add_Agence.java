/*
 * Lets a signed-in user fill in an agency form, upload a profile picture and a cover picture to an
 * S3 bucket, and save the agency to Firebase Realtime Database. Each chosen picture is previewed
 * with Glide, copied from its content Uri into the cache folder, then uploaded by an AsyncTask
 * whose onPostExecute stores the public URL on the shared Agence object. The two loading flags are
 * set before an upload starts and cleared when it ends or its copy fails, and the create button
 * refuses to save while either is set. Saving writes the Agence under the stored region and the
 * user's uid, then shows a dialog whose button closes the screen. With no signed-in user, every
 * button opens CompteActivity for a result instead.
 */
package com.ixdevan.benzaied.aqarat_algerie.agence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.ixdevan.benzaied.aqarat_algerie.BaseActivity;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.authen.CompteActivity;
import com.ixdevan.benzaied.aqarat_algerie.model.Agence;
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Add_Agence extends BaseActivity {
    private static final String TAG = "MapsActivity ";
    /**
     * Request codes that onActivityResult uses to tell the profile picker, the cover picker and
     * the sign-in screen apart, so the three values must stay distinct.
     */
    public static final int RESPONSE_APPLOAD_PIC= 10;
    public static final int RESPONSE_APPLOAD_PIC_2= 14;
    public static final int RESPONSE_AUTHOK= 190;
    FirebaseAuth mAuth;
    /**
     * True from the moment a cover picture is returned until its upload callback, or a failed
     * copy, clears it; while true, saving and a new cover pick are blocked.
     */
    private boolean stillloadingcouv= false;
    private boolean stillloadingphot= false;
    /**
     * Filled from two sides: upload callbacks set the picture URLs and the create button sets the
     * text fields, so a picture uploaded before saving is stored with the agency.
     */
    Agence myagence= new Agence();
    String actuelle_gouvernorat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add__agence);

        mAuth= FirebaseAuth.getInstance();
        // Checked once at start; the click handlers check again, because the user may still be
        // signed out after returning from CompteActivity.
        if(mAuth.getCurrentUser()== null){
            Intent startCompte= new Intent(this, CompteActivity.class);
            startActivityForResult(startCompte, RESPONSE_AUTHOK);}

        // Region name used as a database path segment; a fixed default is used when none has been
        // saved.
        actuelle_gouvernorat= getSharedPreferences("Com.aqarat", Context.MODE_PRIVATE).getString("gouvernorat", " \u062a\u0648\u0646\u0633");



        findViewById(R.id.createagence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mAuth.getCurrentUser()!= null ){
                    // Saving during an upload would store the Agence without that picture's URL,
                    // since the URL is only set in onPostExecute.
                    if(! stillloadingphot && ! stillloadingcouv) {
                        myagence.setUid(mAuth.getCurrentUser().getUid());
                        // Name, description, first phone and address are required: an empty one
                        // gets an error on its field and the click stops there, with fields
                        // checked earlier already copied into myagence.
                        if (!TextUtils.isEmpty(((TextInputEditText) findViewById(R.id.nom)).getText().toString())) {
                            myagence.setName(((TextInputEditText) findViewById(R.id.nom)).getText().toString());

                        } else {
                            ((TextInputEditText) findViewById(R.id.nom)).setError(getString(R.string.obligatoir));
                            return;
                        }


                        if (!TextUtils.isEmpty(((TextInputEditText) findViewById(R.id.description)).getText().toString())) {
                            myagence.setDescription(((TextInputEditText) findViewById(R.id.description)).getText().toString());

                        } else {
                            ((TextInputEditText) findViewById(R.id.description)).setError(getString(R.string.obligatoir));
                            return;
                        }

                        if (!TextUtils.isEmpty(((TextInputEditText) findViewById(R.id.phone1)).getText().toString())) {
                            myagence.setPhone1(((TextInputEditText) findViewById(R.id.phone1)).getText().toString());

                        } else {
                            ((TextInputEditText) findViewById(R.id.phone1)).setError(getString(R.string.obligatoir));
                            return;
                        }
                        // Second phone, Facebook link and WhatsApp are optional; an empty one
                        // leaves whatever myagence already holds.
                        if (!TextUtils.isEmpty(((TextInputEditText) findViewById(R.id.phone2)).getText().toString())) {
                            myagence.setPhone2(((TextInputEditText) findViewById(R.id.phone2)).getText().toString());

                        }
                        if (!TextUtils.isEmpty(((TextInputEditText) findViewById(R.id.facebookurlagence)).getText().toString())) {
                            String faceb= ((TextInputEditText) findViewById(R.id.facebookurlagence)).getText().toString();
                            // Only text containing one of the two Facebook URL prefixes is kept;
                            // other text, such as "facebook.com/page" without https, shows a toast
                            // but does not stop the save, so the link is just left out.
                            if(faceb.contains("https://www.facebook.com/")  || faceb.contains("https://m.facebook.com/") ) {
                                myagence.setFacebookurl(faceb);
                            }else{
                                Toast.makeText(Add_Agence.this,getString(R.string.facebook),Toast.LENGTH_SHORT).show();
                            }
                        }

                        if (!TextUtils.isEmpty(((TextInputEditText) findViewById(R.id.whatsupagence)).getText().toString())) {
                            myagence.setWhatsup(((TextInputEditText) findViewById(R.id.whatsupagence)).getText().toString());
                        }

                        // The email comes from the signed-in account, not from the form.
                        myagence.setEmail((mAuth.getCurrentUser()).getEmail());
                        if (!TextUtils.isEmpty(((TextInputEditText) findViewById(R.id.adress)).getText().toString())) {
                            myagence.setAdress(((TextInputEditText) findViewById(R.id.adress)).getText().toString());

                        } else {
                            ((TextInputEditText) findViewById(R.id.adress)).setError(getString(R.string.obligatoir));
                            return;
                        }

                        showProgressDialog(getString(R.string.creataganece));

                     // Path is agencesinstance/<region>/<uid>, so one user has one entry per
                     // region and a second save replaces the first.
                     FirebaseDatabase.getInstance().getReference("agencesinstance/" +actuelle_gouvernorat + "/" + mAuth.getCurrentUser().getUid())
                             .setValue(myagence, new DatabaseReference.CompletionListener() {
                                 @Override
                                 public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                                     hideProgressDialog();
                                     // A non-null error means the write failed; the progress
                                     // dialog has already been hidden in both cases.
                                     if (databaseError != null) {
                                         System.out.println("erreu" +databaseError.getMessage());
                                         Toast.makeText(Add_Agence.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();

                                     }
                                     else
                                     {
                                         checkagence();
                                     }

                                 }
                             });
                    }
                    else{
                        // Reached when either picture is still uploading; nothing is saved and the
                        // user must tap again later.
                        Snackbar.make(view, getString(R.string.pleasewaitpicturetobeuploaded), Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.tam), null).show();

                    }

                }else{
                    Intent startCompte= new Intent(Add_Agence.this, CompteActivity.class);
                    startActivityForResult(startCompte, RESPONSE_AUTHOK);

                }
            }
        });



        findViewById(R.id.photoprophilecard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mAuth.getCurrentUser()!= null ) {
                    // A new pick is ignored while the previous profile upload still runs.
                    if (!stillloadingphot) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // resolveActivity returns null when no app can provide content, and then
                        // the click does nothing.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(Intent.createChooser(intent, "Select Picture"), Add_Agence.RESPONSE_APPLOAD_PIC);
                        }
                    }
                }
                else
                {
                    Intent startCompte= new Intent(Add_Agence.this, CompteActivity.class);
                    startActivityForResult(startCompte, RESPONSE_AUTHOK);

                }
            }
        });

        findViewById(R.id.photocouverturecard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mAuth.getCurrentUser()!= null ) {
                    if (!stillloadingcouv) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(Intent.createChooser(intent, "Select Picture"), Add_Agence.RESPONSE_APPLOAD_PIC_2);
                        }
                    }
                }
                else
                {
                    Intent startCompte= new Intent(Add_Agence.this, CompteActivity.class);
                    startActivityForResult(startCompte, RESPONSE_AUTHOK);

                }
            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is set before uploadPic starts, so saving is blocked during the file copy as
        // well as the upload.
        if (requestCode == Add_Agence.RESPONSE_APPLOAD_PIC && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                stillloadingphot = true;
                uploadPic(data.getData(),R.id.progressload );
            }
        }else if (requestCode == Add_Agence.RESPONSE_APPLOAD_PIC_2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                stillloadingcouv = true;
             uploadPicCouverture(data.getData(), R.id.progressloadcou );

            }
        }else if (requestCode == Add_Agence.RESPONSE_AUTHOK && resultCode == Activity.RESULT_OK) {
            // After sign-in returns OK, the screen closes unless the result carries auth=true; a
            // null result Intent or any other result code leaves it open.
            if(data != null && ! data.getBooleanExtra("auth", false))
            finish();
        }
    }



    private class UploadWasabiPictureProfile extends AsyncTask<Object, Boolean, String> {
        File file;
        int progressViewId;
        /**
         * Each task builds its own client; doInBackground points it at the endpoint from Constants
         * before sending the request.
         */
        BasicAWSCredentials credentials = new BasicAWSCredentials("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY");
        final AmazonS3Client amazonS3 = new AmazonS3Client(credentials, Region.getRegion("eu-west-2"));
        @Override
        protected String doInBackground(Object... params) {
            amazonS3.setEndpoint(com.ixdevan.benzaied.aqarat_algerie.utils.Constants.SERVICE_ENDPOINT);
            progressViewId=(int) params[1];
            file=(File)params[0];
           // Example: uid "abc" and file "photo.jpg" give the key "abc/photo.jpg", so uploading a
           // file of the same name again replaces the earlier object.
           PutObjectRequest objectRequest = new PutObjectRequest("annoncealg", mAuth.getCurrentUser().getUid() + "/" + file.getName(), file).
                   withCannedAcl(CannedAccessControlList.PublicRead).withMetadata(new ObjectMetadata());
            try {
                amazonS3.putObject(objectRequest);
            } catch (AmazonClientException e) {
                e.printStackTrace();
                return e.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String o) {
            // o holds the upload error, null when the picture is uploaded.
            if (o == null)
                myagence.setProfilepicture(amazonS3.getUrl("annoncealg",mAuth.getCurrentUser().getUid()+"/"+file.getName()).toString());
            else
                Toast.makeText(Add_Agence.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
            // Cleared on success and on failure alike, so the picker and the create button work
            // again either way.
            stillloadingphot= false;
            findViewById(progressViewId).setVisibility(View.GONE);


            super.onPostExecute(o);
        }
    }
    /**
     * Same upload as the profile task, but on success the URL becomes the cover picture, and
     * stillloadingcouv is the flag it clears.
     */
    private class UploadWasabiPictureCouverture extends AsyncTask<Object, Boolean, String> {
        File file;
        int progressViewId;
        BasicAWSCredentials credentials = new BasicAWSCredentials("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY");
        final AmazonS3Client amazonS3 = new AmazonS3Client(credentials, Region.getRegion("eu-west-2"));
        @Override
        protected String doInBackground(Object... params) {
            amazonS3.setEndpoint(com.ixdevan.benzaied.aqarat_algerie.utils.Constants.SERVICE_ENDPOINT);
            progressViewId=(int) params[1];
            file=(File)params[0];
            PutObjectRequest objectRequest = new PutObjectRequest("annoncealg", mAuth.getCurrentUser().getUid() + "/" + file.getName(), file).
                    withCannedAcl(CannedAccessControlList.PublicRead).withMetadata(new ObjectMetadata());
            try {
                amazonS3.putObject(objectRequest);
            } catch (AmazonClientException e) {
                e.printStackTrace();
                return e.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String o) {
            // o holds the upload error, null when the picture is uploaded.
            if (o == null)
                myagence.setCouvertureepicture(amazonS3.getUrl("annoncealg",mAuth.getCurrentUser().getUid()+"/"+file.getName()).toString());
            else
                Toast.makeText(Add_Agence.this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
            stillloadingcouv= false;
            findViewById(progressViewId).setVisibility(View.GONE);


            super.onPostExecute(o);
        }
    }
    /**
     * Shows the chosen picture straight from its Uri, whatever the later upload result.
     */
    private void makePictureBackground(Uri uri) {
        Glide.with(this)
                .load(uri)
                .into(((CircleImageView)findViewById(R.id.photoprophile)));
    }

    private void makePictureBackgroundcouverture(Uri uri) {
        Glide.with(this)
                .load(uri)
                .into(((ImageView)findViewById(R.id.photocouverture)));
    }
    /**
     * Shows a dialog that cannot be cancelled, so back does not dismiss it; its only exit is the
     * waitannonce button, which finishes the activity.
     */
    private void checkagence() {
        AlertDialog.Builder dialoguebuilder= new AlertDialog.Builder(this);
        dialoguebuilder.setView(R.layout.check_noannonce);
        AlertDialog dialog= dialoguebuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        // show() has to come first: the dialog's layout is only inflated when it is shown, and the
        // findViewById calls below need it.
        dialog.show();
        ((TextView)dialog.findViewById(R.id.titile)).setText(R.string.checkag);
        ((TextView)dialog.findViewById(R.id.textefree)).setText(R.string.checkencoursag);

        dialog.findViewById(R.id.waitannonce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
    /**
     * Shows the progress view and the preview, copies the picture into the cache folder, then
     * starts the profile upload task. When the copy throws, this method itself clears the flag and
     * hides the progress view, because no task will run to do it.
     */
    private void uploadPic(Uri filePath, int progressViewId){
        findViewById(progressViewId).setVisibility(View.VISIBLE);
        makePictureBackground(filePath);
        File file= null;
        if(filePath != null )
            if(mAuth.getCurrentUser() != null)
            {
                try {
                    file = readContentToFile(filePath);
                } catch (IOException e) {
                    e.printStackTrace();
                    stillloadingphot = false;
                    findViewById(progressViewId).setVisibility(View.GONE);
                    Toast.makeText(this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                    return;
                }


                UploadWasabiPictureProfile uploader= new UploadWasabiPictureProfile();
                uploader.execute(file, progressViewId);
            }
    }

    /**
     * Cover version of uploadPic, using the cover preview, stillloadingcouv and the cover upload
     * task.
     */
    private void uploadPicCouverture(Uri filePath, int progressViewId){
        findViewById(progressViewId).setVisibility(View.VISIBLE);
        makePictureBackgroundcouverture(filePath);
        File file= null;
        if(filePath != null )
            if(mAuth.getCurrentUser() != null)
            {
                try {
                    file = readContentToFile(filePath);
                } catch (IOException e) {
                    e.printStackTrace();
                    stillloadingcouv = false;
                    findViewById(progressViewId).setVisibility(View.GONE);
                    Toast.makeText(this, getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                    return;
                }


                UploadWasabiPictureCouverture uploader= new UploadWasabiPictureCouverture();
                uploader.execute(file, progressViewId);
            }
    }

    /**
     * Reads the DISPLAY_NAME column for the Uri; the cursor is closed by try-with-resources. A
     * null cursor, an empty cursor or a null name falls back to the Uri path, with a warning
     * logged. Example: a picked image named "house.jpg" returns "house.jpg".
     */
    private String getDisplayName(Uri uri){
        String[] projection={ MediaStore.Images.Media.DISPLAY_NAME};
        try(Cursor metaCursor= getContentResolver().query(uri, projection, null, null, null)) {
            int nameIndex = metaCursor == null ? -1 : metaCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
            if (nameIndex != -1 && metaCursor.moveToFirst() && metaCursor.getString(nameIndex) != null) {
                return metaCursor.getString(nameIndex);
            }
        }

        Log.w("TAGTAGTAGTAG", "Couldnt determine DISPLAY_NAME for Uri.  Falling back to Uri path: " + uri.getPath());
        return uri.getPath();

    }
    /**
     * Copies the Uri's content into the cache folder under its display name, replacing any file of
     * that name, and returns that file; an IOException goes to the caller. With the path fallback,
     * a path like "/external/images/media/42" becomes the cache file "42".
     */
    private File readContentToFile(Uri source) throws IOException {
        // Only the name's last segment, so the copy stays in the cache folder.
        File target= new File(getCacheDir(), new File(getDisplayName(source)).getName());
        try (
                InputStream in= getContentResolver().openInputStream(source);
                OutputStream out= new FileOutputStream(target, false);
        ) {
            // Copies in 1 KB chunks until read returns -1; both streams are closed on exit, also
            // on error.
            byte[] buffer = new byte[1024];
            for (int len; (len = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, len);
            }
        }
        return target;

    }
}
