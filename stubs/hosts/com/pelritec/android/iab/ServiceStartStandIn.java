// Stand-in for Android's start of an app's own service: Robolectric only records startService, so this also creates the named service and hands it the command.
package com.pelritec.android.iab;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/** Use it with {@code @Config(shadows = ServiceStartStandIn.class)}. */
@Implements(className = "android.app.ContextImpl")
public class ServiceStartStandIn extends ShadowContextImpl {
	private static int startId;

	@Implementation
	@Override
	protected ComponentName startService(Intent service) {
		ComponentName component = super.startService(service);
		new Handler(Looper.getMainLooper()).post(() -> {
			try {
				Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
				// Android keeps one instance of a running service and passes each further start to
				// it; here every startService builds and creates a new instance, and the start ids
				// are counted across all services.
				Robolectric.buildService(type, service).create().startCommand(0, ++startId);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		});
		return component;
	}
}
