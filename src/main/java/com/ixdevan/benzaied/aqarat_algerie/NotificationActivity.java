/*
 * Lists every topic from Constants.GOUV_AR_FR together with whether the user is subscribed.
 * Subscription is judged only by whether the shared "Com.aqarat" preferences contain the topic
 * key. RecycleViewAdapter_Notification receives the list and the same preferences object. Creating
 * the screen also asks for the POST_NOTIFICATIONS permission when it is not yet granted.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevan.benzaied.aqarat_algerie.model.NotificationTopic;
import com.ixdevan.benzaied.aqarat_algerie.utils.Constants;
import com.ixdevan.benzaied.aqarat_algerie.utils.RecycleViewAdapter_Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotificationActivity extends AppCompatActivity {
    SharedPreferences preference;
    RecycleViewAdapter_Notification adapter;

    /**
     * Filled once in onCreate, before the adapter is built from it.
     */
    List<NotificationTopic> notificationtopic=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification);
        setSupportActionBar(findViewById(R.id.bar));

        requestPermissionNotification();
        preference = getSharedPreferences("Com.aqarat", MODE_PRIVATE);
        // subscribed topics are listed first
        for (Map.Entry<String,String> mm:
                Constants.GOUV_AR_FR.entrySet()) {
            if(preference.contains(mm.getKey())){
                // Inserting at index 0 puts each subscribed topic ahead of those already added, so
                // subscribed topics appear in reverse of the map's iteration order. The third
                // argument is true here and false in the other branch.
                notificationtopic.add(0,new NotificationTopic(mm.getKey(),mm.getValue(), preference.contains(mm.getKey())));
            }else {
                notificationtopic.add(new NotificationTopic(mm.getKey(),mm.getValue(), preference.contains(mm.getKey())));

            }
        }

        intiList();
    }
    private void intiList()
    {
        RecyclerView rv = findViewById(R.id.topic);
        rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);


        adapter= new RecycleViewAdapter_Notification(notificationtopic, preference,this);

        rv.setAdapter(adapter);

    }

    /**
     * Registration happens inside onCreate, before the activity starts, which
     * registerForActivityResult requires.
     */
    private void requestPermissionNotification() {

        // the result of the request is not used
        ActivityResultLauncher<String> resultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isgrabted->{
        });
        // Launches the system request only when the permission is missing.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
            resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }


}
