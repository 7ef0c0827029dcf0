/*
 * Applies status updates sent to this handler: each message's bundle supplies the owner's status
 * view visibility ("viz") and text ("text").
 */
package com.dratara.android.five20slots.slots;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler
{
	final SlotOrg owner;
	MessageHandler(SlotOrg owner)
	{
		this.owner = owner;
	}
	
	@Override
    public void handleMessage(Message m) 
    {
    	owner.statusView.setVisibility(m.getData().getInt("viz"));
        owner.statusView.setText(m.getData().getString("text"));
    }		
}
