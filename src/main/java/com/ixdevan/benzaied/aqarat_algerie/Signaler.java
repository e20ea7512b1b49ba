/*
 * Lets the user report an annonce from a bottom sheet. newInstance stores wileya, type and id in
 * the fragment arguments, and onCreate copies them into fields. onCreateView fills the reason
 * dropdown and wires the send button, which builds the report and hands it to sendSignalement.
 * Views are reached only through binding, which is cleared when the view is destroyed, and the
 * write's completion checks it before touching the UI.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevan.benzaied.aqarat_algerie.databinding.FragmentNotificationBottomSheetBinding;
import com.ixdevan.benzaied.aqarat_algerie.model.Signalermessage;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that reports an annonce. It pushes a Signalermessage with wileya, type, id, the
 * chosen reason and a description under "signaler".
 */
public class Signaler extends BottomSheetDialogFragment {
    private FragmentNotificationBottomSheetBinding binding;
    private String wileya=null,type=null,id=null;
    private DatabaseReference myRef;
    private FirebaseDatabase database;
    String motif;
    /**
     * Keeping the values in the arguments lets the framework restore them when it recreates the
     * fragment, which constructor parameters would not allow.
     */
    public static Signaler newInstance(String wileya, String type, String id) {
        final Signaler fragment = new Signaler();
        final Bundle args = new Bundle();
        args.putString("wileya", wileya);
        args.putString("type", type);
        args.putString("id", id);
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three fields stay null and the report is sent with null wileya,
        // type and id.
        if (getArguments() != null) {
            wileya = getArguments().getString("wileya");
            type = getArguments().getString("type");
            id = getArguments().getString("id");

        }
        initFirebaseDataBase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationBottomSheetBinding.inflate(inflater, container, false);
        // Three fixed reasons in Arabic, in this order; dropdown positions index them.
        lessmotifs.add("إعلان غير صحيح");
        lessmotifs.add(" تم بيعه");
        lessmotifs.add("سبب أخر");

        // The first motif is the default. motif tracks the dropdown and is sent with the report;
        // the description sent is the text of binding.motif.
        motif=lessmotifs.get(0);

        AutoCompleteTextView motifchoix = binding.motifchoix;
        motifsadapter = new ArrayAdapter<>(getActivity(), R.layout.dropdown_item, lessmotifs);
        motifchoix.setAdapter(motifsadapter);
        motifchoix.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position follows the order the adapter was built from, so it picks the
                // matching entry of lessmotifs.
                motif=lessmotifs.get(position);

            }
        });
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loader stays visible until the write completes; both completion branches
                // hide it again.
                binding.loading.setVisibility(View.VISIBLE);
                Signalermessage mee = new Signalermessage();

                mee.setType(type);
                mee.setWileya(wileya);
                mee.setId(id);
                mee.setDesc(binding.motif.getText().toString());
                mee.setMotif(motif);
                sendSignalement(mee);

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the write's completion callback can tell that the view is gone.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    private void initFirebaseDataBase() {

        // Obtains the shared FirebaseDatabase instance lazily, once per fragment.
        if (database == null) {
            database = FirebaseDatabase.getInstance();
        }
    }
    private void sendSignalement( Signalermessage mee) {


        myRef=FirebaseDatabase.getInstance().getReference("signaler");
        // push() creates a new unique key, so reports never overwrite each other. The sheet is
        // dismissed only when the write succeeds; a failure hides the loader and keeps the sheet
        // open. Nothing is done once the sheet's view is gone.
        myRef.push().setValue(mee, new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete( DatabaseError error,  DatabaseReference ref) {
                if (binding == null) {
                    return;
                }
                if (error == null) {

                    Toast.makeText(getActivity(), "  تم الإرسال بنجاح", Toast.LENGTH_SHORT).show();
                    binding.loading.setVisibility(View.GONE);
                    dismiss();
                } else {
                    // Any write error is reported with the internet connection message, whatever
                    // its cause.
                    Toast.makeText(getActivity(), getString(R.string.verifierconnectioninternet), Toast.LENGTH_SHORT).show();
                    binding.loading.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Adapter over lessmotifs, created in onCreateView.
     */
    ArrayAdapter motifsadapter;
    List<String> lessmotifs=new ArrayList<>();
}
