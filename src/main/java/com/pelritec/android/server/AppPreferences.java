/*
 * Picks which SharedPreferences the app reads and writes, and remembers that choice. resolvePrefs
 * first reads a package name from a private preferences file. It then tries that package's default
 * preferences through createPackageContext, falling back to RussianRoulettApp.packageName and
 * finally to the private file itself. getPrefs is the entry point the rest of the code calls. Each
 * resolution writes the chosen package name back, so the next call starts from the package that
 * was last used.
 */
package com.pelritec.android.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelritec.android.server.app.RussianRoulettApp;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AppPreferences {


	
	
	/**
	 * Built from this class's Java package name, e.g. "com.pelritec.android.server.UPDATE_UI", not
	 * from the installed application id.
	 */
	public static final String updateUiAction = getOwnPackageName() + ".UPDATE_UI";
	
	private static final Map cache = new HashMap();
	
	/**
	 * Name of the private file that stores the chosen package name; it is also the last-resort
	 * store when no package context can be created.
	 */
	private static final String prefsName =  "mafiaspinmobile".toUpperCase(Locale.ENGLISH) + "_PREFS"; 
	public static SharedPreferences getPrefs(Context context) {
		
		return resolvePrefs(context);
	}

	private static String getOwnPackageName() {
		return AppPreferences.class.getPackage().getName();
	}

	
	/**
	 * Always returns false; the context is never read.
	 */
	public static boolean isFeatureEnabled( Context context ){
		
		
	
			return false;
		
	}

	public static SharedPreferences resolvePrefs(Context context) {
		
		
		
		    SharedPreferences resolver = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		    
		    
		    // Remembers which package's default preferences were used last time
		    String key = "package";
		    // Null on the first run, which selects the probing order in the first branch below.
		    String pkgname = resolver.getString(key, null);
		    
		    SharedPreferences prefs = null;
		    
		    
		    // Any exception from createPackageContext, such as a package that is not installed,
		    // drops to the next candidate in turn.
		    if ( pkgname == null ){
		    	
		    	try {
		    		pkgname = "com.dratara.android";
		    		Context externalContext = context.createPackageContext( pkgname, Context.CONTEXT_IGNORE_SECURITY );
			    	prefs = PreferenceManager.getDefaultSharedPreferences(externalContext);
		    	}
		    	catch( Exception e )
		    	{
		    		try {
		    			pkgname = RussianRoulettApp.packageName;
				    	Context externalContext = context.createPackageContext( pkgname, Context.CONTEXT_IGNORE_SECURITY );
				    	prefs = PreferenceManager.getDefaultSharedPreferences(externalContext);
			    	}
			    	catch( Exception e2 )
			    	{
			    		// The app's own package name is stored even though prefs came from the
			    		// private file, so the next call tries that package context again first.
			    		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			    		pkgname = RussianRoulettApp.packageName;
			    		
			    	}
		    	}
		    	
		    	
		    }
		    else
		    	
		    {
				// A stored name is tried first, but on failure "com.dratara.android" is not
				// retried; the code falls back to the app's own package.
				try {
					Context externalContext = context.createPackageContext( pkgname, Context.CONTEXT_IGNORE_SECURITY );
			    	prefs = PreferenceManager.getDefaultSharedPreferences(externalContext);
				} catch (Exception e) {
					try {
		    			pkgname = RussianRoulettApp.packageName;
				    	Context externalContext = context.createPackageContext( pkgname, Context.CONTEXT_IGNORE_SECURITY );
				    	prefs = PreferenceManager.getDefaultSharedPreferences(externalContext);
			    	}
			    	catch( Exception e2 )
			    	{
			    		pkgname = RussianRoulettApp.packageName;
			    		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			    		
			    	}
			    	
				}
		    }
		    
		    
		    
		    
		    // Written on every call, even when the name is unchanged; commit writes synchronously,
		    // so each getPrefs call does disk I/O.
		    SharedPreferences.Editor editor = resolver.edit();
		    editor.putString(key, pkgname);
		    
		    editor.commit();
		    
		    	 
		   
		
		
		return prefs;
	}
	
	
	
	
	
	
	
	
}
