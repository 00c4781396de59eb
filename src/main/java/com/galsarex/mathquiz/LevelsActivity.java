/*
 * Screen that lists levels in a grid backed by LevelsAdapter and wires a back button to
 * LevelsBackListener, with a fade when the user leaves by pressing back.
 */
package com.galsarex.mathquiz;

import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;

import app.levels.LevelsAdapter;
import app.levels.LevelsBackListener;

import androidx.appcompat.app.AppCompatActivity;

public final class LevelsActivity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The transition is set right after super finishes the activity, so the fade replaces the
        // default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls, which would otherwise return null.
        setContentView(R.layout.activity_levels);

        GridView gridView = findViewById(R.id.grid_view);
        gridView.setAdapter(new LevelsAdapter(this));

        Button buttonBack =  findViewById(R.id.back_button);
        buttonBack.setOnClickListener(new LevelsBackListener(this));
    }
}
