/*
 * Starts the app process. Once the framework's own setup has run, onCreate registers the app
 * metadata and installs an asset decryption hook. It then builds a V8 JavaScript runtime with
 * three native modules attached, installs the stylesheet, and finally records descriptive
 * information for those same three modules. The steps run in a fixed order inside onCreate.
 */
package com.selnotor.lingualymobile;

import facebook.FacebookBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import sg.belvivo.AndroidflurryBootstrap;

import ti.cloudpush.CloudpushBootstrap;

public final class SelnoTorApplication extends TiApplication
{
	private static final String TAG = "SelnoTorApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// appInfo is set first so that postAppInfo, called next, has the metadata to post.
		appInfo = new SelnoTorAppInfo(this);
		postAppInfo();

		// Registered before KrollRuntime.init, so it is in place before the runtime is started.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		
		V8Runtime v8Runtime = new V8Runtime();
		// Each call maps a JavaScript module id to its bootstrap class. All three are added before
		// KrollRuntime.init so the runtime starts with them attached.
		v8Runtime.addExternalModule("facebook", FacebookBootstrap.class);
		v8Runtime.addExternalModule("sg.belvivo", AndroidflurryBootstrap.class);
		v8Runtime.addExternalModule("ti.cloudpush", CloudpushBootstrap.class);
		KrollRuntime.init(this, v8Runtime);
		

		stylesheet = new ApplicationStylesheet();
		// The stylesheet is assigned before postOnCreate runs.
		postOnCreate();
	
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
				"Facebook", 
			"facebook", 
			"e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", 
			"3.0.2", 
			"Allows facebook integration for Titanium apps", 
			"Alex Example", 
			"Apache Public License v2", 
			"Copyright (c) 2009-2013 by Appcelerator, Inc."
			));
	
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
				"androidflurry", 
			"sg.belvivo", 
			"bdbeae58-dcd9-4460-9e18-367f44b2306c", 
			"2.0", 
			"Flurry for android", 
			"Sam Example", 
			"The MIT License (MIT)", 
			"Copyright (c) 2013 by Soft Gravity"
			));
	
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
				"cloudpush", 
			"ti.cloudpush", 
			"2d542783-c83c-4597-bd61-1073aa16ece2", 
			"3.2.1", 
			"ACS Push notifications for Android", 
			"Robin Sample, Casey Sample, Jamie Sample and Taylor Sample", 
			"Appcelerator Commercial License", 
			"Copyright (c) 2012-2013 by Appcelerator, Inc."
			));
	}
	/**
	 * The empty body means no verification of custom modules takes place.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
