/*
 * onCreate checks that shared preferences can be written before building anything; if they cannot,
 * only dialog 10 appears. The loaded profile in currentResult supplies the email, name and balance
 * extras to each screen it launches, and the launches that need it return early or show dialog 9
 * while it is null. onActivityResult routes replies by request code: account results refetch the
 * profile, specialRequestCode brings back a changed name or note, and gameRequestCode replaces the
 * balance. Games in the other package are checked for a matching activity first, with dialog 9 as
 * the fallback.
 */
package com.pelritec.android.server.act;

import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.pelritec.android.quickaction.OnItemSelectedListener;
import com.pelritec.android.quickaction.QuickActionBar;
import com.pelritec.android.quickaction.QuickActionPopup;
import com.pelritec.android.quickaction.item.ColoredQuickActionItem;
import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.Drawables;
import com.pelritec.android.server.Ids;
import com.pelritec.android.server.Layouts;
import com.pelritec.android.server.Menus;
import com.pelritec.android.server.ProfileFetchTask;
import com.pelritec.android.server.Strings;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.common.AccountsLauncher;
import com.pelritec.android.server.common.AppRater;
import com.pelritec.android.server.common.NumberFormatter;
import com.pelritec.android.server.common.SpecialRequestCodes;

/**
 * Landing screen: it shows the balance and the quick-action bar, starts the game activities in the
 * com.dratara.android package, and applies the results they send back.
 */
public class DrataRaMainLandingActivity extends AbstractRussianRouletActivity{
	
	/**
	 * Set only in setupQuickActions, which onCreate calls only when preferences were writable; it
	 * stays null otherwise.
	 */
	private QuickActionPopup quickActionBar;
	/**
	 * Built at construction so it exists before setupQuickActions attaches it; it reacts to items
	 * by their position.
	 */
	private OnItemSelectedListener quickActionListener = new MainQuickActionListener(this);
	
	/**
	 * An empty list means no installed activity matches the component, and starting the intent
	 * would throw.
	 */
	private boolean canResolveIntent(Intent intent) {
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
	    return list.size()>0;
	}

	/**
	 * commit returns false if the write to the private TEST file fails; onCreate stores that as
	 * initialized.
	 */
	private boolean preferencesWritable() {
		SharedPreferences shared = getSharedPreferences("TEST", Context.MODE_PRIVATE);
    	return shared.edit().putBoolean("run", true).commit();
    }

	
	private void setupQuickActions() {
		quickActionBar = new QuickActionBar(this);

		// The sound item takes an on icon and an off icon and starts from isSoundOn(); the
		// listener updates it at position 0, so it must stay first.
		quickActionBar.addItem(new ColoredQuickActionItem(this,Drawables.ic_audio_vol, Drawables.ic_audio_vol_mute, Strings.sound_label, false, isSoundOn()));
		// Share sits at position 1, which the listener's second case handles.
		quickActionBar.addItem(new ColoredQuickActionItem(this,Drawables.gd_action_bar_share, Strings.gd_share));
		// The listener has no case for positions 2 and 3, so these two items do nothing when
		// tapped.
		quickActionBar.addItem(new ColoredQuickActionItem(this,Drawables.paytable40, Strings.gd_play_table));
		quickActionBar.addItem(new ColoredQuickActionItem(this, Drawables.buy40, Strings.gd_buy_more));

		quickActionBar.setOnItemSelectedListener(quickActionListener);
    	
	}    
   
	/**
	 * The request code NumberFormatter.gameRequestCode routes the result to the branch of onActivityResult
	 * that updates the balance.
	 */
	public void startGameActivity(Class gameActivity){
		// Nothing starts before the profile has loaded.
		if (currentResult == null)
			return;
		Intent intent = new Intent();
		
		intent.putExtra("email",currentResult.getEmail());
		intent.putExtra("name",currentResult.getName());
		intent.putExtra("balance",currentResult.getBalance());
		// setClass targets a class in this app, whereas launchGameActivity names one in
		// com.dratara.android.
		intent.setClass(this,gameActivity);

		startActivityForResult(intent, NumberFormatter.gameRequestCode);
	}

