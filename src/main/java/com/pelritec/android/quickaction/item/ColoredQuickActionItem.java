/*
 * Builds QuickActionItems from drawable resource ids, loading each icon through loadDrawable,
 * which applies one static LightingColorFilter shared by every icon it loads.
 */
package com.pelritec.android.quickaction.item;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;

import com.pelritec.android.quickaction.QuickActionItem;

public class ColoredQuickActionItem extends QuickActionItem {
	
	private static final ColorFilter colorFilter = new LightingColorFilter(0xFF000000, 0xFF000000);

	public ColoredQuickActionItem(Context context, int drawableId, int titleId) {
		super(context, loadDrawable(context, drawableId), titleId);
	}

	
	public ColoredQuickActionItem(Context context,
			int normalDrawableId, int selectedDrawableId, int textId,
			boolean needDismiss, boolean defState) {
		super(context,
				loadDrawable(context, normalDrawableId),
				loadDrawable(context, selectedDrawableId),
				textId,
				needDismiss,
				defState);
	}


	/**
	 * Both constructors call this inside their super calls, which a static method allows. The
	 * six-argument form loads both ids, so each id must name an existing drawable, or getDrawable
	 * throws Resources.NotFoundException.
	 */
	private static Drawable loadDrawable(Context ctx, int drawableId) {
		Drawable icon = ctx.getResources().getDrawable(drawableId);
        icon.setColorFilter(colorFilter);
        return icon;
	}
}
