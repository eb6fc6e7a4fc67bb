package com.dalredex.allvideodownloader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Blocking screen shown when DalredexApp.isVersion is "true". Tapping rel_click opens the store
 * listing for DalredexApp.newPackage.
 */
public class UpdateActivity extends AppCompatActivity {

    public TextView messageView;
    public RelativeLayout clickLayout;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);


        clickLayout = findViewById(R.id.rel_click);

        messageView = findViewById(R.id.txt_sample);
        messageView.setText("This App is Closed , Please Download the App to Continue Random Video Call.");
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + DalredexApp.newPackage);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                catch (ActivityNotFoundException e) {
                    Toast.makeText(UpdateActivity.this, "unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });



    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed(){



    }



}
