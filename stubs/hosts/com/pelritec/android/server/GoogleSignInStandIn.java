// Stand-in for Google's account sign-in: Robolectric's account manager, which also hands out a fresh "ah" token once the old one is invalidated.
package com.pelritec.android.server;

import android.accounts.Account;
import android.accounts.AccountManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * Use it with {@code @Config(shadows = GoogleSignInStandIn.class)}; each fresh token is made known
 * to {@link #service}, the game service's sign-in side.
 */
@Implements(AccountManager.class)
public class GoogleSignInStandIn extends ShadowAccountManager {
	public static GameServiceStandIn service;
	private static int issued;

	@Implementation
	@Override
	protected void invalidateAuthToken(String accountType, String authToken) {
		super.invalidateAuthToken(accountType, authToken);
		// Android's invalidateAuthToken issues no new token; here every account of the type gets
		// one, even an account that never held the invalidated token.
		for (Account account : getAccountsByType(accountType)) {
			String token = "token-" + (++issued);
			service.addGoogleAccount(account.name, token);
			setAuthToken(account, "ah", token);
		}
	}
}
