package com.ixdevan.benzaied.aqarat_algerie.addannoce;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.databinding.AddAnnocepart1Binding;
import com.ixdevan.benzaied.aqarat_algerie.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Photos and place step of the listing form (page 1): up to Constants.NOMBRE_PHOTO pictures, each
 * uploaded to the bucket as <uid>/<file name> with a public-read ACL, the place text, the wilaya
 * and its commune. The activity receives them through OnchangeViewToOne.
 */
public class AddAnnonce_1 extends Fragment {
    public static final int REQUEST_PICTURE = 1;

    private AddAnnocepart1Binding binding;
    public OnchangeViewToOne mCallback;

    /**
     * One picture slot. url is null while the picture is being uploaded; a listing's own pictures
     * come with their url and no local uri.
     */
    private static class Photo {
        Uri local;
        String url;
    }

    // Kept in the fragment, not in the views: the pager destroys this page's view when it moves two
    // steps away and builds it again from these fields.
    private final ArrayList<Photo> photos = new ArrayList<>();
    private String lieux = null, gouvernorat = null, moutamdya = null;
    private boolean edition = false;

    private String[] wilayas = {};
    private String[] communes = {};

    /**
     * The ten slots of pictures_holder: the card, its picture, its cancel button and its progress.
     */
    private static final int[] SLOTS = {R.id.hol_im1, R.id.hol_im2, R.id.hol_im3, R.id.hol_im4,
            R.id.hol_im5, R.id.hol_im6, R.id.hol_im7, R.id.hol_im8, R.id.hol_im9, R.id.hol_im10};
    private static final int[] IMAGES = {R.id._im1, R.id._im2, R.id._im3, R.id._im4, R.id._im5,
            R.id._im6, R.id._im7, R.id._im8, R.id._im9, R.id._im10};
    private static final int[] CANCELS = {R.id.cancel_1, R.id.cancel_2, R.id.cancel_3,
            R.id.cancel_4, R.id.cancel_5, R.id.cancel_6, R.id.cancel_7, R.id.cancel_8,
            R.id.cancel_9, R.id.cancel_10};
    private static final int[] PROGRESS = {R.id.p1, R.id.p2, R.id.p3, R.id.p4, R.id.p5, R.id.p6,
            R.id.p7, R.id.p8, R.id.p9, R.id.p10};

    /**
     * The communes of wilaya i of algerie_gouvernat are in moutamdya_<i>.
     */
    private static final int[] MOUTAMDYA = {R.array.moutamdya_0, R.array.moutamdya_1,
            R.array.moutamdya_2, R.array.moutamdya_3, R.array.moutamdya_4, R.array.moutamdya_5,
            R.array.moutamdya_6, R.array.moutamdya_7, R.array.moutamdya_8, R.array.moutamdya_9,
            R.array.moutamdya_10, R.array.moutamdya_11, R.array.moutamdya_12,
            R.array.moutamdya_13, R.array.moutamdya_14, R.array.moutamdya_15,
            R.array.moutamdya_16, R.array.moutamdya_17, R.array.moutamdya_18,
            R.array.moutamdya_19, R.array.moutamdya_20, R.array.moutamdya_21,
            R.array.moutamdya_22, R.array.moutamdya_23, R.array.moutamdya_24,
            R.array.moutamdya_25, R.array.moutamdya_26, R.array.moutamdya_27,
            R.array.moutamdya_28, R.array.moutamdya_29, R.array.moutamdya_30,
            R.array.moutamdya_31, R.array.moutamdya_32, R.array.moutamdya_33,
            R.array.moutamdya_34, R.array.moutamdya_35, R.array.moutamdya_36,
            R.array.moutamdya_37, R.array.moutamdya_38, R.array.moutamdya_39,
            R.array.moutamdya_40, R.array.moutamdya_41, R.array.moutamdya_42,
            R.array.moutamdya_43, R.array.moutamdya_44, R.array.moutamdya_45,
            R.array.moutamdya_46, R.array.moutamdya_47};

    /**
     * Implemented by the host activity. photo_uri is null when no picture was added.
     */
    public interface OnchangeViewToOne {
        void onChengeOk(ArrayList<String> photo_uri, String lieux, String gouvernorat, String moutamdya);

        void retournemap();
    }

