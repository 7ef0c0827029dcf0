/*
 * Shows the leaderboard. onCreate sets the user name from the intent, starts LeaderBoardTask and
 * opens loading dialog 0, and showLeaderboard later receives the fetched account list. buildRows
 * drops the list's first element and sends the first remaining account that has a position to
 * showUserStats for the header. Every later account becomes a row for a SimpleAdapter. A null list
 * shows no-network dialog 3 instead.
 */
package com.pelritec.android.server.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.pelritec.android.server.Ids;
import com.pelritec.android.server.Layouts;
import com.pelritec.android.server.LeaderBoardTask;
import com.pelritec.android.server.common.NumberFormatter;
import com.pelritec.android.server.model.AccountInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeaderBoardActivity extends Activity {

	private String userName;

	private String userEmail;

	
	/**
	 * Parallel to columnNames: the adapter puts the value stored under each column key into the
	 * view at the same index.
	 */
	int[] textViewIds = new int[] {Ids.textView1, Ids.textView2, Ids.textView3};
    String [] columnNames =new String [] {"Pos", "Player", "Wealth"} ;
	
	private void showUserStats(AccountInfo result )
	{
		
		
		TextView balanceRow = (TextView)findViewById(Ids.balance);
		
		balanceRow.setText(NumberFormatter.formatNumber(result.getWonBalance().longValue()));
		
		TextView positionRow = (TextView)findViewById(Ids.pos_ball);
		
		// getList is displayed as the player's position; a null value prints as "null".
		positionRow.setText(String.valueOf(result.getList()));
		
		
		
		
	}
	
	
	
	
    private ArrayList buildRows(List accounts) {
	    
		// Row positions start at 1 and count only the rows added, not the skipped entries.
		int pos = 1;
		
		
		ArrayList list = new ArrayList();
	    
		boolean headerPassed = false;
		
		// Removes the entry from the caller's own list; an empty list throws here.
		accounts.remove(0);
		
		// The first entry with a position holds the current user's own stats
		for ( Object result: accounts ){
			
			AccountInfo account = (AccountInfo)result;
	    	
	    	// Once the header entry has been found, entries with a null position are still listed.
	    	if ( account.getList() == null && !headerPassed )
	    	{
	    		continue;
	    	}
	    	
	    	if ( !headerPassed )
	    	{
	    		showUserStats(account);
	    		headerPassed = true;
	    		continue;
	    		
	    	}
	    	
	    	
	    	
	    	HashMap item = new HashMap();
	    	
		    for (int i=0; i < columnNames.length; i++) {	
		    	
		        String value = null;
				
				String key = columnNames[i];
				switch ( i )
				{
				
					case 0:
						value = String.valueOf(pos);
						pos++;
						break;
					case 1:
						// Falls back to the email when the account has no name.
						value = account.getName() != null ? account.getName() : account.getEmail();
						break;
					case 2:
						value = NumberFormatter.formatNumber(account.getWonBalance().longValue());
						break;
				
				}
				
		        item.put(key, value);
		        
		        
		    }
		    list.add( item );
		    
	    	
	    }
		
		return list;
    }
	
	
	public void showLeaderboard(List result)
	{
		// Dialog 0 is removed for both outcomes.
		removeDialog(0);
		if ( result != null )
		{

			ListView listView = (ListView)findViewById(Ids.listView1);

		    ArrayList list = buildRows( result );

		    SimpleAdapter adapter = new SimpleAdapter(this, list, Layouts.rec_list_item, columnNames, textViewIds);
		    listView.setAdapter(adapter);
			
		}
		else
		{
			showDialog(3);
		
			
		}
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(Layouts.leader_board);
		
		userName = getIntent().getStringExtra("name");
		userEmail = getIntent().getStringExtra("email");
		
		((TextView)findViewById(Ids.leaderboardUserName)).setText(userName);
		
		new LeaderBoardTask(this).execute(new Long[0]);
		
		// Shown after the task starts; showLeaderboard closes it with removeDialog.
		showDialog(0);
	}

	
	@Override
	protected Dialog onCreateDialog(int id) {
		
		
		Dialog d = null;
	    switch(id) {
	    case 0:
	    	d = ProgressDialog.show(this, "", "Loading. Please wait...", true);
	    	break;
	    	
	    case 3:
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    	
			
			builder.setTitle("DrataRa");
			builder.setMessage("No network is currently available. Please check your network connection and try it later.");
			builder.setPositiveButton("OK", new LeaderBoardDialogListener(this));
			
			
			d = builder.create();
	    	break;
	    
	    }
	    return d;
	}
	
	
	
}
