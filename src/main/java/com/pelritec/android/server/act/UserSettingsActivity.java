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
import com.pelritec.android.server.UpdateProfileNameTask;
import com.pelritec.android.server.common.NumberFormatter;

/**
 * Edits the profile user name. A changed name is returned to the caller under RESULT_OK.
 */
public class UserSettingsActivity extends Activity {

	private String userName;
	private String email;
	
	/**
	 * Removes progress dialog 0. On false it shows dialog 1; on true it returns the field's text
	 * as "name".
	 */
	public void onUsernameChecked(Boolean result){
	    removeDialog(0);
	    if(!result){
	       showDialog(1);	
	    }
	    else{
	    	Intent intent = new Intent();
	    	TextView text = (TextView)findViewById(Ids.user_username_text);
	    	intent.putExtra("name",text.getText().toString() );
	 		setResult(NumberFormatter.RESULT_OK, intent);
	 		// Calls super directly so this class's onBackPressed does not replace the result with
	 		// RESULT_CANCELED.
	 		super.onBackPressed();
	    }
	}

	/**
	 * Back reports RESULT_CANCELED, which leaves the caller's name as it was.
	 */
	@Override
	public void onBackPressed() {
		setResult(NumberFormatter.RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.user_settings);
		
		userName = getIntent().getStringExtra("name");
		email = getIntent().getStringExtra("email");
		TextView text = (TextView)findViewById(Ids.user_username_text);
		text.setText(userName);
		
	}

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
        	builder.setMessage("The user name already exists. Please select another one");	
        	builder.setPositiveButton("OK", new UserSettingsDialogListener(this));
            dialog = builder.create();
		}break;
		default:
			dialog = null;
			break;
		}

		return dialog;
	}
	
	
	public void onExit(View view){
		
		TextView text = (TextView)findViewById(Ids.user_username_text);
		String newUserName = text.getText().toString();
		// The comparison ignores case. An unchanged name returns RESULT_CANCELED without starting the
		// task.
		if (newUserName.equalsIgnoreCase(userName)){
			setResult(NumberFormatter.RESULT_CANCELED);
			super.onBackPressed();
		}else{
			showDialog(0);
			new UpdateProfileNameTask(this).execute(new String[]{newUserName});			
		}
	}

}
