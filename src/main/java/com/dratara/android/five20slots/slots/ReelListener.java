/*
 * Reports a reel view's spin start and stop, passing the sending view.
 */
package com.dratara.android.five20slots.slots;

public interface ReelListener 
{
	public void onSpinStart(MsSlotView sender);
	public void onSpinStop(MsSlotView sender);
}
