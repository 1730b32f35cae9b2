package org.appcelerator.kroll;

/**
 * Stand-in for the app framework's type of the Java side of a script object.
 */
public interface KrollProxySupport
{
}
