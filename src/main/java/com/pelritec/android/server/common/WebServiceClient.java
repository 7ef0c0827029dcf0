package com.pelritec.android.server.common;

import android.util.Log;
import android.util.Xml;

import b.a.a.g;
import b.a.a.h;
import b.a.a.i;

import com.pelritec.android.server.AppConfig;
import com.pelritec.android.server.model.AccountInfo;
import com.pelritec.android.ssl.TrustAllManager;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Client of the game's web service at AppConfig.baseUrl. A call is a POST of an XML envelope to
 * {baseUrl}/ws: Envelope/Body/&lt;method&gt; with one element a parameter. The reply's
 * Envelope/Body/&lt;method&gt;Response/return element holds either a value (i) or child elements,
 * which make an object (h) with a property each; a child with children of its own is a nested
 * object.
 */
public class WebServiceClient {

	private static final String TAG = "WebServiceClient";

	private static final int TIMEOUT_MILLIS = 20000;

	private static boolean trustInstalled;

	/**
	 * Returns the reply's object (h) or value (i), or null for an empty reply or any failure.
	 */
	public static Object invokeWebMethod(String method, Map<g, Object> params) {
		try {
			// baseUrl is read on every call, so a change to it, such as the tests make, applies to
			// the very next call.
			URL url = new URL(AppConfig.baseUrl + "/ws");
			if ("https".equalsIgnoreCase(url.getProtocol()))
				installTrust();

			// The body is encoded before connecting because setFixedLengthStreamingMode needs the
			// byte count, which can differ from the character count: "é" is one character but two
			// UTF-8 bytes.
			byte[] body = envelope(method, params).getBytes("UTF-8");
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			try {
				connection.setConnectTimeout(TIMEOUT_MILLIS);
				connection.setReadTimeout(TIMEOUT_MILLIS);
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
				connection.setRequestProperty("SOAPAction", method);
				connection.setFixedLengthStreamingMode(body.length);
				OutputStream out = connection.getOutputStream();
				out.write(body);
				out.close();

				// Any status other than 200 returns null at once, without reading the error body.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
					return null;
				InputStream in = connection.getInputStream();
				try {
					return readReply(in);
				} finally {
					in.close();
				}
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			Log.w(TAG, method + " failed: " + e);
			return null;
		}
	}

	/**
	 * The profile reply is one account; null gives an empty list.
	 */
	public static List toAccounts(h reply) {
		// The returned list holds at most one account.
		List result = new ArrayList();
		if (reply != null)
			result.add(toAccount(reply));
		return result;
	}

	/**
	 * A list reply (findPlayerProfilesWon) holds one object a row, in order: a header entry, the
	 * player's own row (the first with a position), then the table. Anything else gives an empty
	 * list.
	 */
	public static List toAccountList(Object reply) {
		List result = new ArrayList();
		if (reply instanceof h) {
			h list = (h) reply;
			for (int n = 0; n < list.getPropertyCount(); n++) {
				// Only h properties become rows. Values and nulls are skipped, so n counts every
				// property while the result keeps only the rows, in reply order.
				if (list.getProperty(n) instanceof h)
					result.add(toAccount((h) list.getProperty(n)));
			}
		}
		return result;
	}

	public static boolean isTrueResponse(i reply) {
		// Surrounding whitespace and letter case are ignored: "  TRUE\n" gives true, while "1" or
		// a null reply gives false.
		return reply != null && "true".equalsIgnoreCase(reply.toString().trim());
	}

	private static synchronized void installTrust() {
		if (!trustInstalled) {
			TrustAllManager.installPlatformTrust();
			trustInstalled = true;
		}
	}

	/**
	 * Every field that is missing or unreadable is left null. The numeric fields parse the trimmed
	 * text.
	 */
	private static AccountInfo toAccount(h object) {
		AccountInfo account = new AccountInfo();
		account.setEmail(text(object, "email"));
		account.setName(text(object, "name"));
		account.setBalance(toDouble(text(object, "balance")));
		account.setWonBalance(toDouble(text(object, "wonBalance")));
		account.setMsg(text(object, "msg"));
		account.setDsArray(text(object, "dsArray"));
		account.setNotShowed(toLong(text(object, "notShowed")));
		account.setTodayTotal(toLong(text(object, "todayTotal")));
		account.setTotalFriends(toLong(text(object, "totalFriends")));
		account.setNote(text(object, "note"));
		account.setList(toLong(text(object, "list")));
		return account;
	}

	private static String text(h object, String name) {
		Object value = object.getProperty(name);
		// A child that is itself an object, or an empty element (which readElement turns into
		// null), gives null here.
		return value instanceof i ? value.toString() : null;
	}

	private static Double toDouble(String value) {
		try {
			// " 12.5 " gives 12.5, while "abc" gives null instead of throwing.
			return value == null ? null : Double.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static Long toLong(String value) {
		try {
			// Long.valueOf accepts no decimal point, so "12.0" gives null.
			return value == null ? null : Long.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static String envelope(String method, Map<g, Object> params) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Envelope><Body><");
		xml.append(method).append('>');
		for (Map.Entry<g, Object> param : params.entrySet()) {
			// The key's h field becomes the element name as it stands, without escaping.
			String name = param.getKey().h;
			xml.append('<').append(name).append('>');
			// A null value gives an empty element such as <email></email>.
			if (param.getValue() != null)
				xml.append(escape(String.valueOf(param.getValue())));
			xml.append("</").append(name).append('>');
		}
		return xml.append("</").append(method).append("></Body></Envelope>").toString();
	}

	private static String escape(String text) {
		// "&" must be replaced first; otherwise the "&" of "&lt;" would be escaped again into
		// "&amp;lt;". For example, "a<b&c" becomes "a&lt;b&amp;c".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static Object readReply(InputStream in) throws XmlPullParserException, IOException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, "UTF-8");
		// The first "return" start tag wins, at whatever depth it appears. A document without one
		// gives null.
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG && "return".equals(parser.getName()))
				return readElement(parser);
		}
		return null;
	}

	/**
	 * Reads the element the parser stands on up to its end tag: an object when it has child
	 * elements, else a value, or null when it is empty.
	 */
	private static Object readElement(XmlPullParser parser) throws XmlPullParserException, IOException {
		h object = null;
		StringBuilder text = new StringBuilder();
		// Nested elements are consumed up to their own end tags by the recursive call, so the
		// first END_TAG this loop meets belongs to the element it started on.
		for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				String name = parser.getName();
				if (object == null)
					object = new h();
				// Children with the same tag name are added as separate properties, in document
				// order.
				object.addProperty(name, readElement(parser));
			} else if (event == XmlPullParser.TEXT) {
				// Text is gathered even when children appear, but it is discarded whenever an
				// object was built, so whitespace between child tags has no effect.
				text.append(parser.getText());
			} else if (event == XmlPullParser.END_DOCUMENT) {
				throw new IOException("reply ends inside an element");
			}
		}
		if (object != null)
			return object;
		// <return>42</return> gives an i holding "42", and <return/> gives null.
		return text.length() > 0 ? new i(text.toString()) : null;
	}
}
