package org.appcelerator.titanium;

/**
 * Stand-in for the app framework's stylesheet base class; this build has no styles to hold.
 */
public class TiStylesheet
{
}
