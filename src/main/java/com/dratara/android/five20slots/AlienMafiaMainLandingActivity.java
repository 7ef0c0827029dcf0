/*
 * Landing screen that shows the main layout with a placeholder balance text, builds a four-item
 * quick action popup and starts the slot game activity from a click handler. A back press does not
 * leave at once. It shows dialog 7, whose exit button finishes the activity and whose other button
 * opens the token purchase flow. Dialogs 1, 7 and 8 are built here with small listener classes
 * that hold this activity, and other ids go to the inherited onCreateDialog. superOnBackPressed
 * lets such a listener reach the inherited back handling past that dialog.
 */
package com.dratara.android.five20slots;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelritec.android.quickaction.OnItemSelectedListener;
import com.pelritec.android.quickaction.QuickActionBar;
import com.pelritec.android.quickaction.QuickActionPopup;
import com.pelritec.android.quickaction.item.ColoredQuickActionItem;
import com.pelritec.android.server.act.DrataRaMainLandingActivity;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.common.AppRater;

public class AlienMafiaMainLandingActivity extends DrataRaMainLandingActivity {

    private QuickActionPopup quickActionMenu;
    /**
     * Created at field initialisation, before onCreate, and attached to the popup in
     * setupQuickActionMenu. It holds this activity so it can toggle sound, share or open the
     * purchase flow on it.
     */
    private OnItemSelectedListener menuListener = new MainLandingMenuListener(this);

    @Override
    public void onBackPressed() {
        // Every back press goes through dialog 7 instead of leaving.
        showDialog(7);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RussianRoulettApp.analytics.trackPageView("/AlienMainLandingActivity");
        setContentView(R.layout.ms_landing_main);

        TextView totalBalance = (TextView) findViewById(R.id.totalBalance);
        // This class never sets another value for it.
        totalBalance.setText("Loading...");
        // onShowBar uses quickActionMenu, so this must run before any tap on the bar.
        setupQuickActionMenu();
        AppRater.checkRateDialog(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder;
        Dialog dialog;
        switch (id) {

        case 1:
            RussianRoulettApp.analytics.trackPageView("/ShowRussianRouletNotEnoughBalance");
            builder = new AlertDialog.Builder(this);
            builder.setTitle("DrataRa");
            builder.setMessage("You don't have enough balance. Buy more or come back tomorrow.");
            builder.setPositiveButton("OK", new LandingDismissListener(this));
            // The negative button opens the token purchase flow, not a plain dismiss.
            builder.setNegativeButton("Buy More Tokens", new LandingBuyTokensListener(this));
            dialog = builder.create();
            break;
        case 7:
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Alien DrataRa");
            builder.setMessage("Come back tomorrow to play a daily bonus game and win more tokens!!!");
            // Exit finishes the activity. The return button does more than close the dialog: it
            // opens the buy-more flow.
            builder.setPositiveButton(getString(R.string.ms_main_exit), new LandingExitListener(this));
            builder.setNegativeButton(getString(R.string.ms_main_return), new LandingReturnListener(this));
            dialog = builder.create();
            break;
        case 8:
            RussianRoulettApp.analytics.trackPageView("/ShowRussianRouletNoVersion");
            builder = new AlertDialog.Builder(this);
            builder.setTitle("DrataRa");
            builder.setMessage("Your installed version is not current, please update.");
            // The only button opens the store page and then runs the inherited back handling.
            builder.setPositiveButton("OK", new LandingMarketListener(this));
            dialog = builder.create();
            break;
        default:
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    public void onRunNGame1(View v) {
        // Takes a View so it can be bound as a click handler; startGameActivity is inherited.
        startGameActivity(DrataRaFive20SlotsActivity.class);
    }

    @Override
    public void onShowBar(View v) {
        RussianRoulettApp.analytics.trackEvent("AlienSlot", "Button", "clickedShowQuickActionMenu", 0);
        quickActionMenu.show(v);
    }

    private void setupQuickActionMenu() {
        quickActionMenu = new QuickActionBar(this);
        // Item order fixes the positions that MainLandingMenuListener switches on: 0 sound, 1
        // share, 2 pay table, 3 buy more. The sound item starts in the state that isSoundOn
        // returns.
        quickActionMenu.addItem(new ColoredQuickActionItem(this, R.drawable.ic_audio_vol,
                R.drawable.ic_audio_vol_mute, R.string.sound_label, false, isSoundOn()));
        quickActionMenu.addItem(new ColoredQuickActionItem(this, R.drawable.gd_action_bar_share,
                R.string.gd_share));
        quickActionMenu.addItem(new ColoredQuickActionItem(this, R.drawable.paytable40,
                R.string.gd_play_table));
        quickActionMenu.addItem(new ColoredQuickActionItem(this, R.drawable.buy40,
                R.string.gd_buy_more));
        quickActionMenu.setOnItemSelectedListener(this.menuListener);

    }

    // Runs the inherited back handling without showing the exit dialog.
    void superOnBackPressed() {
        super.onBackPressed();
    }

}