    /**
     * All values may be null. When editing they are the listing's own: its picture URLs, place,
     * wilaya and commune.
     */
    public static AddAnnonce_1 newInstance(ArrayList<String> photo_uri, String lieux,
                                           String gouvernorat, String moutamdya) {
        AddAnnonce_1 fragment = new AddAnnonce_1();
        Bundle args = new Bundle();
        args.putStringArrayList("photo_uri", photo_uri);
        args.putString("lieux", lieux);
        args.putString("gouvernorat", gouvernorat);
        args.putString("moutamdya", moutamdya);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            ArrayList<String> photo_uri = getArguments().getStringArrayList("photo_uri");
            if (photo_uri != null) {
                for (String url : photo_uri) {
                    Photo photo = new Photo();
                    photo.url = url;
                    photos.add(photo);
                }
            }
            lieux = getArguments().getString("lieux");
            gouvernorat = getArguments().getString("gouvernorat");
            moutamdya = getArguments().getString("moutamdya");
            // The wilaya names the node the listing lives under, so it is kept when editing.
            edition = gouvernorat != null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddAnnocepart1Binding.inflate(inflater, container, false);

        binding.addcardviw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photos.size() < nombreMax()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_PICTURE);
                    }
                }
            }
        });

        for (int i = 0; i < CANCELS.length; i++) {
            final int slot = i;
            binding.getRoot().findViewById(CANCELS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the picture from the listing only; the stored file is left alone.
                    if (slot < photos.size()) {
                        photos.remove(slot);
                        afficherPhotos();
                    }
                }
            });
        }

        if (lieux != null) {
            binding.lieux.setText(lieux);
        }

        // wilaya
        wilayas = getResources().getStringArray(R.array.algerie_gouvernat);
        ArrayAdapter<String> wilaya_adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, wilayas);
        wilaya_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.location.setAdapter(wilaya_adapter);
        int indexWilaya = index(gouvernorat, wilayas);
        binding.location.setSelection(indexWilaya);
        remplirCommunes(indexWilaya);
        binding.location.setEnabled(!edition);

        binding.location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first call only reports the selection made above; a new wilaya resets the
                // commune to the first one of its list. When editing, the wilaya stays the
                // listing's own.
                if (!edition && !wilayas[i].equals(gouvernorat)) {
                    gouvernorat = wilayas[i];
                    moutamdya = null;
                    remplirCommunes(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.moatamdya.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                moutamdya = communes[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.backmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.retournemap();
                }
            }
        });

        binding.valider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valider();
            }
        });

        afficherPhotos();

        return binding.getRoot();
    }

    private void valider() {
        ArrayList<String> photo_uri = null;
        for (Photo photo : photos) {
            if (photo.url == null) {
                Toast.makeText(getActivity(), getString(R.string.pleasewaitpicturetobeuploaded), Toast.LENGTH_SHORT).show();
                return;
            }
            if (photo_uri == null) {
                photo_uri = new ArrayList<>();
            }
            photo_uri.add(photo.url);
        }

        String texte = binding.lieux.getText() == null ? "" : binding.lieux.getText().toString().trim();
        lieux = TextUtils.isEmpty(texte) ? null : texte;

        // Read from the spinners themselves, so the values are those on screen. When editing,
        // the wilaya stays the listing's own.
        int w = binding.location.getSelectedItemPosition();
        if (!edition && w >= 0 && w < wilayas.length) {
            gouvernorat = wilayas[w];
        }
        int c = binding.moatamdya.getSelectedItemPosition();
        if (c >= 0 && c < communes.length) {
            moutamdya = communes[c];
        }

        if (mCallback != null) {
            mCallback.onChengeOk(photo_uri, lieux, gouvernorat, moutamdya);
        }
    }

    /**
     * Fills the commune spinner with the communes of wilaya i and selects the current commune, or
     * the first one.
     */
    private void remplirCommunes(int i) {
        if (i >= 0 && i < MOUTAMDYA.length) {
            communes = getResources().getStringArray(MOUTAMDYA[i]);
        } else {
            communes = new String[]{};
        }
        ArrayAdapter<String> commune_adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, communes);
        commune_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.moatamdya.setAdapter(commune_adapter);
        if (communes.length > 0) {
            binding.moatamdya.setSelection(index(moutamdya, communes));
        }
    }

    /**
     * Shows one slot per picture, with its progress while it uploads, and hides the others. The add
     * card is hidden once the maximum is reached.
     */
    private void afficherPhotos() {
        if (binding == null) {
            return;
        }
        View root = binding.getRoot();
        for (int i = 0; i < SLOTS.length; i++) {
            if (i < photos.size()) {
                Photo photo = photos.get(i);
                root.findViewById(SLOTS[i]).setVisibility(View.VISIBLE);
                ImageView image = root.findViewById(IMAGES[i]);
                if (photo.url != null) {
                    Glide.with(this).load(photo.url).into(image);
                } else {
                    Glide.with(this).load(photo.local).into(image);
                }
                root.findViewById(PROGRESS[i]).setVisibility(photo.url == null ? View.VISIBLE : View.GONE);
            } else {
                root.findViewById(SLOTS[i]).setVisibility(View.GONE);
            }
        }
        binding.nombdredephoto.setText(photos.size() + "/" + nombreMax());
        binding.addcardviw.setVisibility(photos.size() < nombreMax() ? View.VISIBLE : View.GONE);
    }

    private int nombreMax() {
        return Math.min(Constants.NOMBRE_PHOTO, SLOTS.length);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                uploadPic(data.getData());
            }
        }
    }

    private void uploadPic(Uri filePath) {
        if (photos.size() >= nombreMax()) {
            return;
        }
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            Toast.makeText(getActivity(), getString(R.string.pleasesignin), Toast.LENGTH_SHORT).show();
            return;
        }

        Photo photo = new Photo();
        photo.local = filePath;
        photos.add(photo);
        afficherPhotos();

        new UploadWasabi(photo, user.getUid(), requireContext().getApplicationContext()).execute(filePath);
    }

    /**
     * Copies the picture to the cache and uploads it in the background; the URL is kept on the UI
     * thread. A picture removed meanwhile is forgotten; a failed upload removes its slot.
     */
    private class UploadWasabi extends AsyncTask<Uri, Boolean, String> {
        final Photo photo;
        final String uid;
        final Context context;
        BasicAWSCredentials credentials = new BasicAWSCredentials(Constants.ACCESS_KEY, Constants.SECRET_KEY);
        final AmazonS3Client amazonS3 = new AmazonS3Client(credentials, Region.getRegion(Constants.REGION));

        UploadWasabi(Photo photo, String uid, Context context) {
            this.photo = photo;
            this.uid = uid;
            this.context = context;
        }

        @Override
        protected String doInBackground(Uri... uris) {
            try {
                amazonS3.setEndpoint(Constants.SERVICE_ENDPOINT);
                File file = readContentToFile(context, uris[0]);
                // The same key MesAnnonceActivity deletes: <uid>/<last part of the URL>.
                String key = uid + "/" + file.getName();
                PutObjectRequest por = new PutObjectRequest(Constants.BUCKET_NAME, key, file)
                        .withCannedAcl(CannedAccessControlList.PublicRead)
                        .withMetadata(new ObjectMetadata());
                amazonS3.putObject(por);
                return String.valueOf(amazonS3.getUrl(Constants.BUCKET_NAME, key));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String url) {
            if (photos.contains(photo)) {
                if (url != null) {
                    photo.url = url;
                } else {
                    photos.remove(photo);
                    if (isAdded()) {
                        Toast.makeText(getActivity(), getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                    }
                }
                afficherPhotos();
            }
            super.onPostExecute(url);
        }
    }

    private static String getDisplayName(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                String name = cursor.getString(column);
                if (name != null) {
                    return name;
                }
            }
        }
        return uri.getLastPathSegment();
    }

    private static File readContentToFile(Context context, Uri uri) throws IOException {
        // Only the last name segment, so the copy stays inside the cache folder.
        File file = new File(context.getCacheDir(), new File(getDisplayName(context, uri)).getName());
        try (InputStream is = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(file, false)) {
            if (is == null) {
                throw new IOException("Cannot open " + uri);
            }
            int read;
            byte[] bytes = new byte[1024];
            while ((read = is.read(bytes)) != -1) {
                os.write(bytes, 0, read);
            }
        }
        return file;
    }

    /**
     * Position of key in list, or 0 when it is null or not in it.
     */
    private int index(String key, String[] list) {
        int in = 0;
        for (int i = 0; i < list.length; i++) {
            if (list[i].equals(key)) {
                in = i;
            }
        }
        return in;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (OnchangeViewToOne) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement OnchangeViewToOne");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }
}
