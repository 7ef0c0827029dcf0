// Stand-in for the outside SOAP library's reply object: named properties, each a reply value (i), a nested object (h) or null.
package b.a.a;

import java.util.ArrayList;
import java.util.List;

public class h {

	private final List<String> names = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();

	/** Adds a property; a name may repeat (a list of objects). */
	public void addProperty(String name, Object value) {
		names.add(name);
		values.add(value);
	}

	public int getPropertyCount() {
		return values.size();
	}

	public Object getProperty(int index) {
		return values.get(index);
	}

	/** The first property of that name, or null. */
	public Object getProperty(String name) {
		int index = names.indexOf(name);
		return index < 0 ? null : values.get(index);
	}
}
