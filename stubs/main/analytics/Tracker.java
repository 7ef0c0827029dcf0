// Stand-in for the analytics service's tracker: records and logs the page views and events it is given.
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracker {

	private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	public void trackPageView(String page) {
		record("page " + page);
	}

	public void trackEvent(String category, String action, String label, int value) {
		record("event " + category + "/" + action + "/" + label + "=" + value);
	}

	/** What was tracked so far, oldest first. */
	public List<String> getCalls() {
		synchronized (calls) {
			return new ArrayList<String>(calls);
		}
	}

	private void record(String call) {
		calls.add(call);
		Log.d("Tracker", call);
	}
}
