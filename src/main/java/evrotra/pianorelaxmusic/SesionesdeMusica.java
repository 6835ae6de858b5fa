/*
 * Shows a full-screen player for one piano track. A session number from 1 to 9, read in onCreate,
 * picks the track, its background image, and its notification icon and title. onCreate loads the
 * image, then initViews creates the MediaPlayer through elsiguiente and wires the play button and
 * seek bar. buttonClick starts looped playback, and startPlayProgressUpdater keeps the seek bar in
 * step once per second through a shared Handler. The sleep dialog starts a countdown whose end
 * calls finalizarApp, while onPause posts notification 1 if music is still playing.
 */
package evrotra.pianorelaxmusic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.TimeUnit;

/**
 * Plays one of nine piano sessions, chosen by the "quesesiones" value saved in the "lassesiones"
 * preferences. It also offers a sleep timer that closes the screen, and posts a notification when
 * the screen is left while music plays.
 */
public class SesionesdeMusica extends Activity{
	RelativeLayout fotosesion, relativegeneral;
	Button sleepmode;
	private SeekBar seekBar;
	Button comodefondo;
	int posicion=0;
	private Button playuno;
	/**
	 * Sleep-timer length in milliseconds, set to the dialog's minutes times 60000; it is static,
	 * so every instance of this screen shares it.
	 */
	public static int tiempoapagar=0;
	/**
	 * Created only once the sleep dialog receives a number and null until then, which is why
	 * libmem and onDestroy check it before cancelling.
	 */
	CountDownTimer startcountdown;
	SharedPreferences Datossesion;
	private static final String FORMAT = "%02d:%02d:%02d";
	/**
	 * quesesion decides the image, track, icon and title; quecancion is assigned by onCreate and
	 * the lasesion buttons but is read nowhere in this class.
	 */
	int quesesion, quecancion, cuantosminutos;
	String url;
	LinearLayout linearbotones;
	Context context;
	NotificationManager manager;
	Notification notificacion;
	Intent notificacionIntent;
	PendingIntent pendingIntent;
	CharSequence notificacionTitle;
	CharSequence notificacionText;
	int icon;
	int coninternet;
	private AdView mAdView;
	
	 @Override
	    public void onCreate(Bundle icicle) {
	        super.onCreate(icicle);
	        setContentView(R.layout.sesionesmusica);
	        
	        fotosesion = (RelativeLayout) findViewById(R.id.fotosesion); 
	        relativegeneral=(RelativeLayout) findViewById(R.id.relativegeneral);
	        linearbotones=(LinearLayout) findViewById(R.id.linearbotones);
	        playuno = (Button) findViewById(R.id.playuno);
	        comodefondo = (Button) findViewById(R.id.comodefondo);
	        sleepmode = (Button) findViewById(R.id.sleepmode);
	        seekBar=(SeekBar)findViewById(R.id.seekBar1); 
			//admob
            MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
            mAdView = (AdView) findViewById(R.id.adView);
            // An ad request is sent to the banner view each time the screen is created.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);        	
	    	Datossesion = getSharedPreferences("lassesiones", MODE_PRIVATE);	    	
	        // A missing key falls back to "1", so the first session is used by default.
	        String quesesiones = Datossesion.getString("quesesiones", "1");
	        quesesion = Integer.parseInt(quesesiones); 
	        quecancion=1;
	    	
	    	// cargaimgs and initViews both branch on quesesion, so it has to be parsed before
	    	// either runs.
	    	cargaimgs();
	    	seekBar.setVisibility(View.VISIBLE);
	 		initViews();   	
	    }
	    
	    public void cargaimgs(){
	        ///poniendo las imagenes de cada musica.....
	    	fotosesion.setBackgroundDrawable(null);
	    	if (quesesion==1){
	    		fotosesion.setBackgroundResource(R.drawable.sesion1);}
	    	if (quesesion==2){
	    		fotosesion.setBackgroundResource(R.drawable.sesion2);	    		
	    		}
	    	if (quesesion==3){
	    		fotosesion.setBackgroundResource(R.drawable.sesion3);}
	    	if (quesesion==4){
	    		fotosesion.setBackgroundResource(R.drawable.sesion4);}
	    	if (quesesion==5){
	    		fotosesion.setBackgroundResource(R.drawable.sesion5);}
	    	if (quesesion==6){
	    		fotosesion.setBackgroundResource(R.drawable.sesion6);}
	    	if (quesesion==7){
	    		fotosesion.setBackgroundResource(R.drawable.sesion7);}
	    	if (quesesion==8){
	    		fotosesion.setBackgroundResource(R.drawable.sesion8);}
	    	if (quesesion==9){
	    		fotosesion.setBackgroundResource(R.drawable.sesion9);}	
	    	
	    }
	    
