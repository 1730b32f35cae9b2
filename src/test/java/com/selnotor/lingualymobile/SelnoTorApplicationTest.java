/*
 * Starts the app under Robolectric and checks what its startup wires together. The checks cover
 * the application class, the manifest's permission and launcher activity, the startup log lines,
 * and the asset decryptor, runtime, module infos and stylesheet that startup installs.
 */
package com.selnotor.lingualymobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;
import android.content.Intent;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.manifest.ActivityData;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.IntentFilterData;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SelnoTorApplicationTest
{
	@Test
	public void appStartsFromItsManifest() throws Exception {
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SelnoTorApplication);

		// The manifest is read from a path relative to the working directory, with no resource or
		// asset folders, so the test must run from the module root.
		AndroidManifest manifest = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), null, null);
		// The permission must be both declared and requested; either check alone would pass with
		// the other missing.
		assertTrue(manifest.getPermissions().containsKey(Manifest.permission.C2D_MESSAGE));
		assertTrue(manifest.getUsedPermissions().contains(Manifest.permission.C2D_MESSAGE));
		String launcher = null;
		// If several activities carry MAIN with LAUNCHER, the last one found wins; if none does,
		// launcher stays null and the equality check below fails.
		for (ActivityData activity : manifest.getActivityDatas().values()) {
			for (IntentFilterData filter : activity.getIntentFilters()) {
				if (filter.getActions().contains(Intent.ACTION_MAIN)
					&& filter.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
					launcher = activity.getName();
				}
			}
		}
		assertEquals(SelnoTorActivity.class.getName(), launcher);
		// setup drives the activity through create, start and resume; isFinishing stays false only
		// if none of these made it close itself.
		Activity opened = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup().get();
		assertFalse(opened.isFinishing());

		List<String> started = new ArrayList<>();
		// Keeping just these two tags in log order pins the sequence: the app info line first,
		// then each module bootstrap in the order it was added.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.tag.equals("TiApplication") || item.tag.equals("V8Runtime")) {
				started.add(item.msg);
			}
		}
		assertEquals(Arrays.asList("App com.selnotor.lingualymobile 1.01 (production)",
			"Bootstrapped module facebook", "Bootstrapped module sg.belvivo", "Bootstrapped module ti.cloudpush"),
			started);
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
		assertTrue(KrollRuntime.getInstance() instanceof V8Runtime);
		for (String id : new String[] { "facebook", "sg.belvivo", "ti.cloudpush" }) {
			// An id with no registered info gives null here, so a missing registration fails as a
			// NullPointerException rather than an assertion message.
			assertEquals(id, KrollModule.getCustomModuleInfo(id).getId());
		}
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);
	}
}
