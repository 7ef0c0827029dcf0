/*
 * Builds a dialog that shows one inflated row for each daily-spin win, labelled with the formatted
 * number followed by " tokens". Its only button dismisses it.
 */
package com.pelritec.android.server.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelritec.android.server.Ids;
import com.pelritec.android.server.Layouts;
import com.pelritec.android.server.Strings;

/**
 * Dialog 2: lists the tokens won in the daily spins, one row each, and closes with its button.
 */
public class SpinDialog extends Dialog implements View.OnClickListener {

    public SpinDialog(Activity activity, String[] wins) {
        super(activity);
        setTitle(Strings.ms_ds_def_won);
        setContentView(Layouts.daily_spin);

        // The rows are inflated against this group so they get its layout parameters; because
        // attachToRoot is false, each row must then be added by hand.
        ViewGroup rows = (ViewGroup) findViewById(Ids.tableLayout_ds);
        for (String win : wins) {
            TextView row = (TextView) getLayoutInflater().inflate(Layouts.ds_item, rows, false);
            // Each entry must parse as a whole number once its surrounding spaces are trimmed: "
            // 500" is accepted, but "5.0" or "" throws NumberFormatException out of the
            // constructor. An empty array gives a dialog with no rows.
            row.setText(NumberFormatter.formatNumber(Long.parseLong(win.trim())) + " tokens");
            rows.addView(row);
        }
        findViewById(Ids.button1).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
