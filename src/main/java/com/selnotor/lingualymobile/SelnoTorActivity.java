/*
 * Launcher activity that takes all of its behavior unchanged from TiRootActivity.
 */
package com.selnotor.lingualymobile;

import org.appcelerator.titanium.TiRootActivity;

public final class SelnoTorActivity extends TiRootActivity
{
}
