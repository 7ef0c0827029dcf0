/*
 * Shows the buy-tokens offer. showBuyMore builds a dialog without a title and gives every button
 * to one BuyMoreClickListener, which holds the activity, the dialog and the item id. Choosing a
 * pack closes the dialog and starts the purchase of itemId, with the pack's position in PACKS as
 * the payload. "More options" swaps the same dialog's content for a second page whose buttons go
 * to the same listener. Each share button starts a share with a new BonusShareCallback, which
 * grants the bonus only on success.
 */
package com.pelritec.android.server.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.dratara.android.five20slots.R;
import com.pelritec.android.resources2.LoginDialog;
import com.pelritec.android.resources2.ShareCallback;
import com.pelritec.android.resources2.ShareHelper;
import com.pelritec.android.server.Ids;
import com.pelritec.android.server.Layouts;
import com.pelritec.android.server.Strings;
import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.purchase.PurchaseStarter;

/**
 * The buy-tokens offer: six token packs, each bought through in-app billing, and a "more
 * options" page where a share on Facebook or Twitter earns a bonus.
 */
public class TokenDialogs {

	/**
	 * The pack rows of ms_buy_more, in the order of the buy_price_def_* and buy_tokens_def_*
	 * strings they show.
	 */
	static final int[] PACKS = { Ids.ms_buy_more_button_0, Ids.ms_buy_more_button_1, Ids.ms_buy_more_button_2,
			Ids.ms_buy_more_button_3, Ids.ms_buy_more_button_4, Ids.ms_buy_more_button_5 };

	/**
	 * Shows the offer; a chosen pack requests the purchase of itemId.
	 */
	public static void showBuyMore(Activity activity, String itemId) {
		Dialog dialog = new Dialog(activity);
		// Android requires a window feature to be requested before setContentView, so this call
		// must stay above the next line.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(Layouts.ms_buy_more);
		BuyMoreClickListener listener = new BuyMoreClickListener(activity, dialog, itemId);
		// Every pack uses the one listener, which tells packs apart by view id in its default
		// branch.
		for (int pack : PACKS) {
			dialog.findViewById(pack).setOnClickListener(listener);
		}
		dialog.findViewById(Ids.ms_buy_more_tokens_more_options).setOnClickListener(listener);
		dialog.findViewById(Ids.ms_close_buy_more).setOnClickListener(listener);
		dialog.show();
	}

	static class BuyMoreClickListener implements View.OnClickListener {
		final Activity activity;
		final Dialog dialog;
		final String itemId;

		BuyMoreClickListener(Activity activity, Dialog dialog, String itemId) {
			this.activity = activity;
			this.dialog = dialog;
			this.itemId = itemId;
		}

		@Override
		public void onClick(View v) {
			// The share message is read on every click, including clicks that never use it.
			String message = activity.getString(R.string.buy_share_message);
			switch (v.getId()) {
			case Ids.ms_close_buy_more:
				dialog.dismiss();
				break;
			case Ids.ms_buy_more_tokens_more_options:
				// The same dialog turns to the second page.
				dialog.setContentView(Layouts.ms_buy_more_more);
				// setContentView replaced the first page's views, so the second page's buttons,
				// including a new close button with the same id, must be wired again here. The
				// pack listeners on the first page no longer apply.
				dialog.findViewById(Ids.ms_buy_more_button_fb).setOnClickListener(this);
				dialog.findViewById(Ids.ms_buy_more_button_t).setOnClickListener(this);
				dialog.findViewById(Ids.ms_close_buy_more).setOnClickListener(this);
				break;
			case Ids.ms_buy_more_button_fb:
				ShareHelper.share(activity, new BonusShareCallback(activity), activity.getString(Strings.app_name), message);
				break;
			case Ids.ms_buy_more_button_t:
				LoginDialog.show(activity, new BonusShareCallback(activity), message);
				break;
			default:
				// A pack: its number goes along as the developer payload.
				dialog.dismiss();
				// Arrays.binarySearch gives the index only if the ids in PACKS are in ascending
				// order; if they are not, the payload is undefined. Only pack ids reach this
				// branch, because both pages' other buttons have their own cases. For example,
				// ms_buy_more_button_2 sends "2".
				PurchaseStarter.startPurchase(activity, itemId, String.valueOf(java.util.Arrays.binarySearch(PACKS, v.getId())));
			}
		}
	}

	/**
	 * Grants the share bonus when a share succeeds; the other outcomes give nothing.
	 */
	static class BonusShareCallback implements ShareCallback {
		final Activity activity;

		BonusShareCallback(Activity activity) {
			this.activity = activity;
		}

		public void onSuccess() {
			// The bonus is granted only when the hosting activity is an
			// AbstractRussianRouletActivity. From any other activity a successful share earns
			// nothing.
			if (activity instanceof AbstractRussianRouletActivity) {
				((AbstractRussianRouletActivity) activity).grantBonus();
			}
		}

		public void onError(String error) {
		}

		public void onErrorWithMessage(String msg, String descr) {
		}

		public void onCancel() {
		}

		public void onDismiss() {
		}

		public void onConfirm() {
		}
	}
}
