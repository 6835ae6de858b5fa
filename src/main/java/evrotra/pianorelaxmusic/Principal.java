/*
 * Main screen of the app: each of nine buttons picks a music session number, saves it to
 * preferences and then opens SesionesdeMusica, sometimes after a full-screen interstitial ad. The
 * visto flag controls the ad. When visto is 1 and an ad is loaded, showing the ad sets visto to 2.
 * The listener's onAdClosed then navigates and starts a 90-second timer that sets visto back to 1
 * and requests a new ad, so no second ad appears until that timer runs out. Each resume picks a
 * random house banner for mianuncio and, while the vote flag is 1, may show a rating prompt.
 */
package evrotra.pianorelaxmusic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class Principal extends Activity {

    Button sesion1, sesion2,sesion3,sesion4, sesion5, sesion6,sesion7, sesion8,sesion9;
	/**
	 * Holds only the key quesesiones, the last chosen session number stored as a string.
	 */
	SharedPreferences Datossesion;
    /**
     * Holds only the key voto, which is "1" until the user accepts the rating prompt and "2" after
     * that.
     */
    SharedPreferences Datovotar;
	/**
	 * Selected session, 1 to 9; it falls back to 1 when nothing has been saved yet.
	 */
	int sesion;
	/**
	 * Is 1 when an interstitial may be shown, and 2 from the moment one is shown until the
	 * 90-second timer after its close runs out.
	 */
	int visto;
	CountDownTimer startcountdown;
    /**
     * Created anew on each interstitial close; cancelled in liberarmemoria if it exists.
     */
    CountDownTimer nuevointersti;
    public static int dosseg = 2000;
    private InterstitialAd mInterstitialAd;
    /**
     * In-memory copy of the stored vote flag, read once in onCreate and set to 2 when the user
     * agrees to rate.
     */
    int havotado;
    Button mianuncio;
    /**
     * Which house banner is on mianuncio, 1 to 4; it stays 0 until cargaranunciomio first runs in
     * onResume.
     */
    int queanuncio;


    private AdView mAdView;
    @Override
    // cuando se crea la actividad
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.principal);


        mianuncio = (Button) findViewById(R.id.mianuncio);
        sesion1 = (Button) findViewById(R.id.sesion1);
        sesion2= (Button) findViewById(R.id.sesion2);
        sesion3= (Button) findViewById(R.id.sesion3);
        sesion4 = (Button) findViewById(R.id.sesion4);
        sesion5 = (Button) findViewById(R.id.sesion5);
        sesion6 = (Button) findViewById(R.id.sesion6);
        sesion7= (Button) findViewById(R.id.sesion7);
        sesion8= (Button) findViewById(R.id.sesion8);
        sesion9= (Button) findViewById(R.id.sesion9);

        // The SDK is initialized before any ad request, and the interstitial load starts here so
        // that an ad may already be ready by the first session tap.
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Starts in the state that allows an interstitial on the first session tap.
        visto=1;

		// recupera la sesion de musica elegida la ultima vez

        Datossesion = getSharedPreferences("lassesiones",MODE_PRIVATE);
		String quesesiones = Datossesion.getString("quesesiones","1");
		// Values written by guardasesion come from an int, so parseInt receives a number; with
		// nothing saved, the default "1" gives session 1.
		sesion= Integer.parseInt(quesesiones);


        Datovotar = getSharedPreferences("votar", MODE_PRIVATE);
        String voto = Datovotar.getString("voto","1");
        havotado= Integer.parseInt(voto);


        // Only onAdClosed acts, so on the ad path navigation waits until the user dismisses the ad
        // rather than happening at show().
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                irasesion();
                // When the 90 seconds elapse, ads are allowed again and a new one is requested for
                // the next show.
                nuevointersti = new CountDownTimer(90000, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        visto=1;
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                };
                nuevointersti.start();

            }
        });
    }

    /**
     * With visto 1 and a loaded ad, it shows the ad and leaves navigation to onAdClosed. In every
     * other case, including an ad still loading or one that failed to load, it opens the session
     * screen at once.
     */
    public void displayInterstitial() {

        if(visto==1){
            if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            visto=2;
            } else{
                irasesion();
            }
        } else {
            irasesion();
        }
    }


    /**
     * Clearing the editor first wipes every key in the lassesiones file, so the single put leaves
     * quesesiones as the only entry; commit writes synchronously before returning. For example,
     * sesion 7 is stored as "7".
     */
    public void guardasesion(){
		String quesesiones = String.valueOf(sesion);
		SharedPreferences.Editor sesionEditor = Datossesion.edit();
		sesionEditor.clear();
		sesionEditor.putString("quesesiones",quesesiones);
		sesionEditor.commit();
	}

    /**
     * Each of the nine handlers sets the number, commits it, and only then may navigate, so the
     * choice is on disk before the session screen starts.
     */
    public void versesion1(View view){
		sesion = 1;
		guardasesion(); 
		displayInterstitial();
	}
	public void versesion2(View view){ 
		sesion = 2;
		guardasesion();
        displayInterstitial();
	}
	public void versesion3(View view){ 
		sesion = 3;
		guardasesion();
        displayInterstitial();
	}
	public void versesion4(View view){ 
		sesion = 4;
		guardasesion();
        displayInterstitial();
	}
	public void versesion5(View view){ 
		sesion = 5;
		guardasesion();
        displayInterstitial();
	}
	public void versesion6(View view){ 
		sesion = 6;
		guardasesion();
        displayInterstitial();
	}
	
	public void versesion7(View view){ 
		sesion = 7;
		guardasesion();
        displayInterstitial();
	}
	
	public void versesion8(View view){ 
		sesion = 8;
		guardasesion();
        displayInterstitial();
	}

	public void versesion9(View view){
		sesion = 9;
		guardasesion();
        displayInterstitial();
	}



    /**
     * The session number is not put in the intent; only the saved preference records it.
     */
    public void irasesion(){
        Intent i = new Intent(this, SesionesdeMusica.class);
        startActivity(i);
    }

	/**
	 * nextInt(4) returns 0 to 3, so adding 1 gives 1 to 4. For example, a draw of 2 yields 3,
	 * which sets the bannermeditacion drawable and queanuncio 3; elanunciomio later uses that
	 * value to open the matching store page.
	 */
	public void cargaranunciomio(){

        Random generar = new Random();
        int generado = generar.nextInt(4)+1;

        if(generado==1){
            // The old background is dropped before the new resource is set, because every resume
            // picks the banner again.
            mianuncio.setBackgroundDrawable(null);
            mianuncio.setBackgroundResource(R.drawable.bannernaturaleza);
            queanuncio=1;
        }
        if(generado==2){
            mianuncio.setBackgroundDrawable(null);
            mianuncio.setBackgroundResource(R.drawable.bannerbebes);
            queanuncio=2;
        }
        if(generado==3){
            mianuncio.setBackgroundDrawable(null);
            mianuncio.setBackgroundResource(R.drawable.bannermeditacion);
            queanuncio=3;
        }
        if(generado==4){
            mianuncio.setBackgroundDrawable(null);
            mianuncio.setBackgroundResource(R.drawable.bannerrelax);
            queanuncio=4;
        }
    }

    /**
     * Opens the store page tied to the banner now shown; with queanuncio still 0, no branch
     * matches and the tap does nothing.
     */
    public void elanunciomio(View v){

        if(queanuncio==1){
            String url = "https://play.google.com/store/apps/details?id=evrotra.naturesounds";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        if(queanuncio==2){
            String url = "https://play.google.com/store/apps/details?id=evrotra.lullabybabysleep";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        if(queanuncio==3){
            String url = "https://play.google.com/store/apps/details?id=evrotra.meditationrelaxmusic";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        if(queanuncio==4){
            String url = "https://play.google.com/store/apps/details?id=evrotra.meditaterelaxsleep";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }

    }


    /**
     * Runs on every return to this screen, so both the rating-prompt draw and the banner draw
     * repeat each time.
     */
    public void onResume(){
        super.onResume();

        if(havotado==1){
            Random generarvoto = new Random();
            // nextInt(5)+1 gives 1 to 5 and only 1 shows the dialog, a one-in-five chance per
            // resume.
            int generado = generarvoto.nextInt(5)+1;

            if(generado==1){
                AlertDialog.Builder dialogo1 = new AlertDialog.Builder(Principal.this);
                dialogo1.setTitle(getString(R.string.votar));
                dialogo1.setMessage(getString(R.string.paravotar));
                // Not cancelable, so the user must press one of the two buttons.
                dialogo1.setCancelable(false);
                dialogo1.setPositiveButton(getString(R.string.si), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        String url = "https://play.google.com/store/apps/details?id=evrotra.pianorelaxmusic";
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        // Setting 2 and saving it stops the prompt for good, in this instance and
                        // after restarts.
                        havotado=2;
                        guardarvoto();
                    }
                });
                dialogo1.setNegativeButton(getString(R.string.mastarde), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        // This button only dismisses the dialog; havotado stays 1, so the prompt
                        // can return on a later resume.
                        dialogo1.cancel();
                    }
                });
                dialogo1.show();
            }
        }

        cargaranunciomio();
    }

    /**
     * Same clear-then-put pattern as guardasesion, leaving voto as the only key in the votar file.
     */
    public void guardarvoto(){
        String voto= String.valueOf(havotado);
        SharedPreferences.Editor Editorvotar = Datovotar.edit();
        Editorvotar.clear();
        Editorvotar.putString("voto",voto);
        Editorvotar.commit();
    }

    /**
     * Replaces the default back behaviour: it sends the user to the home screen, finishes this
     * activity, then cancels timers and releases view images.
     */
    public void onBackPressed(){
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        liberarmemoria();
    }

    /**
     * The null checks matter because nuevointersti exists only after an interstitial has been
     * closed; clearing the text and backgrounds drops the button images.
     */
    public void liberarmemoria(){

        if (startcountdown!= null){
            startcountdown.cancel();
        }
        if (nuevointersti!= null){
            nuevointersti.cancel();
        }
        mianuncio.setBackgroundDrawable(null);
        sesion1.setText("");
        sesion1.setBackgroundDrawable(null);
        sesion2.setText("");
        sesion2.setBackgroundDrawable(null);
        sesion3.setText("");
        sesion3.setBackgroundDrawable(null);
        sesion4.setText("");
        sesion4.setBackgroundDrawable(null);
        sesion5.setText("");
        sesion5.setBackgroundDrawable(null);
        sesion6.setText("");
        sesion6.setBackgroundDrawable(null);
        sesion7.setText("");
        sesion7.setBackgroundDrawable(null);
        sesion8.setText("");
        sesion8.setBackgroundDrawable(null);
        sesion9.setText("");
        sesion9.setBackgroundDrawable(null);

    }

}
