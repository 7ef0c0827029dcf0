/*
 * Five-reel slot game screen with up to twenty paylines. onCreate looks up the five MsSlotView
 * reels, gives each its symbol strip, speed and number, and registers listeners, with the fifth
 * reel also carrying the spin-state and stop-sound listeners. It then replaces the shared static
 * game loop and builds the quick action popup. onStartSpin checks that the bet times the line
 * count fits the balance, disables the controls, records the stake and gives each reel a random
 * target and a spin count. When the fifth reel stops, SpinStateListener stores visibleSymbols in
 * lastSpinResult and posts to spinEndHandler. onPause pauses the loop, onResume starts it if it is
 * not running and sets mode 4, and a back press stops it.
 */
package com.dratara.android.five20slots;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelritec.android.quickaction.OnItemSelectedListener;
import com.pelritec.android.quickaction.QuickActionBar;
import com.pelritec.android.quickaction.QuickActionPopup;
import com.pelritec.android.quickaction.item.ColoredQuickActionItem;
import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.common.NumberFormatter;
import com.pelritec.android.server.common.SoundPlayer;
import com.pelritec.android.server.common.TokenDialogs;
import com.dratara.android.five20slots.game.ReelConfig;
import com.dratara.android.five20slots.game.ReelPosition;
import com.dratara.android.five20slots.game.WinningLine;
import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ModeThread;
import com.dratara.android.five20slots.slots.ReelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class DrataRaFive20SlotsActivity extends AbstractRussianRouletActivity {
    private QuickActionPopup quickActionMenu;
    /**
     * Static, so one loop is shared by every instance, and each onCreate stops and replaces it.
     */
    private static ModeThread gameLoop;
    /**
     * Reel n draws ReelConfig.symbolImagesN and takes payline path entries 2n-2 and 2n-1.
     */
    MsSlotView slotView1;
    MsSlotView slotView2;
    MsSlotView slotView3;
    MsSlotView slotView4;
    MsSlotView slotView5;

    /**
     * The same five reels in screen order. onStartSpin walks this list to hand out spin counts 1
     * to 5.
     */
    ArrayList<MsSlotView> reels = new ArrayList<MsSlotView>();
    /**
     * Set true by SpinStateListener on spin start and false when the fifth reel stops.
     */
    boolean spinning = false;

    Resources resources;

    /**
     * Added only to the fifth reel in onCreate.
     */
    ReelListener spinStateListener = new SpinStateListener(this);
    boolean winLineShown = false;
    Handler winHandler = new WinHandler(this);

    /**
     * Fifteen-slot snapshot from visibleSymbols, taken when the fifth reel stops. It is null until
     * the first spin ends.
     */
    int[] lastSpinResult;
    ArrayList<WinningLine> winningLines = new ArrayList<WinningLine>();
    /**
     * Receives empty message 0 from SpinStateListener after lastSpinResult has been set.
     */
    Handler spinEndHandler = new SpinEndHandler(this);

    /**
     * True from onPause until the next onResume.
     */
    boolean paused = false;

    Paint paint;

    /**
     * Raw map from a drawable resource id (autoboxed int) to its scaled Bitmap, filled by
     * getScaledBitmap.
     */
    HashMap bitmapCache = new HashMap();

    Random random = new Random();

    /**
     * At most one player is held at a time; playSound releases the old one before it creates
     * another.
     */
    private MediaPlayer soundPlayer = null;
    ReelListener reelSoundController = new ReelSoundController (this);
    ReelListener reelLoopSoundController = new ReelLoopSoundController(this);

    /**
     * Number of active paylines, kept from 1 to 20 by the line buttons. The total stake is
     * currentBet times this value.
     */
    int playLines = 20;

    /**
     * doubleBet allows a doubled bet only while it is below maxBetLimit + 4 (1028). So 512 can
     * double to 1024, but 1024 cannot double to 2048.
     */
    int maxBetLimit = 1024;

    /**
     * lineIndex must be a valid index into both ReelConfig.paylinePaths and ReelConfig.paylineColors.
     * Each line gives ten positions, two per reel, and a colour as alpha, red, green and blue.
     */
    void showPayLines(int lineIndex) {
        ReelPosition[] reelPositions = ReelConfig.paylinePaths[lineIndex];
        int[] color = ReelConfig.paylineColors[lineIndex];

        this.paint.setARGB(color[0], color[1], color[2], color[3]);

        // Reel 1 takes path entries 0 and 1, and reel 5 takes entries 8 and 9.
        this.slotView1.setShowPayLines(reelPositions[0], reelPositions[1], paint);
        this.slotView2.setShowPayLines(reelPositions[2], reelPositions[3], paint);
        this.slotView3.setShowPayLines(reelPositions[4], reelPositions[5], paint);
        this.slotView4.setShowPayLines(reelPositions[6], reelPositions[7], paint);
        this.slotView5.setShowPayLines(reelPositions[8], reelPositions[9], paint);
    }

    /**
     * With stopOnly true it stops the current player if it is playing, releases it and sets the
     * field to null; soundId is ignored. Otherwise it does the same cleanup and then creates and
     * starts a player for soundId. Any exception is swallowed, so a failed sound never reaches the
     * caller.
     */
    void playSound(int soundId, boolean stopOnly) {
        try {
            if (stopOnly) {
                if ((this.soundPlayer != null) && (this.soundPlayer.isPlaying())) {
                    this.soundPlayer.stop();
                    this.soundPlayer.release();
                    this.soundPlayer = null;
                } else if (this.soundPlayer != null) {
                    this.soundPlayer.release();
                    this.soundPlayer = null;
                }
            } else {
                if ((this.soundPlayer != null) && (this.soundPlayer.isPlaying())) {
                    try {
                        this.soundPlayer.stop();
                        this.soundPlayer.release();
                        this.soundPlayer = null;
                    } catch (Exception e) {
                    }
                } else if (this.soundPlayer != null) {
                    this.soundPlayer.stop();
                    this.soundPlayer.release();
                    this.soundPlayer = null;
                }

                // MediaPlayer.create returns null on failure, so start then throws and the outer
                // catch leaves soundPlayer null.
                this.soundPlayer = MediaPlayer.create(this, soundId);
                this.soundPlayer.start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * For each active line from 0 to playLines - 1 it recolours the shared paint and hands that
     * line's path to all five reels, using the same mapping as showPayLines. playLines must not
     * exceed the number of configured paths.
     */
    private void refreshPayLines(boolean visible, boolean more) {
        for (int i = 0; i < this.playLines; i++) {
            ReelPosition[] reelPositions = ReelConfig.paylinePaths[i];
            int[] color = ReelConfig.paylineColors[i];
            this.paint.setARGB(color[0], color[1], color[2], color[3]);

            this.slotView1.setShowPayLines(reelPositions[0], reelPositions[1], paint);
            this.slotView2.setShowPayLines(reelPositions[2], reelPositions[3], paint);
            this.slotView3.setShowPayLines(reelPositions[4], reelPositions[5], paint);
            this.slotView4.setShowPayLines(reelPositions[6], reelPositions[7], paint);
            this.slotView5.setShowPayLines(reelPositions[8], reelPositions[9], paint);
        }
    }

    // Symbols above, on and below the middle row of each reel; index 0 stays unused.
    final int[] visibleSymbols() {
        // Slots 1 to 5 hold the row above, 6 to 10 the middle row at targetIndex, and 11 to 15 the
        // row below, in reel order within each row.
        int[] result = new int[16];

        // The strip wraps at 32 symbols: a targetIndex of 0 reads index 31 for the row above.
        result[1] = ReelConfig.symbolImages1[(this.slotView1.targetIndex == 0 ? 31 : this.slotView1.targetIndex - 1)];
        result[2] = ReelConfig.symbolImages2[(this.slotView2.targetIndex == 0 ? 31 : this.slotView2.targetIndex - 1)];
        result[3] = ReelConfig.symbolImages3[(this.slotView3.targetIndex == 0 ? 31 : this.slotView3.targetIndex - 1)];
        result[4] = ReelConfig.symbolImages4[(this.slotView4.targetIndex == 0 ? 31 : this.slotView4.targetIndex - 1)];
        result[5] = ReelConfig.symbolImages5[(this.slotView5.targetIndex == 0 ? 31 : this.slotView5.targetIndex - 1)];

        result[6] = ReelConfig.symbolImages1[this.slotView1.targetIndex];
        result[7] = ReelConfig.symbolImages2[this.slotView2.targetIndex];
        result[8] = ReelConfig.symbolImages3[this.slotView3.targetIndex];
        result[9] = ReelConfig.symbolImages4[this.slotView4.targetIndex];
        result[10] = ReelConfig.symbolImages5[this.slotView5.targetIndex];

        // A targetIndex of 31 reads index 0 for the row below.
        result[11] = ReelConfig.symbolImages1[(this.slotView1.targetIndex + 1 >= 32 ? 0 : this.slotView1.targetIndex + 1)];
        result[12] = ReelConfig.symbolImages2[(this.slotView2.targetIndex + 1 >= 32 ? 0 : this.slotView2.targetIndex + 1)];
        result[13] = ReelConfig.symbolImages3[(this.slotView3.targetIndex + 1 >= 32 ? 0 : this.slotView3.targetIndex + 1)];
        result[14] = ReelConfig.symbolImages4[(this.slotView4.targetIndex + 1 >= 32 ? 0 : this.slotView4.targetIndex + 1)];
        result[15] = ReelConfig.symbolImages5[(this.slotView5.targetIndex + 1 >= 32 ? 0 : this.slotView5.targetIndex + 1)];

        return result;
    }

    /**
     * The total is computed as a long. For example, 20 lines at a bet of 8 shows 160.
     */
    private void updateTotalMultiBet() {
        long totalBet = this.playLines * this.currentBet;
        ((TextView) findViewById(R.id.totalMultyBet)).setText(NumberFormatter.formatNumber(totalBet));
    }

    /**
     * Subtracts half the bet rounded down, so the part kept rounds up: 7 becomes 4, 2 becomes 1,
     * and 1 stays 1 while still returning true. It returns false only when the bet is already zero
     * or negative. The sound plays either way, and the display is refreshed only when userAction
     * is true.
     */
    @Override
    public boolean lowerBet(View v, boolean userAction)
    {
        SoundPlayer.play(this, R.raw.add_bet);
        if (this.currentBet - this.currentBet / 2L > 0L) {
            this.currentBet -= this.currentBet / 2L;
            if (userAction)
                updateBetDisplay();
            return true;
        }
        return false;
    }

    /**
     * Also refreshes the total stake, because that value depends on currentBet.
     */
    @Override
    protected void updateBetDisplay()
    {
        ((TextView)findViewById(R.id.totalBet)).setText(NumberFormatter.formatNumber(this.currentBet));
        updateTotalMultiBet();
    }

    /**
     * Runs two checks in order. First, the doubled bet across all active lines must be strictly
     * below the balance, or the purchase dialog opens. Second, the doubled bet must be below
     * maxBetLimit + 4, or the method just returns false. Example: with a balance of 400, 20 lines
     * and a bet of 8, 16 × 20 = 320 < 400, so the bet becomes 16. At 16, 32 × 20 = 640 fails and
     * the dialog opens.
     */
    public boolean doubleBet(View v, boolean userAction)
    {
        SoundPlayer.play(this, R.raw.add_bet);
        if ((this.currentBet + this.currentBet) * this.playLines < this.balance) {
            if (this.currentBet + this.currentBet < this.maxBetLimit + 4) {
                this.currentBet += this.currentBet;
                if (userAction)
                    updateBetDisplay();
                return true;
            }
        } else {
            TokenDialogs.showBuyMore(this, "ms_test_get");
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Clears the static loop's running flag first. onResume uses isRunning to decide whether
        // to start it again.
        gameLoop.setRunning(false);
        super.onBackPressed();
    }

    @Override
    public void onClickLess(View v) {
        lowerBet(v, true);
    }

    /**
     * The count never goes below 1. The pay lines are redrawn even when the count did not change.
     */
    public void onClickLessLines(View v) {
        SoundPlayer.play(this, R.raw.add_bet);
        if (this.playLines > 1) {
            this.playLines -= 1;
            TextView tv = (TextView) findViewById(R.id.msPlayLines);
            tv.setText(String.valueOf(this.playLines));
            updateTotalMultiBet();
        }
        refreshPayLines(false, false);
    }

    public void onClickMore(View v) {
        doubleBet(v, true);
    }

    /**
     * Adds a line only if the bet times the new count does not exceed the balance. For example, a
     * bet of 10, a balance of 150 and 15 lines gives 10 × 16 = 160 > 150, so it returns before
     * redrawing. At 20 lines nothing changes, but the lines are still redrawn.
     */
    public void onClickMoreLines(View v) {
        SoundPlayer.play(this, R.raw.add_bet);
        if (this.playLines < 20) {
            if (this.currentBet * (this.playLines + 1) > this.balance)
                return;
            this.playLines += 1;
            TextView tv = (TextView) findViewById(R.id.msPlayLines);
            tv.setText(String.valueOf(this.playLines));
            updateTotalMultiBet();
        }
        refreshPayLines(false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ms_five20_slot_main);

        this.slotView1 = ((MsSlotView) findViewById(R.id.slot_1));
        this.slotView1.setImageSet(ReelConfig.symbolImages1);
        this.slotView1.speed = 170;
        this.slotView1.reelNumber = 1;
        this.slotView1.addListener(this.reelLoopSoundController);
        this.reels.add(this.slotView1);

        this.slotView2 = ((MsSlotView) findViewById(R.id.slot_2));
        this.slotView2.setImageSet(ReelConfig.symbolImages2);
        this.slotView2.speed = 170;
        this.slotView2.reelNumber = 2;
        this.slotView2.addListener(this.reelLoopSoundController);
        this.reels.add(this.slotView2);

        this.slotView3 = ((MsSlotView) findViewById(R.id.slot_3));
        this.slotView3.setImageSet(ReelConfig.symbolImages3);
        this.slotView3.speed = 170;
        this.slotView3.reelNumber = 3;
        this.slotView3.addListener(this.reelLoopSoundController);
        this.reels.add(this.slotView3);

        this.slotView4 = ((MsSlotView) findViewById(R.id.slot_4));
        this.slotView4.setImageSet(ReelConfig.symbolImages4);
        this.slotView4.speed = 170;
        this.slotView4.reelNumber = 4;
        this.slotView4.addListener(this.reelLoopSoundController);
        this.reels.add(this.slotView4);

        this.slotView5 = ((MsSlotView) findViewById(R.id.slot_5));
        this.slotView5.setImageSet(ReelConfig.symbolImages5);
        this.slotView5.speed = 170;
        this.slotView5.reelNumber = 5;
        // Only reel 5 gets the spin-state and stop-sound listeners, so end-of-spin handling
        // follows the reel that onStartSpin gives the most spins.
        this.slotView5.addListener(this.spinStateListener);
        this.slotView5.addListener(this.reelSoundController);
        this.slotView5.addListener(this.reelLoopSoundController);
        this.reels.add(this.slotView5);

        // Kept for the resource decodes in getScaledBitmap.
        this.resources = getResources();

        // The loop is built after the reels are looked up, and it receives this activity. A loop
        // left by an earlier instance is stopped first.
        if (gameLoop != null)
            gameLoop.setRunning(false);
        gameLoop = new SpinTicker(this, this, new Handler());

        // Shared paint for the payline strokes, 10 pixels wide and antialiased. showPayLines and
        // refreshPayLines recolour it per line, so the green set here lasts only until the first
        // of those calls.
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setARGB(255, 0, 255, 0);
        this.paint.setStrokeWidth(10.0F);
        // onShowBar uses quickActionMenu, so this must finish before any tap on the bar.
        setupQuickActionMenu();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder;
        Dialog dialog;
        switch (id) {
        // Ids 1, 7 and 8 mirror the landing screen's dialogs but use this activity's own listener
        // classes.
        case 1:
            RussianRoulettApp.analytics.trackPageView("/ShowRussianRouletNotEnoughBalance");
            builder = new AlertDialog.Builder(this);
            builder.setTitle("DrataRa");
            builder.setMessage("You don't have enough balance. Buy more or come back tomorrow.");
            builder.setPositiveButton("OK", new BalanceDismissListener(this));
            builder.setNegativeButton("Buy More Tokens", new BalanceBuyTokensListener(this));
            dialog = builder.create();
            break;
        case 7:
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Alien DrataRa");
            builder.setMessage("Come back tomorrow to play a daily bonus game and win more tokens!!!");
            builder.setPositiveButton(getString(R.string.ms_main_exit), new ExitDialogListener(this));
            builder.setNegativeButton(getString(R.string.ms_main_return), new BuyTokensListener(this));
            dialog = builder.create();
            break;
        case 8:
            RussianRoulettApp.analytics.trackPageView("/ShowRussianRouletNoVersion");
            builder = new AlertDialog.Builder(this);
            builder.setTitle("DrataRa");
            builder.setMessage("Your installed version is not current, please update.");
            builder.setPositiveButton("OK", new RateAppListener(this));
            dialog = builder.create();
            break;
        // Id 9 has a single button, handled by DownloadDismissListener.
        case 9:
            RussianRoulettApp.analytics.trackPageView("/ShowRussianRouletDownloadGame");
            builder = new AlertDialog.Builder(this);
            builder.setTitle("DrataRa");

            builder.setMessage(getString(R.string.ms_main_download_game));
            builder.setPositiveButton("OK", new DownloadDismissListener(this));
            dialog = builder.create();
            break;
        default:
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    protected void onPause() {
        super.onPause();
        gameLoop.pause();
        this.paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // setRunning(true) goes with start(), so a later resume skips this block while the loop
        // reports running. setMode(4) runs on every resume.
        if (!gameLoop.isRunning()) {
            gameLoop.setRunning(true);
            gameLoop.start();
            gameLoop.startDelay();
        }
        gameLoop.setMode(4);

        this.paused = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.w(getClass().getName(), "SIS called");
    }

    public void onShowBar(View v) {
        RussianRoulettApp.analytics.trackEvent("AlienSlot", "Button", "clickedShowQuickActionMenu", 0);
        this.quickActionMenu.show(v);
    }

    /**
     * The stake is currentBet × playLines, and a stake equal to the balance is allowed. For
     * example, a bet of 10 on 20 lines spins with a balance of 200, but a balance of 199 only
     * opens the purchase dialog.
     */
    public void onStartSpin(View v) {
        if (this.currentBet * this.playLines > this.balance) {
            TokenDialogs.showBuyMore(this, "ms_test_get");
        } else {
            this.stopBalanceAnimation = true;

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.spin_button_bw);
            v.invalidate();
            // With stopOnly true the id is ignored and only the current player is released.
            playSound(1, true);

            ImageButton lessButton = ((ImageButton) findViewById(R.id.lessButton));
            lessButton.setEnabled(false);
            lessButton.setImageResource(R.drawable.green_plus_minus_md_bw);

            ImageButton moreButton = ((ImageButton) findViewById(R.id.moreButton));
            moreButton.setEnabled(false);
            moreButton.setImageResource(R.drawable.green_plus_minus_hi_md_bw);

            ImageButton lessButtonLines = ((ImageButton) findViewById(R.id.lessButtonLines));
            lessButtonLines.setEnabled(false);
            lessButtonLines.setImageResource(R.drawable.green_plus_minus_md_bw);

            ImageButton moreButtonLines = ((ImageButton) findViewById(R.id.moreButtonLines));
            moreButtonLines.setEnabled(false);
            moreButtonLines.setImageResource(R.drawable.green_plus_minus_hi_md_bw);

            // The cast applies to currentBet alone, before the multiplication by playLines.
            RussianRoulettApp.analytics.trackEvent("AlienMafiaScrollingFinished", "Button", "betspin", (int) this.currentBet * this.playLines);
            recordWinLoss(this.balance, -(this.currentBet * this.playLines));
            int i = 1;
            for (MsSlotView reel : this.reels) {
                reel.spinsLeft = i;
                reel.lastTurn = false;
                reel.allStopped = false;

                // The bound for every reel comes from symbolImages1's length. spinsLeft grows by
                // one per reel in list order, so reel 5 gets 5.
                reel.targetIndex = this.random.nextInt(ReelConfig.symbolImages1.length);
                reel.notifySpinStart();
                i++;
            }
        }
    }

    /**
     * Holds the same four items as the landing screen. The listener comes from the field
     * initialiser below, which runs at construction, before onCreate.
     */
    private void setupQuickActionMenu() {
        this.quickActionMenu = new QuickActionBar(this);
        this.quickActionMenu.addItem(new ColoredQuickActionItem(this, R.drawable.ic_audio_vol,
                R.drawable.ic_audio_vol_mute, R.string.sound_label, false, isSoundOn()));
        this.quickActionMenu.addItem(new ColoredQuickActionItem(this,
                R.drawable.gd_action_bar_share, R.string.gd_share));
        this.quickActionMenu.addItem(new ColoredQuickActionItem(this,
                R.drawable.paytable40, R.string.gd_play_table));
        this.quickActionMenu.addItem(new ColoredQuickActionItem(this,
                R.drawable.buy40, R.string.gd_buy_more));
        this.quickActionMenu.setOnItemSelectedListener(this.quickActionListener);
    }

    private OnItemSelectedListener quickActionListener = new QuickActionListener(this);
    /**
     * On a miss it decodes the resource at full size, scales it with filtering to width × height/3
     * and caches it. The division is integer division, so a height of 100 gives 33 pixels. A hit
     * returns the stored bitmap whatever width and height are passed.
     */
    public Bitmap getScaledBitmap(int resource, int width, int height) {
        Bitmap bitmap;
        if (this.bitmapCache.containsKey(resource)) {
            bitmap = (Bitmap) this.bitmapCache.get(resource);
        } else {
            Bitmap b = BitmapFactory.decodeResource(this.resources, resource);
            bitmap = Bitmap.createScaledBitmap(b, width, height / 3, true);
            // At the decoded size the scaled bitmap is the decoded one itself, which stays.
            if (bitmap != b)
                b.recycle();
            this.bitmapCache.put(resource, bitmap);
        }
        return bitmap;
    }

    // Runs the inherited back handling without stopping the game loop.
    void superOnBackPressed() {
        super.onBackPressed();
    }
}
