package com.ixdevan.benzaied.aqarat_algerie;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixdevan.benzaied.aqarat_algerie.databinding.ProgressionsearchBinding;

/**
 * Base of the app's screens. It owns one progress dialog (layout progressionsearch): the message
 * in textsearch, the turning picture pro, and cancel to close it.
 */
public class BaseActivity extends AppCompatActivity {

    private AlertDialog mProgressDialog;
    private ProgressionsearchBinding progressBinding;

    /**
     * Shows the progress dialog with this message. Called again while it is up, it only changes
     * the message.
     */
    public void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            progressBinding = ProgressionsearchBinding.inflate(getLayoutInflater());

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(progressBinding.getRoot());
            mProgressDialog = builder.create();
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);

            progressBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideProgressDialog();
                }
            });
        }

        progressBinding.textsearch.setText(message);

        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
            progressBinding.pro.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rot));
        }
    }

    /**
     * Hides the progress dialog. Does nothing when none is showing.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            progressBinding.pro.clearAnimation();
            mProgressDialog.dismiss();
        }
    }
}
