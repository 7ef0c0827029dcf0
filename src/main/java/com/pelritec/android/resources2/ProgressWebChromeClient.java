/*
 * Copies WebView load progress, from 0 to 100, into a ProgressBar. It hides both the bar and the
 * loading text when progress reaches exactly 100, and nothing here shows them again.
 */
package com.pelritec.android.resources2;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

class ProgressWebChromeClient extends WebChromeClient {
    private final ProgressBar progressBar;
	private final TextView loadingText;

	ProgressWebChromeClient(ProgressBar pb, TextView tx) {
		this.progressBar = pb;
		this.loadingText = tx;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
	   progressBar.setProgress(newProgress);
	   if (newProgress == 100) {
		   progressBar.setVisibility(View.GONE);
		   loadingText.setVisibility(View.GONE);
	   }
	}
}
