/*
 * Opens a borderless, untitled dialog holding a WebView, with a progress bar and loading text that
 * ProgressWebChromeClient hides when loading reaches 100. show wires the close button and the
 * cancel, dismiss and show events to the given ShareCallback. The a.a.a.a.c.a.a_2 object from
 * createAuthView gets the static appId, appSecret and redirectUrl, and its a() is called only once
 * the dialog appears, through ShowListener. AuthCallback, given the message, dialog and callback,
 * closes the dialog and reports success or an error.
 */
package com.pelritec.android.resources2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoginDialog {
    /**** Making twitter Connection *****/
    public static String appId                      = "<here>";
    /**
     * These fields are public, static and mutable. createAuthView reads all three during show, and
     * AuthCallback reads appId and appSecret again later, so they must be assigned before show.
     */
    public static String appSecret			    = "<here>";
    public static String redirectUrl                = "<here>";	
    
    
    private static a.a.a.a.c.a.a_2 createAuthView(Dialog dialog, final ShareCallback callback, final String message) {
    	WebView wv = (WebView) dialog.findViewById(ViewIds.webViewLogin);
		a.a.a.a.c.a.a_2 	    authView  = new a.a.a.a.c.a.a_2(wv);
        authView.a(appId);
        authView.b(appSecret);
        authView.c(redirectUrl);
        authView.a(new AuthCallback(message, dialog, callback));
        return authView;
	}
    
    
    public static void show(Activity host, final ShareCallback callback, final String message) {
    	//creates a simple dialog
       Dialog twitterAuthDialog = new Dialog(host);
       twitterAuthDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //removes border of dialog
       // requestWindowFeature must come before setContentView, since Android rejects feature
       // requests once content has been added.
       twitterAuthDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	   twitterAuthDialog.setContentView(LayoutIds.twitter);
	   WebView wv = (WebView) twitterAuthDialog.findViewById(ViewIds.webViewLogin);
	   WebSettings cfg = wv.getSettings();
	   cfg.setJavaScriptEnabled(true);
	   cfg.setSupportZoom(true);
	   cfg.setBuiltInZoomControls(true);
	   
	   ProgressBar pb = (ProgressBar) twitterAuthDialog.findViewById(ViewIds.loadingProgressBar);
	   TextView tx    = (TextView) twitterAuthDialog.findViewById(ViewIds.textViewLoading);
	   wv.setWebChromeClient(new ProgressWebChromeClient(pb, tx));
	   
	   a.a.a.a.c.a.a_2 	      authView  = createAuthView(twitterAuthDialog, callback, message);
	   
	   Button closeButton = (Button) twitterAuthDialog.findViewById(ViewIds.close_button);
	   closeButton.setOnClickListener(new CloseClickListener(twitterAuthDialog, callback));
	   //cancels dialog if user touches outside dialog bounds
      	twitterAuthDialog.setCanceledOnTouchOutside(true);
    	
      	// A cancelled dialog is also dismissed, so on a cancel the callback receives onDismiss
      	// from both of these listeners.
      	twitterAuthDialog.setOnCancelListener(new CancelListener(callback));  
	   	twitterAuthDialog.setOnDismissListener(new DismissListener(callback));
	   	twitterAuthDialog.setOnShowListener(new ShowListener(authView));
	   	//show twit page
	   	twitterAuthDialog.show();
		
    }

}
