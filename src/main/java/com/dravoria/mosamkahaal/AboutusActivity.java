/*
 * Shows the about screen with a toolbar titled "About Us" whose navigation arrow acts like the
 * system back action.
 */
package com.dravoria.mosamkahaal;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AboutusActivity extends AppCompatActivity {
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        mToolbar = findViewById(R.id.toolBar);

        // Toolbar setup is skipped when the layout has no toolBar view, so the screen still opens
        // without one.
        if(mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Clears the action bar's default title before the toolbar text is set.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("About Us");
            mToolbar.setNavigationIcon(R.drawable.ic_arrowback);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });}
    }
}
