/*
 * An empty subclass of TiStylesheet, installed as the app stylesheet during startup.
 */
package com.selnotor.lingualymobile;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {

}
