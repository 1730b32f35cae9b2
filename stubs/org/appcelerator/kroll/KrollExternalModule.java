package org.appcelerator.kroll;

/**
 * Stand-in for the app framework's module bootstrap type: the runtime bootstraps each external
 * module added to it when it starts.
 */
public interface KrollExternalModule
{
    void bootstrap();
}
