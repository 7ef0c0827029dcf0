/*
 * Holds one action's title, two icons and two flags. QuickActionBar.setItems binds the item to its
 * on-screen TextView through anchorRef, a weak reference, so the item does not keep that view
 * alive.
 */
package com.pelritec.android.quickaction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class QuickActionItem {

    public Drawable normalIcon;
    public Drawable selectedIcon;
    public CharSequence title;
    public boolean dismissOnClick = true;
    public boolean selected = true;
    WeakReference anchorRef;

    public QuickActionItem(Context context, Drawable icon, int titleId) {
        this.normalIcon = icon;
        this.title = context.getResources().getString(titleId);
    }

    public QuickActionItem(Context context, Drawable normalIcon, Drawable selectedIcon, int titleId, boolean dismissOnClick, boolean defState) {
    	this.normalIcon = normalIcon;
    	this.selectedIcon = selectedIcon;
    	this.title = context.getResources().getString(titleId);
        this.dismissOnClick = dismissOnClick;
        this.selected = defState;
	}
    
    /**
     * Returns normalIcon while selected is true and selectedIcon otherwise; the three-argument
     * constructor leaves selectedIcon null.
     */
    public Drawable getIcon() {
    	return selected ? normalIcon : selectedIcon;
    }
    
    /**
     * Needs anchorRef set by setItems first. It does nothing when the view has been collected, is
     * not a TextView, or selectedIcon is null; otherwise it replaces only the top drawable, index
     * 1, and keeps the other three.
     */
    public void updateIcon(boolean selected) {
    	final View anchorView = (View) anchorRef.get();
    	if(anchorView instanceof TextView && selectedIcon != null) {
	    	TextView anchorTextView = (TextView) anchorView;
	    	Drawable arr[] = anchorTextView.getCompoundDrawables();
	    	if(selected)
	    		arr[1] = selectedIcon;
	    	else
	    		arr[1] = normalIcon;
	    	anchorTextView.setCompoundDrawablesWithIntrinsicBounds(arr[0], arr[1], arr[2], arr[3]);
    	}
	}
}