	    public void lasesion1(View v){
	    	quecancion=1;
	    	cargaimgs();
			// Releases the current player before initViews builds a new one, so the track restarts
			// from the beginning with fresh listeners; the track itself still comes from
			// quesesion.
			if(mediaPlayer!=null){
				mediaPlayer.release();			
			}
	    	initViews();   		    	
	    }
	  
	    public void lasesion2(View v){
	    	quecancion=2;
	    	cargaimgs();
			if(mediaPlayer!=null){
				mediaPlayer.release();
			}
	    	initViews();   
	    }
	    
	    public void lasesion3(View v){
	    	quecancion=3;
	    	cargaimgs();
			if(mediaPlayer!=null){
				mediaPlayer.release();
			}
	    	initViews();   
	    }
	    
	    public void comodefondo(View v){//ir a la pantalla de inicio y dejar el audio en modo de fondo.
	    	// Acts only while playing: the home screen pauses this activity, and onPause then
	    	// posts the notification that leads back here.
	    	if(mediaPlayer.isPlaying()){
	    		Intent intent = new Intent(Intent.ACTION_MAIN);
	            intent.addCategory(Intent.CATEGORY_HOME);
	            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            startActivity(intent);
	    	}
	    }	    
	    
	    
	    public void sleepmode(View v){//cerrar la aplicacion automaticamente luego de x minutos.
	    	// The timer dialog is offered only while music plays.
	    	if(mediaPlayer.isPlaying()){
	    	final AlertDialog.Builder minutosoff = new AlertDialog.Builder(this);
	    		minutosoff.setTitle(getString(R.string.sleeptimer)); 
	    		minutosoff.setMessage(getString(R.string.sleeptimeroff));
	    		minutosoff.setCancelable(false);
	    		final EditText edittext = new EditText(this);
	    		edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
	    		minutosoff.setView(edittext);
	    		minutosoff.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialogo1, int id) {
	    			String nonulo = edittext.getText().toString();
	    			// An empty field closes the dialog without starting a timer; the number input
	    			// type keeps the text to digits.
	    			if (nonulo.length()==0||nonulo.equals("")){
		    			}
	    			else{
	    			int apagar=Integer.parseInt(edittext.getText().toString());
	    			// Example: 90 minutes gives 5,400,000 ms, and the first tick shows 01:30:00,
	    			// because the minutes and seconds terms subtract the whole hours and whole
	    			// minutes already counted.
	    			tiempoapagar=60000*apagar;
	    			// Ticks every second to write the remaining time on the sleep button's label;
	    			// onFinish closes the screen.
	    			startcountdown= new CountDownTimer(tiempoapagar, 1000) {
		    	        public void onTick(long millisUntilFinished) {	    	      	
		    			sleepmode.setText(""+String.format(FORMAT,
		    	                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
		    	                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
		    	                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
		    	    }
		    	    public void onFinish() {
		    	 	   finalizarApp();
		    	    }
			    	  };
			    	  startcountdown.start();
			    	  sleepmode.setBackgroundDrawable(null);
			    	  sleepmode.setBackgroundResource(R.drawable.botonsleep);
			    	  // The button stops taking clicks, so a second timer cannot be started while
			    	  // this one runs.
			    	  sleepmode.setClickable(false);
	    	      }
	    		}
	    		});
	    		minutosoff.setNegativeButton(getString(R.string.cancelar),  new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface minutosoff, int id) {
	    		minutosoff.cancel();
	    		}
	    		});
	    		minutosoff.show();	    	
	    	}    	
	    }
	    
	    public void finalizarApp(){  
	    	// finish only schedules the close, so the player is stopped and the home screen is
	    	// launched within the same call.
	    	finish(); 
	    	if(mediaPlayer.isPlaying()){
	    		mediaPlayer.stop();
	    		 Intent intent = new Intent(Intent.ACTION_MAIN);
	             intent.addCategory(Intent.CATEGORY_HOME);
	             intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	             startActivity(intent);}	 
	    }  	    

	  ///////////////////////////////////// COSAS PARA EL PLAYER.   
	    private MediaPlayer mediaPlayer;
		private final Handler handler = new Handler();

		 private void initViews() {
		        playuno = (Button) findViewById(R.id.playuno);
		        playuno.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	buttonClick();
		            }
		        });
		        // The player must exist before getDuration is read below.
		        elsiguiente();
		        // The maximum is the track length in milliseconds, so progress, getCurrentPosition
		        // and seekTo all share one unit.
		        seekBar.setMax(mediaPlayer.getDuration());	
		       seekBar.setOnTouchListener (new View.OnTouchListener() {
			       public boolean onTouch(View v, MotionEvent event) {
			    	   seekChange(v);
			            // Returning false lets the SeekBar still handle the touch itself and move
			            // its thumb.
			            return false;
			        }
			    });
		    }

		 /**
		  * While the player is playing, each call reposts itself after 1000 ms, so the bar updates
		  * once a second until playback stops.
		  */
		 public void startPlayProgressUpdater() {
			    seekBar.setProgress(mediaPlayer.getCurrentPosition());	    
			  if (mediaPlayer.isPlaying()) {
			   seekBar.setVisibility(View.VISIBLE);
			    Runnable progressUpdate = new Runnable() {
			     public void run() {
			      startPlayProgressUpdater();
			     }
			    };
			    handler.postDelayed(progressUpdate,1000);
			   }
			  else{
			    // Once playback is not running, the loop ends, and the button and seek bar return
			    // to their stopped look with progress 0.
			    mediaPlayer.pause();
			    playuno.setText(getString(R.string.play_str1));
			    playuno.setBackgroundDrawable(getResources().getDrawable(R.drawable.play1));
			    seekBar.setProgress(0);
			   }
			  }
			 
			 private void seekChange(View v){
			  // Seeks only while playing, using the bar's progress at the moment of the touch
			  // event.
			  if(mediaPlayer.isPlaying()){
			      SeekBar sb = (SeekBar)v;
			      mediaPlayer.seekTo(sb.getProgress());
			      }
			    }

		    private void buttonClick() {
		       // The button label carries the play state: play_str1 means stopped, so this branch
		       // starts playback, and any other label pauses.
		       if (getString(R.string.play_str1).equals(playuno.getText().toString())) {
		            playuno.setText(getString(R.string.pause_str1));
		            playuno.setBackgroundDrawable(getResources().getDrawable(R.drawable.pause1));
		            try {
		                // Looping keeps the track repeating until it is paused or stopped, so the
		                // progress loop keeps running.
		                mediaPlayer.setLooping(true);
		                mediaPlayer.start();
		                startPlayProgressUpdater(); 
		            } catch (IllegalStateException e) {
		            	mediaPlayer.pause();
		            }
		        } else {
		            playuno.setText(getString(R.string.play_str1));
		            mediaPlayer.pause();
		        }
		    }
		    
		    //terminar la aplicacion totalmente.
		    @Override
		    public void onBackPressed() {//press back.
		    	// finish is called first; libmem then stops the player and timer and clears the
		    	// views while the screen closes.
		    	finish(); 	
		    	libmem();
		    	}
		    
		    public void libmem(){
		    	if(mediaPlayer.isPlaying()){
		    		mediaPlayer.stop();}
		                    if (startcountdown != null) {
		                    	startcountdown.cancel();  
		                    }       
		      // Drawables are set to null and controls hidden, and nothing in this class restores
		      // them, so this only suits the way out.
		      fotosesion.setBackgroundDrawable(null);
		      seekBar.setVisibility(SeekBar.INVISIBLE);
		      playuno.setVisibility(View.INVISIBLE);
		      linearbotones.setBackgroundDrawable(null);
		      comodefondo.setBackgroundDrawable(null);
		      playuno.setBackgroundDrawable(null);
		      sleepmode.setBackgroundDrawable(null);
		      sleepmode.setText("");
		    }
		    
		    @Override
		    public void onDestroy() {
		     super.onDestroy();
		     // The screen is gone: its progress loop, sleep timer, player and notification go too.
		     handler.removeCallbacksAndMessages(null);
		     if (startcountdown != null) {
		       startcountdown.cancel();
		     }
		     mediaPlayer.release();
		     ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
		    }

		    @Override
		    public void onResume() {
		     super.onResume();
		     // The seek bar loop is restarted on return only when music is still playing.
		     if(mediaPlayer.isPlaying()){
		       startPlayProgressUpdater();
		      }
		    }	  
		    
		    //elegir el sonido de la sesion
		    public void elsiguiente(){
		    	// Each branch creates a new player from a raw piano resource; any other session
		    	// number creates none.
		    	if (quesesion==1){
		    	    mediaPlayer = MediaPlayer.create(this, R.raw.piano1);	    	  
		    	   }
		    	   if (quesesion==2){
		    	    mediaPlayer = MediaPlayer.create(this, R.raw.piano2);
		    	   }
		    	   if (quesesion==3){
		    	    mediaPlayer = MediaPlayer.create(this, R.raw.piano3);	    	  
		    	   }	
		    	   if (quesesion==4){
		    	    mediaPlayer = MediaPlayer.create(this, R.raw.piano4);	    	  
		    	   }
		    	   if (quesesion==5){
		    	    mediaPlayer = MediaPlayer.create(this, R.raw.piano5);	    	  
		    	   }	
		    	   if (quesesion==6){
			    	    mediaPlayer = MediaPlayer.create(this, R.raw.piano6);	    	  
			    	   }	
		    	   if (quesesion==7){
			    	    mediaPlayer = MediaPlayer.create(this, R.raw.piano7);	    	  
			    	   }	
		    	   if (quesesion==8){
			    	    mediaPlayer = MediaPlayer.create(this, R.raw.piano8);	    	  
			    	   }	
		    	   if (quesesion==9){
			    	    mediaPlayer = MediaPlayer.create(this, R.raw.piano9);	    	  
			    	   }	   
		    	   
		    }	    

		    