	/**
	 * There is no null check on currentResult here: a missing profile throws inside the try, and
	 * the catch shows dialog 9, just as for a missing activity.
	 */
	public void launchGameActivity(String className) {
		try {
			Intent intent = new Intent();

			intent.putExtra("email", currentResult.getEmail());
			intent.putExtra("name", currentResult.getName());
			intent.putExtra("balance", currentResult.getBalance());
			intent.setClassName("com.dratara.android",	className);

			// Checking first keeps startActivityForResult from failing on a missing package or
			// class; that case and any exception both show dialog 9.
			if (canResolveIntent(intent)) {
				startActivityForResult(intent, NumberFormatter.gameRequestCode);
			} else {
				showDialog(9);
			}
		} catch (Exception e) {
			e.printStackTrace();
			showDialog(9);
		}
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && data != null){
        	// A missing bet extra reads as 0.
        	long bet = data.getLongExtra("bet", 0);
    		// recordWinLoss adds the bet to the balance and to the unsent wins or losses.
    		recordWinLoss(balance,bet);
        } else if(requestCode == AccountsLauncher.accountsRequestCode){	    			
			// OK refetches the profile behind progress dialog 0, the stop flag reopens account
			// selection, cancel finishes this screen, and any other code is ignored.
			if(resultCode == NumberFormatter.RESULT_OK){
				new ProfileFetchTask(this).execute(new Long[0]);
				showDialog(0);	
			}else if(resultCode == NumberFormatter.RESULT_FLAG_STOP){
				AccountsLauncher.openAccounts(this);
			}else if (resultCode == NumberFormatter.RESULT_CANCELED) {
				finish();
			}
        } else if(requestCode == SpecialRequestCodes.specialRequestCode 
        		&& data != null && currentResult != null){
        	// Both the settings and the friends screens return here. Only RESULT_OK carries a
        	// new name (settings) or a new referrer note (friends); their back path sends
        	// RESULT_CANCELED, which changes nothing.
        	if(resultCode == NumberFormatter.RESULT_OK){
        		// The note extra tells the friends reply apart from the settings reply, which
        		// sends a name instead; a reply with neither extra sets the name to null.
        		if (data.hasExtra("note")) {
        			currentResult.setNote(data.getStringExtra("note"));
        		} else {
        			String userName = data.getStringExtra("name");
        			currentResult.setName(userName);
        		}
        	}
        }else if (requestCode == NumberFormatter.gameRequestCode && data != null){
    		// The balance returned by the game replaces the local one. If the extra or the whole
    		// result is absent, the current balance is kept.
    		this.balance = data.getLongExtra("balance",this.balance);
    		// The next game opens with this balance.
    		currentResult.setBalance((double) this.balance);
    	    // The new balance is written straight to the display, without the counting animation.
    	    final TextView bal = (TextView)this.findViewById(Ids.totalBalance);
    	    bal.setText(NumberFormatter.formatNumber(this.balance));
        }
    }

	@Override
	public void onBackPressed() {
		// Back shows dialog 7 instead of finishing the activity directly.
		showDialog(7);
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	 // This runs before super.onCreate, so initialized already holds the result when the
    	 // superclass's onCreate runs.
    	 this.initialized = preferencesWritable();
    	
    	 super.onCreate(savedInstanceState);   	

         if (!initialized) {
             // With unwritable preferences no layout is set and none of the setup below happens.
             showDialog(10);
         } else {
             RussianRoulettApp.analytics.trackPageView("/AbstractRussianMainLandingActivity");
        setContentView(Layouts.ms_landing_main);
        final TextView bal = (TextView)this.findViewById(Ids.totalBalance);
        // The placeholder remains until a balance is written to this view, as the game branch of
        // onActivityResult does.
        bal.setText("Loading...");        
        
        setupQuickActions();
        AppRater.checkRateDialog(this);
         }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();

		menuInflater.inflate(Menus.main_menu, menu);

		return true;
	}

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	// This path needs no loaded profile; reset is set to true, and the reply returns to
    	// onActivityResult under accountsRequestCode.
    	if(item.getItemId() == Ids.accounts) {
    		RussianRoulettApp.analytics.trackPageView("/ShowRussianRouletShowAccounts");

			Intent intent = new Intent(this, AccountsActivity.class);
			intent.putExtra("reset", true);
			startActivityForResult(intent, AccountsLauncher.accountsRequestCode);
    		
			return true;
    	} else if(item.getItemId() == Ids.leaderboard_header) {
    		RussianRoulettApp.analytics.trackPageView("/ShowRussianRouletShowLeaderboard");
    		
    		Intent intent = new Intent(this, LeaderBoardActivity.class);
			
    		if(currentResult != null) {
				// When the profile has no name, the email is sent as the name.
				intent.putExtra("name",
						(currentResult.getName() != null) ? currentResult.getName() : currentResult.getEmail());
				intent.putExtra("balance", currentResult.getBalance());
				intent.putExtra("email", currentResult.getEmail());
            	startActivity(intent);
            }

    		// Returns true even when nothing started because the profile was not loaded, so the
    		// tap still counts as handled.
    		return true;
    	} else if(item.getItemId() == Ids.account_settings) {
    		RussianRoulettApp.analytics.trackPageView("/ShowRussianRouletShowAccountSettings");
    		
    		Intent intent = new Intent(this, UserSettingsActivity.class);

    		if(currentResult != null) {
    			intent.putExtra("email", currentResult.getEmail());
    			intent.putExtra("name", currentResult.getName());

                // UserSettingsActivity returns RESULT_OK with a name extra only from
                // onUsernameChecked(true); an unchanged name, ignoring case, or back returns
                // RESULT_CANCELED.
                startActivityForResult(intent, SpecialRequestCodes.specialRequestCode);
            }
    		return true;
    	}
    	else if(item.getItemId() == Ids.friends) {
    		RussianRoulettApp.analytics.trackPageView("/ShowRussianRouletShowFreindsSettings");
    		
    		Intent intent = new Intent(this, UserFriendsActivity.class);

    		// The friends screen also returns under specialRequestCode, so a changed referrer
    		// updates currentResult's note.
    		if(currentResult != null) {
    			intent.putExtra("email", currentResult.getEmail());
    			intent.putExtra("name", currentResult.getName());
    			// UserFriendsActivity divides today_total by 200 to show how many friends played
    			// today; for 600 it shows 3.
    			intent.putExtra("total_friends", currentResult.getTotalFriends());
    			intent.putExtra("today_total", currentResult.getTodayTotal());
    			intent.putExtra("note",currentResult.getNote());

                startActivityForResult(intent, SpecialRequestCodes.specialRequestCode);
            }
    		return true;
    	}
    	else {
    		return super.onOptionsItemSelected(item);
    	}
    }


	@Override
	protected void onResume() {
		super.onResume();

		RussianRoulettApp.analytics.trackPageView("/AbstractRussianMainLandingActivityResume");
	}

    /**
     * Each onRun handler is a view click method that names one activity class in
     * com.dratara.android for launchGameActivity.
     */
    public void onRunCGame1(View view){
    	launchGameActivity("com.dratara.android.russianroulettslots.RussianRouletThreeSlotsActivity");
    }

    public void onRunCGame2(View view){
    	launchGameActivity("com.dratara.android.russianroulettslots.RussianRouletSlotsActivity");
    }

    public void onRunCGame3(View view){
    	launchGameActivity("com.dratara.android.videopoker.VideoPokerActivity");
    }
    
    public void onRunCGame4(View view){
    	launchGameActivity("com.dratara.android.videobingo.PelriTecVideoBingoActivity");
    }

    public void onRunVGame1(View view){
    	launchGameActivity("com.dratara.android.russianroulettslots.RussianRouletFrutySlotsActivity");
    }
    
    public void onRunVGame2(View view){
    	launchGameActivity("com.dratara.android.russianroulettslots.RussianRouletFrutyMultySlotsActivity");
    }
    
    
	public void onShowBar(View v) {
    	RussianRoulettApp.analytics.trackEvent("AbstractRussianSlot","Button","clickedShowQuickActionMenu",0);
        quickActionBar.show(v);
    }
    
    public void onShowLeaderBoard(View v){
    	RussianRoulettApp.analytics.trackPageView("/ShowLeaderBoard");
    	// As on the menu path, nothing starts before the profile has loaded.
    	if (currentResult == null)
    		return;
    	Intent intent = new Intent();
		intent.putExtra("bet",currentBet);
		// Unlike the menu path, the name extra carries the email here, and the current bet goes
		// along as bet.
		intent.putExtra("name",currentResult.getEmail());
		intent.putExtra("balance",currentResult.getBalance());
		intent.setClass(this, LeaderBoardActivity.class);
		this.startActivity(intent);
    	
    }
   
}
