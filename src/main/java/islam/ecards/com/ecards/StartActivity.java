/*
 * Intro screen that fetches the app's base URL and contact email from Firebase before letting the
 * user pick a language. onCreate starts the logo zoom and calls getUri, which hides the language
 * choices and the error box until the "domains" node answers. On success both values are saved in
 * the session and the language list appears; on failure the error message and a reload button are
 * shown, and reload simply repeats getUri. Each language method stores a language code, applies
 * the matching locale and opens MainActivity.
 */
package islam.ecards.com.ecards;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import islam.ecards.com.ecards.Helper.AppHelper;

public class StartActivity extends AppCompatActivity {

    ImageView Logo;
    Animation zoom_in;
    LinearLayout language_list;
    LinearLayout errorBox;
    TextView errorMessage;
    Button reload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        Logo=findViewById(R.id.Logo);
        zoom_in= AnimationUtils.loadAnimation(this,R.anim.zoom_in);
        Logo.setAnimation(zoom_in);
        language_list=findViewById(R.id.language_list);
        errorBox=findViewById(R.id.errorBox);
        errorMessage=findViewById(R.id.errorMessage);
        reload=findViewById(R.id.relaod);
        // Retries the whole fetch, resetting the language list and error box first.
        reload.setOnClickListener(view -> {
           getUri();
        });

        getUri();



    }
    public void getUri(){
        language_list.setVisibility(View.GONE);
        errorBox.setVisibility(View.GONE);
        errorMessage.setText("");
        // addValueEventListener stays attached, so onDataChange runs again whenever "domains"
        // changes, and every getUri call adds one more listener.
        FirebaseDatabase.getInstance().getReference("domains").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Reads domains/e-cards/uri and domains/e-cards/email; getValue gives null when a
                // child is absent, and that null is what gets stored.
                String base_url=dataSnapshot.child("e-cards").child("uri").getValue(String.class);
                AppHelper.setSession(getBaseContext(),"base_url",base_url);
                String email=dataSnapshot.child("e-cards").child("email").getValue(String.class);
                AppHelper.setSession(getBaseContext(),"email",email);
                Log.d(getBaseContext().toString(), "onDataChange: "+base_url+email);
               // The language list is shown only after base_url is saved, so MainActivity is never
               // reached through this screen before the session holds it.
               language_list.setVisibility(View.VISIBLE);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
               language_list.setVisibility(View.GONE);
               errorMessage.setText(databaseError.getMessage());
                errorBox.setVisibility(View.VISIBLE);


            }
        });
    }

    /**
     * The stored code is upper case ("AR") while the locale uses the lower-case tag ("ar"); the
     * other four language methods follow the same pattern, and setting both before startActivity
     * lets MainActivity open with them already applied.
     */
    public void goArabic(View view) {
        Intent intent=new Intent(this,MainActivity.class);
        AppHelper.setLang(view.getContext(),"AR");
        AppHelper.setLocale("ar",view.getContext());
        startActivity(intent);
    }

    public void goEnglish(View view) {
        Intent intent=new Intent(this,MainActivity.class);
        AppHelper.setLang(view.getContext(),"EN");
        AppHelper.setLocale("en",view.getContext());
        startActivity(intent);
    }

    public void goRussian(View view) {
        Intent intent=new Intent(this,MainActivity.class);
        AppHelper.setLang(view.getContext(),"RU");
        AppHelper.setLocale("ru",view.getContext());
        startActivity(intent);
    }

    public void goRomanian(View view) {
        Intent intent=new Intent(this,MainActivity.class);
        AppHelper.setLang(view.getContext(),"RO");
        AppHelper.setLocale("ro",view.getContext());
        startActivity(intent);
    }

    public void goSpanish(View view) {
        Intent intent=new Intent(this,MainActivity.class);
        AppHelper.setLang(view.getContext(),"ES");
        AppHelper.setLocale("es",view.getContext());
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
