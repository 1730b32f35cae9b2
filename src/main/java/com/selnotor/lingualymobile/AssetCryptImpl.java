package com.selnotor.lingualymobile;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The decryptor of the app's encrypted assets. This build ships no encrypted assets, so it has
 * none to read.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	@Override
	public String readAsset(String path) {
		// Null for every path, as there is no encrypted asset to return.
		return null;
	}
}
