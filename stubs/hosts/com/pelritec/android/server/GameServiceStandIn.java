// Stand-in for the game's web service and its sign-in cookie exchange: keeps players in memory and answers from what it is sent.
package com.pelritec.android.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Web methods: POST {baseUrl}/ws with Envelope/Body/&lt;method&gt;, one child element a parameter;
 * the reply is Envelope/Body/&lt;method&gt;Response/return, empty when the "email" parameter (the
 * auth cookie) belongs to no player. Cookie exchange: GET /_ah/login?continue=..&amp;auth=TOKEN
 * answers 302 with Set-Cookie ACSID=.. when the token was given to addGoogleAccount.
 */
public class GameServiceStandIn {

	public static final long STARTING_BALANCE = 5000;

	/** A player as the service keeps it; tests change the fields directly. */
	public static class Player {
		public final String email;
		public String name;
		public long balance = STARTING_BALANCE;
		/** What the player has won; orders the leaderboard. */
		public long won;
		/** Daily-spin wins as "[a, b, c]", or null. */
		public String dsWins;
		/** Friends bonuses not shown yet, or null. */
		public Long notShowed;
		/** The day of the player's last balance batch, or null. */
		public LocalDate lastBatch;
		/** The referrer's name. */
		public String note;
		/** The referrer's email. */
		public String referrer;

		Player(String email) {
			this.email = email;
		}
	}

	private final HttpServer server;
	private final Map<String, String> accountsByToken = new HashMap<String, String>();
	private final Map<String, String> accountsByCookie = new HashMap<String, String>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final List<String> calls = new ArrayList<String>();
	private int newestVersion;

	public GameServiceStandIn() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/_ah/login", this::login);
		server.createContext("/ws", this::webMethod);
		server.start();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Makes the sign-in side know that the token belongs to the Google account. */
	public synchronized void addGoogleAccount(String email, String token) {
		accountsByToken.put(token, email);
	}

	/** The player of that account, made with the starting balance when there is none yet. */
	public synchronized Player player(String email) {
		Player player = players.get(email);
		if (player == null) {
			player = new Player(email);
			players.put(email, player);
		}
		return player;
	}

	/** For tests that start signed in: the cookie ("ACSID=..") of a new session of that player. */
	public synchronized String signIn(String email) {
		player(email);
		String cookie = "ACSID=" + UUID.randomUUID().toString().replace("-", "");
		accountsByCookie.put(cookie, email);
		return cookie;
	}

	public synchronized boolean hasPlayer(String email) {
		return players.containsKey(email);
	}

	/** A profile asked for with an older "ver" carries an update message. */
	public synchronized void setNewestVersion(int version) {
		newestVersion = version;
	}

	/** The web methods and logins called so far, oldest first. */
	public synchronized List<String> calls() {
		return new ArrayList<String>(calls);
	}

	private void login(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		synchronized (this) {
			calls.add("login");
			String email = accountsByToken.get(query.get("auth"));
			if (email != null) {
				String value = UUID.randomUUID().toString().replace("-", "");
				accountsByCookie.put("ACSID=" + value, email);
				exchange.getResponseHeaders().add("Set-Cookie", "ACSID=" + value + "; Path=/; HttpOnly");
			}
		}
		exchange.getResponseHeaders().add("Location", query.containsKey("continue") ? query.get("continue") : "/");
		exchange.sendResponseHeaders(302, -1);
		exchange.close();
	}

	private void webMethod(HttpExchange exchange) throws IOException {
		String method;
		Map<String, String> params = new HashMap<String, String>();
		try {
			Element envelope = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(exchange.getRequestBody()).getDocumentElement();
			Element call = firstChild((Element) envelope.getElementsByTagName("Body").item(0));
			method = call.getTagName();
			for (Element param = firstChild(call); param != null; param = next(param))
				params.put(param.getTagName(), param.getTextContent());
		} catch (Exception e) {
			send(exchange, 400, "bad request");
			return;
		}
		String reply;
		synchronized (this) {
			calls.add(method);
			reply = answer(method, params);
		}
		send(exchange, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Envelope><Body><" + method + "Response><return>"
				+ reply + "</return></" + method + "Response></Body></Envelope>");
	}

