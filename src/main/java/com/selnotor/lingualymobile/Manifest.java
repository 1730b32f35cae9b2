/*
 * Exposes the app's custom C2D_MESSAGE permission name as a constant for Java code.
 */
package com.selnotor.lingualymobile;

/**
 * Holds declarations from AndroidManifest.xml
 */
public final class Manifest {
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.selnotor.lingualymobile.permission.C2D_MESSAGE";
	}
}
