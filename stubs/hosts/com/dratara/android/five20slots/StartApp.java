// The start: plays Android's part on Robolectric, with the game's web service and Google sign-in on their stand-ins.
package com.dratara.android.five20slots;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.AppConfig;
import com.pelritec.android.server.GameServiceStandIn;
import com.pelritec.android.server.GoogleSignInStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * Run with {@code mvn test -Dtest=StartApp}: signs a Google account in through the picker, waits
 * for the landing to show the balance, prints the landing's texts and saves target/landing.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = GoogleSignInStandIn.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        GameServiceStandIn service = new GameServiceStandIn();
        GoogleSignInStandIn.service = service;
        AppConfig.baseUrl = service.baseUrl();
        String email = System.getProperty("account", "player@example.com");
        service.addGoogleAccount(email, "start-token");

        Application app = RuntimeEnvironment.getApplication();
        Account account = new Account(email, "com.google");
        shadowOf(AccountManager.get(app)).addAccount(account);
        AccountManager.get(app).setAuthToken(account, "ah", "start-token");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity landing = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowActivity landingShadow = shadowOf(landing);

        ShadowActivity.IntentForResult pick = landingShadow.getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(AccountsActivity.class, pick.intent).setup().get();
        System.out.println("Picker offers: " + texts(picker.getWindow().getDecorView()));
        picker.findViewById(com.pelritec.android.server.Ids.connect).performClick();
        waitUntil(picker::isFinishing);
        landingShadow.receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        TextView balance = landing.findViewById(R.id.totalBalance);
        waitUntil(() -> !"Loading...".contentEquals(balance.getText()));

        View screen = landing.getWindow().getDecorView();
        System.out.println("Landing shows: " + texts(screen));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshot", "target/landing.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
        service.stop();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return view.isShown() ? "[" + ((TextView) view).getText() + "] " : "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (!condition.getAsBoolean()) {
            throw new IllegalStateException("the app did not get there in time");
        }
    }
}
