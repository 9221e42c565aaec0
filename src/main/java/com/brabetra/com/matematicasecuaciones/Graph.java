package com.brabetra.com.matematicasecuaciones;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ads.GraphView;

/**
 * Descripcion:
 *
 * Activity a pantalla completa que muestra la grafica de los valores recibidos.
 */
public class Graph extends Activity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /* Obtiene el arreglo con los valores*/
        String[] methodReceived = getIntent().getStringArrayExtra("com.brabetra.matematicasecuaciones");

        View mDecorView = getWindow().getDecorView();

        // Hides the status bar. getActionBar() returns null under a theme without an action bar,
        // so the next line requires one.
        mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        getActionBar().hide();

        setContentView(
                new GraphView(this, methodReceived)
        );
    }
}
