/*
 * Soundboard screen that plays twelve short sounds. onCreate loads the layout, requests a banner
 * ad, starts the ads SDK and prepares one MediaPlayer per sound in vectorMP. Each click handler
 * stores its sound's index in posicion and then passes its own button to Sonidos. Sonidos toggles
 * play or pause on that player and swaps the button's background to match. onDestroy releases
 * every player.
 */
package brivilor.project.funnysounds;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Each button is tied to one vectorMP slot only through the handler that names it.
     */
    Button btnBaDumTss, btnPedoCorto, btnPedoLargo, btnLatigo, btnOuch, btnError, btnGrillo, btnFatality,btnAfeitadora, btnCorneta, btnIluminati, btnDisparos;
    MediaPlayer mp;
    /**
     * The slot order must match the index each handler assigns; for example, Fatality sets 7,
     * which holds the fatality clip.
     */
    MediaPlayer[] vectorMP = new MediaPlayer[12];
    /**
     * This is shared state rather than an argument, so every handler must set it before calling
     * Sonidos, or Sonidos acts on the previously chosen sound.
     */
    int posicion = 0;
    private static final String TAG = "MainActivity";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        //Para colocar el icono a la izquierda del titulo
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        btnBaDumTss = findViewById(R.id.btn1);
        btnPedoCorto = findViewById(R.id.btn2);
        btnPedoLargo = findViewById(R.id.btn3);
        btnLatigo = findViewById(R.id.btn4);
        btnOuch = findViewById(R.id.btn5);
        btnError = findViewById(R.id.btn6);
        btnGrillo = findViewById(R.id.btn7);
        btnFatality = findViewById(R.id.btn8);
        btnAfeitadora = findViewById(R.id.btn9);
        btnCorneta = findViewById(R.id.btn10);
        btnIluminati = findViewById(R.id.btn11);
        btnDisparos = findViewById(R.id.btn12);
        // Each player is prepared once here and reused on every click, so a paused sound resumes
        // from where it stopped instead of restarting.
        vectorMP[0] = MediaPlayer.create(this, R.raw.badumtss);
        vectorMP[1] = MediaPlayer.create(this, R.raw.pedocorto);
        vectorMP[2] = MediaPlayer.create(this, R.raw.pedolargo);
        vectorMP[3] = MediaPlayer.create(this, R.raw.latigo);
        vectorMP[4] = MediaPlayer.create(this, R.raw.ouch);
        vectorMP[5] = MediaPlayer.create(this, R.raw.error);
        vectorMP[6] = MediaPlayer.create(this, R.raw.grillo);
        vectorMP[7] = MediaPlayer.create(this, R.raw.fatality);
        vectorMP[8] = MediaPlayer.create(this, R.raw.afeitadora);
        vectorMP[9] = MediaPlayer.create(this, R.raw.corneta);
        vectorMP[10] = MediaPlayer.create(this, R.raw.illuminati);
        vectorMP[11] = MediaPlayer.create(this, R.raw.disparos);

    }
    @Override
    protected void onDestroy() {
        // Releasing frees each player's native resources, after which the players cannot be used
        // again.
        for (MediaPlayer player : vectorMP) {
            player.release();
        }
        super.onDestroy();
    }
    public void BaDunTss(View view){
        // Index 0 selects the badumtss player created in onCreate.
        posicion = 0;
        Sonidos(btnBaDumTss);
    }
    public void PedoCorto(View view){
        posicion = 1;
        Sonidos(btnPedoCorto);
    }
    public void PedoLargo(View view){
        posicion = 2;
        Sonidos(btnPedoLargo);
    }
    public void Latigo(View view){
        posicion = 3;
        Sonidos(btnLatigo);
    }
    public void Ouch(View view){
        posicion = 4;
        Sonidos(btnOuch);
    }
    public void Error(View view){
        posicion = 5;
        Sonidos(btnError);
    }
    public void Grillo(View view){
        posicion = 6;
        Sonidos(btnGrillo);
    }
    public void Fatality(View view){
        posicion = 7;
        Sonidos(btnFatality);
    }
    public void Afeitadora(View view){
        posicion = 8;
        Sonidos(btnAfeitadora);
    }
    public void Corneta(View view){
        posicion = 9;
        Sonidos(btnCorneta);
    }
    public void Iluminati(View view){
        posicion = 10;
        Sonidos(btnIluminati);
    }
    public void Disparos(View view){
        posicion = 11;
        Sonidos(btnDisparos);
    }

    // Alterna reproducir/pausar el sonido actual y actualiza el fondo del boton
    public void Sonidos(final Button bt){
        // A paused or finished player reports false here, so the next click starts it again. A
        // finished sound plays again from the beginning.
        if(vectorMP[posicion].isPlaying()) {
            vectorMP[posicion].pause();
            bt.setBackgroundResource(R.drawable.reproducir);
            Toast.makeText(this, "Pausa", Toast.LENGTH_SHORT).show();
        }else{
            vectorMP[posicion].start();
            bt.setBackgroundResource(R.drawable.pausa);
            Toast.makeText(this, "Reproduciendo", Toast.LENGTH_SHORT).show();
            // The listener is set again on every start and replaces the earlier one. The bt
            // captured here belongs to this click, so only that button is reset to the play
            // background when the sound ends.
            vectorMP[posicion].setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                   bt.setBackgroundResource(R.drawable.reproducir);
                }
            });
        }
    }
}
