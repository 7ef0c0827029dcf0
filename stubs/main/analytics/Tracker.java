// Stand-in for the analytics service's tracker: logs the page views and events it is given.
package analytics;

import android.util.Log;

public class Tracker {

	public void trackPageView(String page) {
		Log.d("Tracker", "page " + page);
	}

	public void trackEvent(String category, String action, String label, int value) {
		Log.d("Tracker", "event " + category + "/" + action + "/" + label + "=" + value);
	}
}