	private String answer(String method, Map<String, String> params) {
		String email = accountsByCookie.get(params.get("email"));
		if (email == null)
			return "";
		if (method.equals("registerUserWithId")) {
			player(email);
			return escape(email);
		}
		Player me = players.get(email);
		if (me == null)
			return "";
		switch (method) {
		case "findPlayerProfileWithVerAndRef":
			return profile(me, params.get("ver"));
		case "buyMore":
			// No key to verify the purchase signature here, so no tokens are added.
			return profile(me, null);
		case "findPlayerProfilesWon":
			return leaderboard(me);
		case "updateNameProfiles": {
			String name = params.get("newName");
			if (name == null || byName(name, me) != null)
				return "false";
			me.name = name;
			return "true";
		}
		case "updateNameRef": {
			Player referrer = params.get("newName") == null ? null : byName(params.get("newName"), me);
			if (referrer == null)
				return "false";
			me.referrer = referrer.email;
			me.note = referrer.name;
			return "true";
		}
		case "updateBalance": {
			long wins = Long.parseLong(params.get("wins").trim());
			me.balance += wins - Long.parseLong(params.get("losses").trim());
			me.won += wins;
			me.lastBatch = LocalDate.now();
			return "true";
		}
		default:
			return "";
		}
	}

	/**
	 * totalFriends: the players whose referrer is me; todayTotal: 200 tokens for each of them who
	 * sent a balance batch today.
	 */
	private String profile(Player me, String ver) {
		long totalFriends = 0;
		long todayTotal = 0;
		LocalDate today = LocalDate.now();
		for (Player player : players.values()) {
			if (me.email.equals(player.referrer)) {
				totalFriends++;
				if (today.equals(player.lastBatch))
					todayTotal += 200;
			}
		}
		StringBuilder xml = new StringBuilder();
		prop(xml, "email", me.email);
		prop(xml, "name", me.name);
		prop(xml, "balance", me.balance);
		prop(xml, "wonBalance", me.won);
		prop(xml, "totalFriends", totalFriends);
		prop(xml, "todayTotal", todayTotal);
		prop(xml, "notShowed", me.notShowed);
		prop(xml, "note", me.note);
		prop(xml, "dsArray", me.dsWins);
		if (ver != null && newestVersion > versionOf(ver))
			prop(xml, "msg", "Version " + newestVersion + " is out, please update.");
		return xml.toString();
	}

	/**
	 * A header entry with the number of players, the player's own row with its position in
	 * "list", then every player by what they won, most first.
	 */
	private String leaderboard(Player me) {
		List<Player> ranking = new ArrayList<Player>(players.values());
		ranking.sort((a, b) -> Long.compare(b.won, a.won));
		StringBuilder xml = new StringBuilder("<header>");
		prop(xml, "total", ranking.size());
		xml.append("</header>").append(row(me, (long) ranking.indexOf(me) + 1));
		for (Player player : ranking)
			xml.append(row(player, null));
		return xml.toString();
	}

	private static String row(Player player, Long position) {
		StringBuilder xml = new StringBuilder("<player>");
		prop(xml, "email", player.email);
		prop(xml, "name", player.name);
		prop(xml, "wonBalance", player.won);
		prop(xml, "list", position);
		return xml.append("</player>").toString();
	}

	/** Another player than me with that name (any case), or null. */
	private Player byName(String name, Player me) {
		for (Player player : players.values()) {
			if (player != me && name.equalsIgnoreCase(player.name))
				return player;
		}
		return null;
	}

	private static int versionOf(String ver) {
		try {
			return Integer.parseInt(ver.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static void prop(StringBuilder xml, String name, Object value) {
		if (value != null)
			xml.append('<').append(name).append('>').append(escape(String.valueOf(value))).append("</").append(name).append('>');
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static Element firstChild(Element parent) {
		Node node = parent.getFirstChild();
		while (node != null && !(node instanceof Element))
			node = node.getNextSibling();
		return (Element) node;
	}

	private static Element next(Element element) {
		Node node = element.getNextSibling();
		while (node != null && !(node instanceof Element))
			node = node.getNextSibling();
		return (Element) node;
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
