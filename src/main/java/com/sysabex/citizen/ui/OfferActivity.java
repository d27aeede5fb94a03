package com.sysabex.citizen.ui;

import android.os.Bundle;

import com.sysabex.citizen.R;

import f.f_2;

/**
 * Shows the offer layout. It has no logic of its own.
 */
public final class OfferActivity extends f_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
    }

}
