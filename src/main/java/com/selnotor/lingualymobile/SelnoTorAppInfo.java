/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a hard-coded literal, so changing the name, version, analytics setting or display flags
 * means editing these return values. SelnoTorApplication creates one instance during startup and
 * passes it to the framework.
 */
package com.selnotor.lingualymobile;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class SelnoTorAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is not stored, and the class keeps no per-instance state.
	 */
	public SelnoTorAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		return "com.selnotor.lingualymobile";
	}

	@Override
	public String getName() {
		return "Lingua.ly";
	}

	@Override
	public String getVersion() {
		return "1.01";
	}

	@Override
	public String getPublisher() {
		return "Example Publisher";
	}

	@Override
	public String getUrl() {
		return "http://app.example";
	}

	@Override
	public String getCopyright() {
		return "2014 by Example Author";
	}

	@Override
	public String getDescription() {
		return "lingua.ly Mobile";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled() {
		return true;
	}

	@Override
	public String getGUID() {
		return "YOUR_TITANIUM_APP_GUID";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public boolean isNavBarHidden() {
		return false;
	}
}
