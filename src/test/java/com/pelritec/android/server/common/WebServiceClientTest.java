/*
 * Calls the game's web methods through WebServiceClient against a GameServiceStandIn on a local
 * address, and checks how replies become AccountInfo objects. The @Before signs a player in for a
 * cookie, which every call passes. The @After stops the service and restores AppConfig.baseUrl.
 * Profile replies go through toAccounts, leaderboard replies through toAccountList and yes/no
 * replies through isTrueResponse; each is also tried on null.
 */
package com.pelritec.android.server.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import b.a.a.g;
import b.a.a.h;
import b.a.a.i;

import com.pelritec.android.server.AppConfig;
import com.pelritec.android.server.GameServiceStandIn;
import com.pelritec.android.server.model.AccountInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebServiceClientTest {

	private static final String EMAIL = "player@example.com";

	private final String savedBaseUrl = AppConfig.baseUrl;
	private GameServiceStandIn service;
	private String cookie;

	@Before
	public void startService() throws Exception {
		service = new GameServiceStandIn();
		AppConfig.baseUrl = service.baseUrl();
		cookie = service.signIn(EMAIL);
	}

	@After
	public void stopService() {
		service.stop();
		AppConfig.baseUrl = savedBaseUrl;
	}

	private static Object call(String method, String... namesAndValues) {
		Map<g, Object> params = new HashMap<g, Object>();
		// Arguments come in name/value pairs. Each name goes into a new g's h field with l set to
		// g.b, and the value becomes that key's map entry. An odd count throws at n + 1.
		for (int n = 0; n < namesAndValues.length; n += 2) {
			g param = new g();
			param.h = namesAndValues[n];
			param.l = g.b;
			params.put(param, namesAndValues[n + 1]);
		}
		return WebServiceClient.invokeWebMethod(method, params);
	}

	@Test
	public void profileReplyBecomesOneTypedAccount() {
		GameServiceStandIn.Player me = service.player(EMAIL);
		// The ampersand checks that text survives the trip to and from the service.
		me.name = "Zed & Co";
		me.balance = 7250;
		me.dsWins = "[5, 10]";
		me.notShowed = 2L;
		service.player("friend@example.com").referrer = EMAIL;
		service.player("friend@example.com").lastBatch = LocalDate.now();
		me.note = "Ann";
		service.setNewestVersion(5);

		// Version 1 is older than the newest, 5, so a message comes back. The cookie goes in the
		// email parameter.
		List accounts = WebServiceClient.toAccounts((h) call("findPlayerProfileWithVerAndRef", "email", cookie, "ver", "1"));
		assertEquals(1, accounts.size());
		AccountInfo account = (AccountInfo) accounts.get(0);
		assertEquals(EMAIL, account.getEmail());
		assertEquals("Zed & Co", account.getName());
		assertEquals(Double.valueOf(7250), account.getBalance());
		assertEquals("[5, 10]", account.getDsArray());
		assertEquals(Long.valueOf(2), account.getNotShowed());
		assertEquals(Long.valueOf(200), account.getTodayTotal());
		assertEquals(Long.valueOf(1), account.getTotalFriends());
		assertEquals("Ann", account.getNote());
		assertTrue(account.getMsg().length() > 10);

		// The current version gets no message; unset figures stay null.
		me.dsWins = null;
		me.notShowed = null;
		account = (AccountInfo) WebServiceClient.toAccounts((h) call("findPlayerProfileWithVerAndRef", "email", cookie, "ver", "5")).get(0);
		assertNull(account.getMsg());
		assertNull(account.getDsArray());
		assertNull(account.getNotShowed());
	}

	@Test
	public void leaderboardReplyIsHeaderThenOwnRowThenTable() {
		service.player("low@example.com").won = 10;
		service.player("top@example.com").won = 300;
		service.player(EMAIL).won = 50;

		List rows = WebServiceClient.toAccountList(call("findPlayerProfilesWon", "email", cookie));

		// Five rows: a header without a position, the player's own row, then the three players by
		// amount won, highest first.
		assertEquals(5, rows.size());
		assertNull(((AccountInfo) rows.get(0)).getList());
		AccountInfo own = (AccountInfo) rows.get(1);
		assertEquals(EMAIL, own.getEmail());
		// Position 2, since 50 lies between 300 and 10.
		assertEquals(Long.valueOf(2), own.getList());
		assertEquals(Double.valueOf(50), own.getWonBalance());
		String[] order = {"top@example.com", EMAIL, "low@example.com"};
		for (int n = 0; n < order.length; n++) {
			AccountInfo row = (AccountInfo) rows.get(n + 2);
			assertEquals(order[n], row.getEmail());
			assertNull(row.getList());
		}
	}

	@Test
	public void onlyATrueValueIsATrueResponse() {
		service.player("other@example.com").name = "Taken";

		// taken differs from Taken only in case, yet the rename is refused.
		assertFalse(WebServiceClient.isTrueResponse((i) call("updateNameProfiles", "email", cookie, "newName", "taken")));
		assertTrue(WebServiceClient.isTrueResponse((i) call("updateNameProfiles", "email", cookie, "newName", "Free")));
		assertEquals("Free", service.player(EMAIL).name);
		assertFalse(WebServiceClient.isTrueResponse(null));
	}

	@Test
	public void emptyOrFailedRepliesGiveNullAndEmptyLists() {
		// An unknown cookie gives a null reply rather than an exception.
		assertNull(call("findPlayerProfileWithVerAndRef", "email", "ACSID=unknown", "ver", "1"));
		assertTrue(WebServiceClient.toAccounts(null).isEmpty());
		assertTrue(WebServiceClient.toAccountList(null).isEmpty());

		// With the service stopped the call fails and still gives null instead of throwing.
		service.stop();
		assertNull(call("findPlayerProfileWithVerAndRef", "email", cookie, "ver", "1"));
	}
}
