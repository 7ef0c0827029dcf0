// Stand-in for the outside SOAP library's reply value: a simple value whose toString gives its text.
package b.a.a;

public class i {

	private final String value;

	public i(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