@Override
public void onPause() {
 super.onPause();
 // A notification is posted only when the screen is left while music is still playing.
 if(mediaPlayer.isPlaying()){
	  String servicio = Context.NOTIFICATION_SERVICE;
      manager = (NotificationManager) getSystemService(servicio);
      if (quesesion == 1) {icon = R.drawable.ico1;} 
      if (quesesion == 2) {icon = R.drawable.ico2;}
      if (quesesion == 3) {icon = R.drawable.ico3;}
      if (quesesion == 4) {icon = R.drawable.ico4;}
      if (quesesion == 5) {icon = R.drawable.ico5;}  
      if (quesesion == 6) {icon = R.drawable.ico6;}
      if (quesesion == 7) {icon = R.drawable.ico7;}
      if (quesesion == 8) {icon = R.drawable.ico8;}
      if (quesesion == 9) {icon = R.drawable.ico9;}
      String texto = getString(R.string.loading);
      long cuando = System.currentTimeMillis();
      notificacion = new Notification(icon, texto, cuando);
      notificacion.defaults = Notification.DEFAULT_LIGHTS;
      // FLAG_AUTO_CANCEL removes the notification once it is tapped.
      notificacion.flags = Notification.FLAG_AUTO_CANCEL; 
      context = getApplicationContext();
      notificacionIntent = new Intent(this, SesionesdeMusica.class);
      // SINGLE_TOP reuses this activity if it is already on top of its task, instead of stacking a
      // new copy.
      notificacionIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      pendingIntent = PendingIntent.getActivity(this, 0, notificacionIntent, 0);     
      // cargar el titulo para la notificacion
      if (quesesion == 1) {notificacionTitle = getString(R.string.ses1);} 
      if (quesesion == 2) {notificacionTitle = getString(R.string.ses2);}
      if (quesesion == 3) {notificacionTitle = getString(R.string.ses3);}
      if (quesesion == 4) {notificacionTitle = getString(R.string.ses4);}
      if (quesesion == 5) {notificacionTitle = getString(R.string.ses5);}  
      if (quesesion == 6) {notificacionTitle = getString(R.string.ses6);}
      if (quesesion == 7) {notificacionTitle = getString(R.string.ses7);}
      if (quesesion == 8) {notificacionTitle = getString(R.string.ses8);}
      if (quesesion == 9) {notificacionTitle = getString(R.string.ses9);}
      notificacionText = getString(R.string.volveryparar);    
        notificacion.setLatestEventInfo(context, notificacionTitle, 
      		  notificacionText, pendingIntent);
        // Id 1 is the same id onDestroy cancels, so each new post replaces the previous
        // notification.
        final int ref = 1;
        manager.notify(ref, notificacion);
 }
}
}
