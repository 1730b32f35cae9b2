package org.appcelerator.kroll.util;

/**
 * Stand-in for the app framework's asset helper: it keeps the decryptor the app installs for its
 * encrypted assets.
 */
public final class KrollAssetHelper
{
    public interface AssetCrypt
    {
        String readAsset(String path);
    }

    private static AssetCrypt assetCrypt;

    public static void setAssetCrypt(AssetCrypt crypt) {
        assetCrypt = crypt;
    }

    public static AssetCrypt getAssetCrypt() {
        return assetCrypt;
    }
}
