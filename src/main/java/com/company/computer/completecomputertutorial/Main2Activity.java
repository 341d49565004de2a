/*
 * Shows activity_main2 and wires its one button so that a click launches SecondActivity through an
 * explicit intent. Nothing here calls finish(), so the start screen stays beneath the menu.
 */
package com.company.computer.completecomputertutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Start screen; its one button opens the chapter menu (SecondActivity).
 */
public class Main2Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // If the layout has no view with id button, this is null and the next line throws
        // NullPointerException.
        Button start=findViewById(R.id.button);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSecondActivity();
            }
        });
    }

    private void goToSecondActivity() {
        Intent intent=new Intent(this,SecondActivity.class);
        startActivity(intent);
    }
}
