/*
 * Robolectric tests of the quick-action bar. Each test signs a player in with a stored cookie
 * against GameServiceStandIn, opens the landing, and waits until it shows the balance of 5,000.
 * openBar taps a button, takes the latest popup and checks its four items. Item 0 toggles sound, 1
 * shares a picture, 2 opens the pay table in the game, and 3 opens the buy-tokens offer. The music
 * stream's volume and AppConfig.baseUrl are shared, process-wide state that setup overwrites, and
 * the service is stopped after every test.
 */
package com.dratara.android.five20slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.AppConfig;
import com.pelritec.android.server.AppPreferences;
import com.pelritec.android.server.GameServiceStandIn;
import com.pelritec.android.server.TestSupport;
import com.pelritec.android.server.common.ScreenShareProvider;
import com.pelritec.android.resources.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 6: the quick-action bar on the landing and in the game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickActionBarTest {
    static final String EMAIL = "bar@example.com";

    GameServiceStandIn service;
    Application app;
    AudioManager audio;
    AlienMafiaMainLandingActivity landing;

    @Before
    public void signedInLanding() throws Exception {
        // Every sound source is given media info (1000 ms long, no preparation delay) so that
        // players the app creates can play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        service = new GameServiceStandIn();
        AppConfig.baseUrl = service.baseUrl();
        service.addGoogleAccount(EMAIL, "bar-token");
        service.player(EMAIL);
        app = RuntimeEnvironment.getApplication();
        // Robolectric installs no providers of the manifest by itself.
        Robolectric.setupContentProvider(ScreenShareProvider.class, app.getPackageName() + ".screenshare");
        // Sound is on: the music stream has a volume.
        audio = (AudioManager) app.getSystemService(Application.AUDIO_SERVICE);
        // The music volume is set before the landing starts, so the first press of the sound item
        // mutes the stream.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // The stored cookie makes the landing open signed in, where it calls the service for the
        // balance.
        TestSupport.storeSignIn(EMAIL, AccountsActivity.getAuthCookie("bar-token", null));
        landing = Robolectric.buildActivity(AlienMafiaMainLandingActivity.class).setup().get();
        // The balance arrives from the service call, so setup waits for the formatted "5,000"
        // before any test taps.
        TestSupport.waitUntil(() -> "5,000".contentEquals(((TextView) landing.findViewById(R.id.totalBalance)).getText()));
    }

    @After
    public void stop() {
        service.stop();
    }

    /** Taps the button with that word and returns the items of the popup it shows. */
    ViewGroup openBar(Activity activity, String word) {
        TestSupport.tap(activity, word);
        PopupWindow bar = shadowOf(app).getLatestPopupWindow();
        assertTrue(bar.isShowing());
        ViewGroup items = (ViewGroup) bar.getContentView().findViewById(ViewIds.gdi_quick_action_items);
        // All four items must be present, because the tests pick actions by position.
        assertEquals(4, items.getChildCount());
        assertEquals("Sound", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("Buy tokens", ((TextView) items.getChildAt(3)).getText().toString());
        return items;
    }

    Object topIcon(ViewGroup items) {
        // Index 1 of the compound drawables is the top one, the order being left, top, right,
        // bottom.
        return ((TextView) items.getChildAt(0)).getCompoundDrawables()[1];
    }

    /** The started chooser sends, by e-mail, a JPEG of the view the size it is on screen. */
    void assertSharedPicture(Activity activity, int viewId) throws Exception {
        // This consumes the next started activity, so each share must be checked before anything
        // else is started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Left open: closing a descriptor stream needs java.io opened to Robolectric on Java 17.
        Bitmap bitmap = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(picture));
        View view = activity.findViewById(viewId);
        // The picture is compared in pixels against the view's laid-out size, not against the size
        // of the screen.
        assertEquals(view.getWidth(), bitmap.getWidth());
        assertEquals(view.getHeight(), bitmap.getHeight());
    }

    @Test
    public void landingBarTogglesSoundSharesAndOffersTokens() throws Exception {
        ViewGroup items = openBar(landing, "More");
        Object soundOnIcon = topIcon(items);

        items.getChildAt(0).performClick();
        // The first press mutes the stream, saves "sound" as true, changes the icon and leaves the
        // bar open.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertTrue(AppPreferences.getPrefs(app).getBoolean("sound", false));
        assertNotSame(soundOnIcon, topIcon(items));
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());

        // A device reports a muted stream's volume as 0; Robolectric's audio manager does not.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        items.getChildAt(0).performClick();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        // Unmuting brings back the very same drawable object as before, not merely an equal one.
        assertSame(soundOnIcon, topIcon(items));

        items.getChildAt(1).performClick();
        assertSharedPicture(landing, R.id.linearLayout2);

        // A fresh bar is opened here before choosing "Buy tokens".
        openBar(landing, "More").getChildAt(3).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        assertTrue(offer.isShowing());
    }

    @Test
    public void gameBarOpensPayTableSharesReelsAndOffersTokens() throws Exception {
        // onRunNGame1 records the game intent, which is then used to build the game activity
        // directly.
        landing.onRunNGame1(null);
        Intent start = shadowOf(landing).getNextStartedActivity();
        DrataRaFive20SlotsActivity game = Robolectric.buildActivity(DrataRaFive20SlotsActivity.class, start).setup().get();
        // In the game, the bar is opened by the button labelled with the slots_menu string.
        String menu = game.getString(R.string.slots_menu);

        // In the game, item 2 opens the pay table, which holds an ms_close button.
        openBar(game, menu).getChildAt(2).performClick();
        Dialog payTable = ShadowDialog.getLatestDialog();
        assertTrue(payTable.isShowing());
        assertNotNull(payTable.findViewById(R.id.ms_close));
        payTable.dismiss();

        openBar(game, menu).getChildAt(1).performClick();
        assertSharedPicture(game, R.id.ms_reels_linearLayout2);

        openBar(game, menu).getChildAt(3).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer has to be a new dialog, not the pay table reported a second time.
        assertNotSame(payTable, offer);
        assertTrue(offer.isShowing());
    }
}
