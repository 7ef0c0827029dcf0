// Stand-in for the outside Twitter sign-in view that LoginDialog runs in its WebView; it reaches no Twitter service.
package a.a.a.a.c.a;

import android.webkit.WebView;

public class a_2 {
	final WebView webView;
	String consumerKey;
	String consumerSecret;
	String callbackUrl;
	com.c.h.b.a_2 listener;

	public a_2(WebView webView) {
		this.webView = webView;
	}

	public void a(String consumerKey) {
		this.consumerKey = consumerKey;
	}

	public void b(String consumerSecret) {
		this.consumerSecret = consumerSecret;
	}

	public void c(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public void a(com.c.h.b.a_2 listener) {
		this.listener = listener;
	}

	/**
	 * Runs the sign-in: with the app's key, secret and callback set it hands back, as the
	 * user's access token, the key and secret it was given; otherwise it reports an error.
	 */
	public void a() {
		if (consumerKey == null || consumerSecret == null || callbackUrl == null) {
			listener.a("consumer key, secret and callback are required");
			return;
		}
		listener.a(new com.c.h.c(consumerKey, consumerSecret));
	}
}
