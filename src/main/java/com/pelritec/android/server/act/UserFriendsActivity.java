package com.pelritec.android.server.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelritec.android.server.Ids;
import com.pelritec.android.server.Layouts;
import com.pelritec.android.server.UpdateFriendNameTask;
import com.pelritec.android.server.common.NumberFormatter;

/**
 * Shows friend counts and an editable referrer name. A changed referrer is returned as the note under
 * RESULT_OK.
 */
public class UserFriendsActivity extends Activity {

	private String userName;
	private String email;
	private Long totalFriends;
	private Long todayTotal;
	private String note;
	
	/**
	 * Receives the result of the name check. It first removes progress dialog 0. On false it shows
	 * dialog 1 and stays; on true it returns the entered text as the new note.
	 */
	public void onUsernameChecked(Boolean result){
	    removeDialog(0);
	    if(!result){
	       showDialog(1);	
	    }
	    else{
	    	Intent intent = new Intent();
	    	TextView text = (TextView)findViewById(Ids.textViewReferrer);
	    	intent.putExtra("note",text.getText().toString() );
	 		setResult(NumberFormatter.RESULT_OK, intent);
	 		// Calls super directly because this class's onBackPressed would overwrite the result
	 		// with RESULT_CANCELED.
	 		super.onBackPressed();
	    }
	}

	/**
	 * Back reports RESULT_CANCELED, so the caller keeps its current name.
	 */
	@Override
	public void onBackPressed() {
		setResult(NumberFormatter.RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.user_friends);
		
		userName = getIntent().getStringExtra("name");
		email = getIntent().getStringExtra("email");
		// getLongExtra returns a primitive, which is boxed into Long. A missing extra gives 0.
		totalFriends = getIntent().getLongExtra("total_friends", 0);
		todayTotal = getIntent().getLongExtra("today_total", 0);
		note = getIntent().getStringExtra("note");
		
		TextView tv = (TextView)findViewById(Ids.textView4);
		// 200 tokens per friend: a total of 600 shows 3 friends. Integer division drops any
		// remainder, so 650 also shows 3.
		tv.setText("Number of friends who played today: " + todayTotal/200 + "  \n Each friend brought you " + 200 + " tokens! Daily friends bonus: " + todayTotal + " tokens");
		tv = (TextView)findViewById(Ids.textViewRefereesLabel);
		tv.setText("You have " + totalFriends + " friends");
		tv = (TextView)findViewById(Ids.textViewReferrer);
		// The field starts with the note, which onExit compares it against.
		tv.setText(note);
	}

	/**
	 * Dialog ids: 0 is the blocking progress dialog and 1 is the "not found" alert.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
		case 0:
			dialog = ProgressDialog.show(this, "", 
					"Loading. Please wait...", true);
			break;
		case 1:
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
        	builder.setTitle("DrataRa");
        	builder.setMessage("The user name does not exists. Please select another one");	
        	builder.setPositiveButton("OK", new UserFriendsDialogListener(this));
            dialog = builder.create();
		}break;
		default:
			dialog = null;
			break;
		}

		return dialog;
	}
	
	
	public void onExit(View view){
		
		TextView text = (TextView)findViewById(Ids.textViewReferrer);
		String newReferrer = text.getText().toString();
		// An unchanged referrer (an empty field when there is no note) returns RESULT_CANCELED. The
		// comparison ignores case, so changing only the case does too.
		if (newReferrer.equalsIgnoreCase(note == null ? "" : note)){
			setResult(NumberFormatter.RESULT_CANCELED);
			super.onBackPressed();
		}else{
			showDialog(0);
			new UpdateFriendNameTask(this).execute(new String[]{newReferrer});			
		}
	}

}
