/*
 * Shows the activity_offer layout when created. It keeps no state and sets no listeners or data
 * loading of its own.
 */
package com.sysabex.citizen.ui;

import android.os.Bundle;

import com.sysabex.citizen.R;

import androidx.appcompat.app.AppCompatActivity;

public final class OfferActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
    }

}
