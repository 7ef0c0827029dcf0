// Stand-in for the outside SOAP library's request property: a named, typed parameter of a web method.
package b.a.a;

public class g {

	/** The type of a string parameter. */
	public static final Class b = String.class;

	/** The parameter's name. */
	public String h;

	/** The parameter's type. */
	public Object l = b;
}
