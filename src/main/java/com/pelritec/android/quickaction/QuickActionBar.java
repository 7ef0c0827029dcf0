/*
 * Shows a horizontally scrolling row of action items in a popup placed above or below an anchor
 * view. setItems inflates one TextView per QuickActionItem into the items container, hooks each
 * view to one shared ItemClickListener, and stores a weak reference to the view in its item; the
 * listener later uses those references to match a click back to an item index. positionAt measures
 * the layout before display to choose a side, and show resets the scroll position and replays the
 * rack animation.
 */
package com.pelritec.android.quickaction;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.pelritec.android.resources.AnimIds;
import com.pelritec.android.resources.LayoutIds;
import com.pelritec.android.resources.ViewIds;

import java.lang.ref.WeakReference;
import java.util.List;

public class QuickActionBar extends QuickActionPopup {

	private Animation showAnimation;
	private ViewGroup rack;
	private ViewGroup itemsContainer;
	private HorizontalScrollView scrollView;
    /**
     * Raw list set by setItems and read by index in ItemClickListener; both places cast entries to
     * QuickActionItem, so any other element type fails with ClassCastException.
     */
    List items;
	/**
	 * One listener instance serves every item view, so it tells items apart only by comparing the
	 * clicked view with each item's anchorRef.
	 */
	private View.OnClickListener itemClickListener = new ItemClickListener(this);
    
    public QuickActionBar(Context context) {
		super(context);
		
		showAnimation = AnimationUtils.loadAnimation(context, AnimIds.gd_rack);
		showAnimation.setInterpolator(new RackInterpolator(this));
		
		setLayout(LayoutIds.gd_quick_action_bar);
		
		View mainLayout = getContentView();
		rack = (ViewGroup)mainLayout.findViewById(ViewIds.gdi_rack);
		itemsContainer = (ViewGroup)mainLayout.findViewById(ViewIds.gdi_quick_action_items);
		scrollView = (HorizontalScrollView)mainLayout.findViewById(ViewIds.gdi_scroll);
	}
    
    @Override
    protected void clear() {
        super.clear();
        itemsContainer.removeAllViews();
    }
    
	@Override
	protected void positionAt(Rect anchorRect, View mainLayout) {	  
		
		//necessary to receive view dimension before showing (estimate/position is needed here)
		ViewGroup.LayoutParams wrapContent = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mainLayout.setLayoutParams(wrapContent); 
		mainLayout.measure(View.MeasureSpec.makeMeasureSpec(getMaxWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		    
		int rootHeight = mainLayout.getMeasuredHeight();
		int offset = getOffset();
		int yPos = 0;
		// Picks the side with more room. With screen height 800 and an anchor spanning 500 to 560,
		// the 500 above beats the 240 below, so the bar goes on top; with a measured height of 120
		// and an offset of 10, yPos = 500 - 120 + 10 = 390.
		boolean positionTop = anchorRect.top > getScreenHeight() - anchorRect.bottom;
		
		//show on top of anchor if enough room
		if (positionTop) {
                yPos = anchorRect.top - rootHeight + offset;
        } else {
                yPos = anchorRect.bottom - offset;
        }

		showAt(yPos, positionTop);
	}
	
	@Override
	public void show (View anchor) {
	    super.show(anchor);
		scrollView.scrollTo(0, 0);
		rack.startAnimation(showAnimation);
	}
	
	@Override
	protected void setItems(List items) {
		this.items = items;
	    LayoutInflater inflater = LayoutInflater.from(getContext());
		
        final int length = items.size();
        // Views are only appended here; clear() is what empties the container, so calling this
        // twice without clear keeps the earlier views.
        for (int i=0; i<length; i++) {
        	final QuickActionItem item =  (QuickActionItem) items.get(i);
        	TextView itemView = (TextView) inflater.inflate(LayoutIds.gd_quick_action_bar_item, itemsContainer, false);
        	itemView.setText(item.title);
        	itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
        	itemView.setOnClickListener(itemClickListener);
        	itemsContainer.addView(itemView);
        	
        	item.anchorRef = new WeakReference(itemView);
        }
	}
}
