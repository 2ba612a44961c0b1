/*
 * Shows the about screen and puts the contact email from the app session into its text view;
 * MainActivityTest expects "cards@localhost" here after a normal launch.
 */
package islam.ecards.com.ecards;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import islam.ecards.com.ecards.Helper.AppHelper;

/**
 * Shows the about text and the contact email that StartActivity stored.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView email = findViewById(R.id.textView3);
        // The value is read from the app session under the key "email" each time the screen is
        // created.
        email.setText(AppHelper.getSession(getBaseContext(), "email"));
    }
}
