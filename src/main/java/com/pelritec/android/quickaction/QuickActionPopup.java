/*
 * Base for popup bars of actions anchored to a view. addItem appends to the shared item list,
 * clears each item's anchorRef and then calls the subclass's setItems to rebuild the views. show
 * records the anchor's rectangle on screen and calls positionAt, which places the popup through
 * showAt with a row and a side. showAt reads the anchor and rectangle that show stored, so it runs
 * only after show. setLayout must come before show, since both show and showAt work on the content
 * view.
 */
package com.pelritec.android.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelritec.android.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup base of the quick-action bars: keeps the items and the listener, works out where the
 * anchor is and shows the content there with its arrow pointing at the anchor. Subclasses build
 * the item views (setItems) and choose the popup's position (positionAt).
 */
public abstract class QuickActionPopup extends PopupWindow {

	private final Context context;
	/**
	 * Raw list of QuickActionItem; clear casts every element, so adding any other type throws
	 * ClassCastException there.
	 */
	private final List items = new ArrayList();
	private OnItemSelectedListener onItemSelectedListener;
	private View anchor;
	/**
	 * Reused on every show; it holds the anchor's last measured bounds in screen coordinates.
	 */
	private final Rect anchorRect = new Rect();

	public QuickActionPopup(Context context) {
		super(context);
		this.context = context;
		// A background lets a touch outside the popup or the back key close it.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setFocusable(true);
		setOutsideTouchable(true);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public Context getContext() {
		return context;
	}

	public void setLayout(int layoutId) {
		// Inflated with no parent, so the layout parameters on the layout's root view are not
		// applied.
		setContentView(LayoutInflater.from(context).inflate(layoutId, null));
	}

	/**
	 * Appends the item and has the bar rebuild all item views.
	 */
	public void addItem(QuickActionItem item) {
		items.add(item);
		// Every add rebuilds all item views, so adding n items one by one rebuilds n times.
		clear();
		setItems(items);
	}

	public List getItems() {
		return items;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	public OnItemSelectedListener getOnItemSelectedListener() {
		return onItemSelectedListener;
	}

	/**
	 * Drops the items' links to their old views; setItems gives them new ones.
	 */
	protected void clear() {
		for (Object item : items) {
			((QuickActionItem) item).anchorRef = null;
		}
	}

	/**
	 * Measures the anchor's rectangle on screen and lets the subclass place the popup.
	 */
	public void show(View anchor) {
		this.anchor = anchor;
		int[] location = new int[2];
		// Screen coordinates, the same space that showAtLocation with NO_GRAVITY places the popup
		// in.
		anchor.getLocationOnScreen(location);
		anchorRect.set(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
		positionAt(anchorRect, getContentView());
	}

	/**
	 * Shows the popup at screen row y across the screen's width. The arrow on the anchor's side is
	 * shown (the lower one when the popup is above the anchor) under the anchor's middle.
	 */
	protected void showAt(int y, boolean above) {
		View content = getContentView();
		View shown = content.findViewById(above ? ViewIds.gdi_arrow_down : ViewIds.gdi_arrow_up);
		View hidden = content.findViewById(above ? ViewIds.gdi_arrow_up : ViewIds.gdi_arrow_down);
		hidden.setVisibility(View.GONE);
		shown.setVisibility(View.VISIBLE);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) shown.getLayoutParams();
		// Centres the arrow under the anchor: an anchor centred at x 300 with a 40-pixel arrow
		// gives a left margin of 280, and the margin is clamped to 0 for anchors near the left
		// edge.
		params.leftMargin = Math.max(0, anchorRect.centerX() - shown.getMeasuredWidth() / 2);
		shown.setLayoutParams(params);

		// The popup spans the full screen width from x 0, so a margin measured from the popup's
		// left edge matches the anchor's screen x.
		setWidth(getMaxWidth());
		showAtLocation(anchor, Gravity.NO_GRAVITY, 0, y);
	}

	public int getMaxWidth() {
		return getDisplayMetrics().widthPixels;
	}

	public int getScreenHeight() {
		return getDisplayMetrics().heightPixels;
	}

	/**
	 * How far the popup reaches over the anchor's edge, so the arrow's tip touches it: 2dp.
	 */
	public int getOffset() {
		// For example, a density of 1.5 gives round(3.0), which is 3 pixels.
		return Math.round(2 * getDisplayMetrics().density);
	}

	private DisplayMetrics getDisplayMetrics() {
		return context.getResources().getDisplayMetrics();
	}

	/**
	 * Gets the anchor's screen rectangle and the content view; an implementation places the popup
	 * by calling showAt.
	 */
	protected abstract void positionAt(Rect anchorRect, View contentView);

	/**
	 * Gets the whole list after clear has dropped the old anchorRef links.
	 */
	protected abstract void setItems(List items);
}
