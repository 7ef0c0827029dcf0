/*
 * Base game screen that keeps the player's balance and bet, batches win and loss totals for the
 * server, and shows the account dialogs. On create it checks the stored auth cookie: with none it
 * opens account selection. Otherwise it shows loading dialog 0 and posts message 0 or 1 to its
 * handler, depending on the cookie's age. ProfileFetchTask later calls showResult, which removes
 * dialog 0 and sets the balance, which in turn resets the bet. recordWinLoss accumulates unsent
 * totals that flushPendingStats queues on the application every 15 results and on pause.
 */
package com.pelritec.android.server.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.pelritec.android.iab.BillingService;
import com.pelritec.android.server.AppPreferences;
import com.pelritec.android.server.CloudTasksActivity;
import com.pelritec.android.server.Ids;
import com.pelritec.android.server.Integers;
import com.pelritec.android.server.ProfileFetchTask;
import com.pelritec.android.server.Strings;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.common.AccountsLauncher;
import com.pelritec.android.server.common.NumberFormatter;
import com.pelritec.android.server.common.SecurityUtils;
import com.pelritec.android.server.common.SoundPlayer;
import com.pelritec.android.server.common.SpinDialog;
import com.pelritec.android.server.model.AccountInfo;
import com.pelritec.android.server.model.BalancePair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AbstractRussianRouletActivity extends CloudTasksActivity {
	
	/**
	 * Last profile passed to showResult; dialogs 2 and 100 read it, so they must only be shown
	 * after it is set.
	 */
	protected AccountInfo currentResult;
	
	
	
	/**
	 * Returns the stored flag and then sets it to true, so only the first call returns false;
	 * showResult relies on this to show dialog 101 just once.
	 */
	private boolean consumeFirstTimeFlag() {
		
		SharedPreferences prefs = getSharedPreferences("FRND", MODE_PRIVATE);
		
		boolean result = prefs.getBoolean("done", false);
			
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("done", true);
		e.commit();
		
		return result;
	}

	protected void flushPendingStats() {
		
		if ( unsentLosses != 0 || unsentWins != 0  )
		{

			// Wins go first and losses second in the pair. The counters are zeroed before
			// queueing, so a later flush does not send the same amounts again.
			BalancePair pair = new BalancePair(unsentWins, unsentLosses);			
			
			unsentWins = unsentLosses = 0;
			((RussianRoulettApp)getApplication()).queueBalanceUpdate( pair );
			
		}
	}

	public void recordWinLoss(long startBalance, long delta ){
		balance += delta;
		
		
		// A loss arrives as a negative delta and is stored as a positive amount: delta -20 adds 20
		// to unsentLosses. A zero delta takes the loss branch and adds nothing, but it still
		// counts toward the 15.
		if ( delta > 0 )
		{
			unsentWins += delta;
		}
		else
		{
			unsentLosses -= delta;
		}
		
		pendingUpdates++;
		// Every 15th result flushes the batch; pendingUpdates is reset only here, since onPause
		// flushes without resetting it.
		if ( pendingUpdates >= 15 ) {
			
			flushPendingStats();
			pendingUpdates = 0;
			
		}
		
		// The task receives the balance from before the change and the change itself.
		new BalanceCountAnimationTask(this).execute(new Long[]{startBalance, delta});
	}
	
	public void showResult(AccountInfo result)
	{
		currentResult = result;
		// Dialog 0 is the loading dialog opened in onCreate or resetAndResumeGame; it is removed
		// before any result dialog is shown.
		removeDialog(0);
		
		if ( result != null )
		{
			String msg = result.getMsg();
			
			// A message longer than 10 characters shows dialog 8, the update prompt, and skips the
			// balance update and all other dialogs.
			if ( msg != null && msg.length() > 10 ) 
					
			{
				showDialog(8);
				
			}else {
			
			
				
				
				this.balance = result.getBalance().longValue();
				updateBalanceDisplay();
				
				
				
				// A non-null DS list opens dialog 2, which parses it; dialogs 101 and 100 may then
				// open on top in the same call.
				if ( result.getDsArray() != null )
					showDialog(2);
				
				if ( !consumeFirstTimeFlag() )
				{
					showDialog(101);
				}
				
				Long notShowed = result.getNotShowed();
					
				// Dialog 100 needs a positive count; null or zero shows nothing.
				if ( notShowed != null )
				{
					
					
					if ( notShowed > 0 ) 
						showDialog(100);
					
					
				}
			}
		}
		else
		{
			// A null result shows dialog 3, the no-network message.
			showDialog(3);
			
			
		}
	}
	

	

	
	
	public void putPreference( String id, Object value )
	{
		SharedPreferences prefs = AppPreferences.getPrefs(this);
		SharedPreferences.Editor editor = prefs.edit();
		
		// Only Boolean, String and Integer values are written; any other type, null included, is
		// ignored, and commit writes nothing new.
		if ( value instanceof Boolean )
			editor.putBoolean(id, (Boolean)value);
		else
		if ( value instanceof String )
			editor.putString(id, (String)value);
		else
		if ( value instanceof Integer )
			editor.putInt(id, (Integer)value);
		editor.commit();
		
	}
	
	public boolean lowerBet( View view, boolean isUserInput ) {
		SoundPlayer.play(this, Integers.add_bet);
		

		// Halves the bet, rounding the kept part up: 4 becomes 2 and 3 becomes 2. A bet of 1 stays
		// 1 and true is still returned, because 1/2 is 0. Only a bet of zero or below returns
		// false.
		if ((currentBet - (currentBet/2)) > 0)
			{
				currentBet -= (currentBet/2);
				
				if ( isUserInput )
					updateBetDisplay();
				return true;
			}
			else {
				
				if ( isUserInput ) {
					
					TextView val = (TextView) findViewById(Ids.pwd_status);
					if ( val != null )
					
						val.setText(getString(Strings.no_set_less));
					
					
				}
				return false;
			}
	}

	protected void updateBetDisplay() {
		TextView view = (TextView) findViewById(Ids.totalBet);
		view.setText(NumberFormatter.formatNumber(currentBet));
	}

	public boolean toggleSound() {
		
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
		// Sound counts as on when the music stream volume is above zero; the method returns true
		// when this call muted the stream.
		boolean val = am.getStreamVolume( AudioManager.STREAM_MUSIC) > 0;
		
		if (  val )
		{
			am.setStreamMute(AudioManager.STREAM_MUSIC, true);
			putPreference("sound", true);
			return true;
			
		}
		else
		{
			am.setStreamMute(AudioManager.STREAM_MUSIC, false);
			
			putPreference("sound", false);
			
			return false;
		
			
		}
	}

	public boolean isSoundOn() {
		
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
		boolean val = am.getStreamVolume( AudioManager.STREAM_MUSIC) > 0;
		
		return val;
	}

	public long balance = 0L;
	
	protected long unsentLosses = 0L;
	protected long unsentWins = 0L;
	/**
	 * Upper bet bound, read only by updateBalanceDisplay.
	 */
	protected long maxBet = 8024L;
	/**
	 * Results recorded by recordWinLoss since its last batch flush.
	 */
	protected int pendingUpdates;
	
	public long currentBet = 1L;
	
	protected void updateBalanceDisplay(){
		
		TextView balanceView = (TextView)findViewById(Ids.totalBalance);
		balanceView.setText(NumberFormatter.formatNumber(balance));
		
		// The bet resets to a tenth of the balance, capped at 4, and is raised to 1 when that
		// rounds to zero: balance 25 gives 2, 1000 gives 4 and 7 gives 1.
		currentBet = balance / 10;
		
		if( currentBet > 4L )
			currentBet = 4L;
		
		if( currentBet == 0 )
			currentBet = 1L;
		else
			if ( currentBet > maxBet + 4L )
				currentBet = maxBet;
		

		updateBetDisplay();
		
	}
	
	
	protected boolean stopBalanceAnimation = false;
	
	protected final Handler handler = new ActivityMessageHandler(this);
	
	public void grantBonus()
	{
			
		// Adds 100 through the normal win path, so it is batched and animated like any win.
		recordWinLoss(balance, 100L);
		


	}




	@Override
	public void onBackPressed() {
	    Intent intent = new Intent();
	    // Hands the current balance back to the caller under "balance", even though the result is
	    // RESULT_CANCELED.
	    intent.putExtra("balance", balance);
	    setResult(Activity.RESULT_CANCELED, intent);           
	    super.onBackPressed();
	    

	}








	/**
	 * Loads the profile again, with progress dialog 0 until showResult removes it.
	 */
	public void resetAndResumeGame() {
		new ProfileFetchTask(this).execute(new Long[0]);
		showDialog(0);
	}

	public void onClickLess(View view){
		lowerBet(view, true);
	}

	protected boolean initialized = true;
	
	protected int screenWidth, screenHeight;
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		// When initialized is false, the whole setup below is skipped and only the superclass
		// onCreate runs.
		if ( initialized ) 
		{
			
			SecurityUtils.loadSignature(this);

			String id = getString(Strings.ms_help_tree_color);
			SecurityUtils.loadKeyIndices(id);
			
			
			
			Display d = getWindowManager().getDefaultDisplay(); 
			screenWidth = d.getWidth();
			screenHeight = d.getHeight();	
			
			
			SharedPreferences prefs = AppPreferences.getPrefs(this);
			
			String name = prefs.getString("accountName", null);
			String authToken = prefs.getString("authCookie", null);
			
			if ( authToken == null )
			{
				AccountsLauncher.openAccounts(this);
			}
			else 
			{
				
				// A missing date reads as 0, the epoch, so the cookie counts as older than six
				// days.
				Long cookieTime = prefs.getLong("authCookieDate", 0L);
				
				// The auth cookie is refreshed once it is older than six days
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(cookieTime);
				
				int day = cal.get(Calendar.DAY_OF_YEAR);
				
				// Calendar is lenient by default, so a day past the year's end rolls into the next
				// year.
				cal.set(Calendar.DAY_OF_YEAR, day + 6);
				
				
				showDialog(0);
				if ( Calendar.getInstance().after( cal ) )
				{
					
		
					// Message 0 carries the account name to ActivityMessageHandler; message 1
					// carries nothing. Dialog 0 is already showing in both cases.
					Message msg = this.handler.obtainMessage();
					msg.what = 0;
					msg.obj = name;

					this.handler.sendMessage(msg);
					
				}else
				{
					Message msg = this.handler.obtainMessage();
					msg.what = 1;
					
					this.handler.sendMessageDelayed(msg, 0L);
					
			
				}
				
			}
		}
		
	}

	
	

	@Override
	protected Dialog onCreateDialog(int id) {
		
		
		Dialog result = null;
	    switch(id) {
	    case 0:

	    	// ProgressDialog.show already displays the dialog; it is also returned so that
	    	// showDialog and removeDialog can manage it as id 0.
	    	result = ProgressDialog.show(this, "", "Loading. Please wait...", true);
	    	
	    	
	    	break;
	    	
	    case 4:
	    	

	    	RussianRoulettApp.analytics.trackPageView( "/ShowRussianRouletUserInfo" );
	    	AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
	    	
			
			builder2.setTitle("DrataRa");
			builder2.setMessage("You have selected the following account address: " + AppPreferences.getPrefs(this).getString("accountName", null));
			builder2.setPositiveButton("OK", new RetryDialogListener(this));
			
			
			result = builder2.create();
	    	break;
	
	    case 8:
	    	RussianRoulettApp.analytics.trackPageView( "/ShowRussianRouletNoVersion" );
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    	
			
			builder.setTitle("DrataRa");
			builder.setMessage("Your installed version is not current, please update.");
			builder.setPositiveButton("OK", new OpenMarketDialogListener(this));
			
			
			result = builder.create();
	    	break;
	    	
	    case 10:
	    	RussianRoulettApp.analytics.trackPageView( "/ShowRussianRouletNoNetwork" );
	    	AlertDialog.Builder uninstallBuilder= new AlertDialog.Builder(this);
	    	
			
			uninstallBuilder.setTitle("DrataRa");
			uninstallBuilder.setMessage("We detected that your DrataRa app has errors. Please uninstall and install DrataRa from Google Play Store. Sorry for inconvenience. For your trouble you will receive 5,000 extra tokens on your account.");
			uninstallBuilder.setPositiveButton("Uninstall", new UninstallDialogListener(this));
			
			
			result = uninstallBuilder.create();
	    	break;
	    case 3:
	    	RussianRoulettApp.analytics.trackPageView( "/ShowRussianRouletNoNetwork" );
	    	AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
	    	
			
			builder3.setTitle("DrataRa");
			builder3.setMessage("No network is currently available. Please check your network connection and try it later.");
			builder3.setPositiveButton("OK", new ResumeDialogListener(this));
			
			
			result = builder3.create();
	    	break;
	    	
	    case 2:
	    	RussianRoulettApp.analytics.trackPageView( "/ShowRussianRouletDS" );

	    	
	    	// The list arrives as "[a, b, c]"
	    	String ds = currentResult.getDsArray();
	    	// Every element must parse as a long, or Long.valueOf throws. An empty "[]" gives no
	    	// elements.
	    	List<String> p = ds.length() > 2 ? Arrays.asList(ds.substring(1, ds.length() - 1).split(", ")) : new ArrayList<String>(); 
	    	String[] ar = new String[p.size()];
	    	p.toArray(ar);
	    	
	    	long sum = 0;
	    	for ( int i = 0; i < ar.length; i++ )
	    	{
	    		sum += Long.valueOf(ar[i]);
	    		
	    	}

			// The cast keeps only the low 32 bits of the sum, so a total outside the int range
			// reaches analytics altered.
			RussianRoulettApp.analytics.trackEvent( "ShowRussianRouletDS", "show", "wonds", (int)sum);

	    	

			// The dialog gets the raw strings, not the parsed values.
			result = new SpinDialog(this, ar);
	
	    	break;
	    case 101:
	    	RussianRoulettApp.analytics.trackPageView( "/ShowRussianRouletNoVersion" );
	    	AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
	    	
			
			builder4.setTitle("DrataRa");
			builder4.setMessage("Need more tokens? Daily Friends bonus is here! Check your Friends menu to invite more friends and to check your daily friends bonus!!!");
			builder4.setPositiveButton("OK", new DismissDialogListener(this));
			
			
			result = builder4.create();
		
	    	break;
	    case 100:
	    	
	    	
	    	RussianRoulettApp.analytics.trackPageView( "/ShowRussianRouletBonus" );
	    	AlertDialog.Builder builder5 = new AlertDialog.Builder(this);
	    	
			
			builder5.setTitle("DrataRa");
			// Android calls onCreateDialog once per id until removeDialog, so a dialog shown again
			// keeps the text built from the currentResult of its first showing.
			builder5.setMessage("You got: " + currentResult.getNotShowed() + " friends bonus" + 
					".  Each friend brought you 200 tokens! " +
					"Total Daily friends bonus: " + currentResult.getTodayTotal());
			builder5.setPositiveButton("OK", new CloseDialogListener(this));
			
			
			result = builder5.create();
			
	    	break;
	    	
	    case 9	:
	    	RussianRoulettApp.analytics.trackPageView( "/ShowRussianRouletDownloadGame" );
	    	AlertDialog.Builder downloadBuilder = new AlertDialog.Builder(this);
	    	
			
			downloadBuilder.setTitle("DrataRa");
			
			
			downloadBuilder.setMessage(getString(Strings.ms_main_download_game));
			downloadBuilder.setPositiveButton("OK", new DownloadListener(this));
			
			
			result = downloadBuilder.create();
			
	    	break;
	    
	    }
	    return result;
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Stops BillingService whenever this activity is destroyed.
		stopService(new Intent(this, BillingService.class));

	}

	@Override
	protected void onPause() {
		
		// Flushes unsent totals when the activity pauses; pendingUpdates is left unchanged.
		boolean needFlushStats = unsentLosses != 0 || unsentWins != 0;
		
		if ( needFlushStats ) 
			flushPendingStats();
		
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		RussianRoulettApp.analytics.trackPageView( "/RussianRouletSlots" );

	}



}
