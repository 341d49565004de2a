/*
 * Acts as a chapter menu: the activity_second layout holds twelve cards, and each card's click
 * listener calls a private helper that starts one chapter activity. Those helpers send plain
 * intents with no flags, so each chapter screen is pushed on top of this menu. ActivityTwo,
 * ActivityThree and ActivityTwelve come back by starting this class with CLEAR_TOP and SINGLE_TOP,
 * which removes them from the stack and hands the intent to this existing instance rather than
 * building a new menu. Back from here uses the same flags to move to Main2Activity.
 */
package com.company.computer.completecomputertutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

public class SecondActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, because they search this
        // layout. A card id missing from it makes findViewById return null, and the following
        // setOnClickListener call then throws.
        setContentView(R.layout.activity_second);

        // Each card opens its own chapter screen
        CardView cardOne=findViewById(R.id.cardview1);
        // Each listener only forwards to its goTo helper, so changing where a card leads means
        // editing the helper, not the listener.
        cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivityOne();
            }
        });
        CardView cardTwo=findViewById(R.id.cardview2);
        cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivityTwo();
            }
        });
        CardView cardThree=findViewById(R.id.cardview3);
        cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivityThree();
            }
        });
        CardView cardFour=findViewById(R.id.cardview4);
        cardFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivityFour();
            }
        });
        CardView cardFive=findViewById(R.id.cardview5);
        cardFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivityFive();
            }
        });
        CardView cardSix=findViewById(R.id.cardview6);
        cardSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivitySix();
            }
        });
        CardView cardSeven=findViewById(R.id.cardview7);
        cardSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivitySeven();
            }
        });
        CardView cardEight=findViewById(R.id.cardview8);
        cardEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivityEight();
            }
        });
        CardView cardNine=findViewById(R.id.cardview9);
        cardNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivityNine();
            }
        });
        CardView cardTen=findViewById(R.id.cardview10);
        cardTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivityTen();
            }
        });

        CardView cardEleven=findViewById(R.id.cardview11);
        cardEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivityEleven();
            }
        });
        CardView cardTwelve=findViewById(R.id.cardview12);
        cardTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivityTwelve();
            }
        });
    }
    /**
     * None of these intents carry flags, so every tap creates a new chapter activity above this
     * menu, and the menu stays alive underneath it.
     */
    private void goToActivityTwelve() {
        // ActivityTwelve returns here through a CLEAR_TOP intent, so it is finished when it
        // leaves, just as ActivityTwo and ActivityThree are.
        Intent intent = new Intent(this,ActivityTwelve.class);
        startActivity(intent);
    }
    private void goToActivityEleven() {
        Intent intent = new Intent(this,ActivityEleven.class);
        startActivity(intent);
    }

    private void goToActivityTen() {
        Intent intent = new Intent(this,ActivityTen.class);
        startActivity(intent);
    }

    private void goToActivityNine() {
        Intent intent = new Intent(this,ActivityNine.class);
        startActivity(intent);
    }

    private void goToActivityEight() {
        Intent intent = new Intent(this,ActivityEight.class);
        startActivity(intent);
    }

    private void goToActivitySeven() {
        Intent intent = new Intent(this,ActivitySeven.class);
        startActivity(intent);
    }

    private void goToActivitySix() {
        Intent intent = new Intent(this,ActivitySix.class);
        startActivity(intent);
    }

    private void goToActivityFive() {
        Intent intent = new Intent(this,ActivityFive.class);
        startActivity(intent);
    }

    private void goToActivityFour() {
        Intent intent = new Intent(this,ActivityFour.class);
        startActivity(intent);
    }

    private void goToActivityThree() {
        // ActivityThree and ActivityTwo come back by clearing the stack down to this menu.
        Intent intent = new Intent(this,ActivityThree.class);
        startActivity(intent);
    }

    private void goToActivityTwo() {
        Intent intent = new Intent(this,ActivityTwo.class);
        startActivity(intent);
    }

    private void goToActivityOne() {
        Intent intent = new Intent(this,ActivityOne.class);
        startActivity(intent);
}
    /**
     * Because super is skipped, back never finishes this menu. If the task holds no Main2Activity,
     * CLEAR_TOP has nothing to clear, and a fresh one is created above this menu instead.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called; back returns to the Main2Activity below and
        // clears this menu off the stack.
        goToMain2Activity();
    }

    private void goToMain2Activity() {
        // The flags return to the Main2Activity below rather than stacking a new one.
        Intent intent = new Intent(this,Main2Activity.class);
        // With SINGLE_TOP alongside CLEAR_TOP, a surviving Main2Activity receives this intent
        // through onNewIntent instead of being destroyed and recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
